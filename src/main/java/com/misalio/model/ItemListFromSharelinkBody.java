/*
 * Holds the parameters of a paged listing for a share link: the link url, a token, page index,
 * page size and a directory-only switch, each stored by its own setter.
 */
package com.misalio.model;

public class ItemListFromSharelinkBody {
    /**
     * The int fields default to 0, so a body built without setDirOnly, setLimit or setPageIndex
     * carries 0 for each.
     */
    private int dirOnly;
    private int limit;
    private int pageIndex;
    private String token;
    private String url;
    public int getDirOnly() {
        return dirOnly;
    }
    public int getLimit() {
        return limit;
    }
    public int getPageIndex() {
        return pageIndex;
    }
    public String getToken() {
        return token;
    }
    public String getUrl() {
        return url;
    }
    public void setDirOnly(int dirOnly) {
        this.dirOnly = dirOnly;
    }
    public void setLimit(int limit) {
        this.limit = limit;
    }
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public void setUrl(String url) {
        this.url = url;
    }


}
