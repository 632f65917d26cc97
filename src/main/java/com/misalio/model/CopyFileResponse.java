package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Copy reply. success is a primitive boolean, so a body without "success" counts as a failure.
 */
public class CopyFileResponse {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("success")
    @Expose
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
