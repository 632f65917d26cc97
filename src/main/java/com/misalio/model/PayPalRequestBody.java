/*
 * Holds one payment request keyed by an account email, with the package, user and type as ints;
 * each setter stores its value unchanged.
 */
package com.misalio.model;

public class PayPalRequestBody {
    private String emailPayPal;
    private String language;
    /**
     * The int fields read 0 until set, so an unset type or uid goes out as 0.
     */
    private int packageId;
    private int type;
    private int uid;
    public String getEmailPayPal() {
        return emailPayPal;
    }
    public String getLanguage() {
        return language;
    }
    public int getPackageId() {
        return packageId;
    }
    public int getType() {
        return type;
    }
    public int getUid() {
        return uid;
    }
    public void setEmailPayPal(String emailPayPal) {
        this.emailPayPal = emailPayPal;
    }
    public void setLanguage(String language) {
        this.language = language;
    }
    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }
    public void setType(int type) {
        this.type = type;
    }
    public void setUid(int uid) {
        this.uid = uid;
    }


}
