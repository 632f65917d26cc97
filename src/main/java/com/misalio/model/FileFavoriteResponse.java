/*
 * Holds a JSON reply with success and isFavorite flags, a message and a linkcode, each bound by
 * Gson to its @SerializedName key.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileFavoriteResponse {
    /**
     * Both flags are boxed Booleans, so a reply that omits one leaves it null, and unboxing it in
     * a condition throws NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("isFavorite")
    @Expose
    private Boolean isFavorite;
    @SerializedName("linkcode")
    @Expose
    private String linkcode;

    public Boolean getIsFavorite() {
        return isFavorite;
    }

    public String getLinkcode() {
        return linkcode;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setLinkcode(String linkcode) {
        this.linkcode = linkcode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
