/*
 * Request body for a token-based login, pairing an access token with an app key, a service name
 * and an email, all plain Strings stored unchanged by the setters.
 */
package com.misalio.model;

public class LoginFBGoogleBody {
    /**
     * Snake-case field names; under Gson's default naming these names are the JSON keys, so
     * renaming a field changes the key.
     */
    private String access_token;
    private String app_key;
    private String service;
    private String user_email;

    public String getAccess_token() {
        return access_token;
    }

    public String getApp_key() {
        return app_key;
    }

    public String getService() {
        return service;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }
}
