/*
 * Gson maps a paged search reply into this holder: the query, counts, start index, next page,
 * elapsed time and a list of result items. Each item has a link, title and snippet. Pagination
 * values are boxed, so a reply without nextPage leaves it null, and totalResults is text while
 * count is a number.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeachContentResponse {

    @SerializedName("count")
    @Expose
    private Integer count;
    /**
     * Explicitly null until Gson or setItems assigns a list, so iterate only after a null check.
     */
    @SerializedName("items")
    @Expose
    private List<Item> items = null;
    @SerializedName("nextPage")
    @Expose
    private Integer nextPage;
    @SerializedName("q")
    @Expose
    private String q;
    @SerializedName("startIndex")
    @Expose
    private Integer startIndex;
    /**
     * A Double, so fractional values of time are kept.
     */
    @SerializedName("time")
    @Expose
    private Double time;
    /**
     * A String, unlike count; parse it with Long.parseLong before comparing it with count or
     * startIndex.
     */
    @SerializedName("totalResults")
    @Expose
    private String totalResults;

    public Integer getCount() {
        return count;
    }

    public List<Item> getItems() {
        return items;
    }

    public Integer getNextPage() {
        return nextPage;
    }

    public String getQ() {
        return q;
    }

    public Integer getStartIndex() {
        return startIndex;
    }

    public Double getTime() {
        return time;
    }

    public String getTotalResults() {
        return totalResults;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setNextPage(Integer nextPage) {
        this.nextPage = nextPage;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public void setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
    }

    public void setTime(Double time) {
        this.time = time;
    }

    public void setTotalResults(String totalResults) {
        this.totalResults = totalResults;
    }

    /**
     * Non-static inner class, so creating one by hand takes an enclosing instance, as in
     * response.new Item().
     */
    public class Item {

        @SerializedName("link")
        @Expose
        private String link;
        @SerializedName("snippet")
        @Expose
        private String snippet;
        @SerializedName("title")
        @Expose
        private String title;

        public String getLink() {
            return link;
        }

        public String getSnippet() {
            return snippet;
        }

        public String getTitle() {
            return title;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setSnippet(String snippet) {
            this.snippet = snippet;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
