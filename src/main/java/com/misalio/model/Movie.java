package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A movie and its file or folder links. Passed in Bundles and Intents, so it and Link are
 * Serializable.
 */
public class Movie implements Serializable {
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("links")
    @Expose
    private List<Link> links;
    @SerializedName("title")
    @Expose
    private String title;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public List<Link> getLinks() {
        return links;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One link, a ".../file/KEY" or ".../folder/KEY" URL.
     */
    public static class Link implements Serializable {
        @SerializedName("link")
        @Expose
        private String link;

        public String getLink() {
            return link;
        }
    }
}
