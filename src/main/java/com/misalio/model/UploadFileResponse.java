package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the raw upload request. url is the uploaded file's link; its last path segment is the
 * link code.
 */
public class UploadFileResponse {
    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
