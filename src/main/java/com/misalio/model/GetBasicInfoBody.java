/*
 * Carries a linkcode and a token; the explicit empty constructor leaves both null until their
 * setters are called.
 */
package com.misalio.model;

public class GetBasicInfoBody {

    private String linkcode;
    private String token;

    public GetBasicInfoBody() {

    }

    public String getLinkcode() {
        return linkcode;
    }

    public String getToken() {
        return token;
    }

    public void setLinkcode(String linkcode) {
        this.linkcode = linkcode;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
