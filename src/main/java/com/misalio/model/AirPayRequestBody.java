/*
 * Request body for a payment call, filled through setters and read through getters. It has no
 * serialization annotations, so Gson, which the response models here use, would key each value by
 * its field name.
 */
package com.misalio.model;

public class AirPayRequestBody {
    private String language;
    /**
     * The int fields packageId, type and uid stay 0 when their setters are never called.
     */
    private int packageId;
    private String returnUrl;
    private String source;
    private int type;
    private int uid;
    /**
     * Stays null when no voucher is set.
     */
    private String voucher;

    public String getLanguage() {
        return language;
    }

    public int getPackageId() {
        return packageId;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }
}
