package com.misalio.model;

/**
 * Folder-total request. Under Gson the keys are "have_file", "token" and "url" (the folder URL).
 */
public class TotalFolderBody {
    private boolean have_file;
    private String token;
    private String url;

    public void setHave_file(boolean have_file) {
        this.have_file = have_file;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
