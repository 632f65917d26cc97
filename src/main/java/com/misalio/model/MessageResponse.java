package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Generic reply of the file actions. code is a primitive int, so a body without "code" reads as
 * 0 and fails the callers' == 200 checks: a success body must carry "code": 200.
 */
public class MessageResponse {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("msg")
    @Expose
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
