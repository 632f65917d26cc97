package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Download link reply. ShareRepository stamps code 200 on every 2xx body, so "code" is only
 * needed in error bodies; location is the download URL.
 */
public class DownloadLinkResponse {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("msg")
    @Expose
    private String msg;

    public int getCode() {
        return code;
    }

    public String getLocation() {
        return location;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
