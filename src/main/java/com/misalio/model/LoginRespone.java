package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login and refresh-token reply. code is a String and callers compare it with "200"; Gson reads a
 * JSON number 200 into it as "200".
 */
public class LoginRespone {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("session_id")
    @Expose
    private String sessionId;
    @SerializedName("token")
    @Expose
    private String token;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSession_id() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }
}
