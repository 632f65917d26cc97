/*
 * Gson fills one payment gateway entry from JSON with an id, a display name and an images link,
 * all kept as Strings.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentGate {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Bound to the snake-case key link_images. Every field here is a String and is null when its
     * key is absent.
     */
    @SerializedName("link_images")
    @Expose
    private String linkImages;
    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public String getLinkImages() {
        return linkImages;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkImages(String linkImages) {
        this.linkImages = linkImages;
    }

    public void setName(String name) {
        this.name = name;
    }
}
