/*
 * Email-and-password login body whose only constructor takes all three values at once; the setters
 * can still change each value afterwards.
 */
package com.misalio.model;

public class LoginRequestBody {

    private String user_email;
    private String password;
    private String app_key;

    /**
     * No no-argument constructor is declared, so new LoginRequestBody() does not compile. Pass
     * null explicitly for any value not yet known.
     */
    public LoginRequestBody(String user_email, String password, String app_key) {
        this.user_email = user_email;
        this.password = password;
        this.app_key = app_key;
    }

    public String getApp_key() {
        return app_key;
    }

    public String getPassword() {
        return password;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }
}
