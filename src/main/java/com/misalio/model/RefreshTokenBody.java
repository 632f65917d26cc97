/*
 * Pairs an app key with a token; both Strings stay null until their setters run.
 */
package com.misalio.model;

public class RefreshTokenBody {
    private String app_key;
    private String token;
    public String getApp_key() {
        return app_key;
    }
    public String getToken() {
        return token;
    }
    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }
    public void setToken(String token) {
        this.token = token;
    }
}
