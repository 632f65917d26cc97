package com.misalio.model;

/**
 * Upload-link request for one file. Under Gson the keys are "name", "path", "secured", "size"
 * and "token", taken from the field names.
 */
public class TakeUploadFileBody {
    private String name;
    private String path;
    private int secured;
    /**
     * Sent as a String.
     */
    private String size;
    private String token;

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSecured(int secured) {
        this.secured = secured;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
