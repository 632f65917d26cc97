package com.misalio.model;

/**
 * Follow or unfollow request for a shared folder link. Under Gson the keys are "link" and
 * "token".
 */
public class ChangeFollowBody {
    private String link;
    private String token;

    public void setLink(String link) {
        this.link = link;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
