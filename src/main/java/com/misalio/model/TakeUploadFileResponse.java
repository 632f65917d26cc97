package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Upload-link reply. 2xx bodies are passed on unchanged, so a success body must carry
 * "code": 200; location is the URL the file is uploaded to.
 */
public class TakeUploadFileResponse {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("location")
    @Expose
    private String location;

    public int getCode() {
        return code;
    }

    public String getLocation() {
        return location;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
