/*
 * Plain holder for a payment request that ties a user and a package to a return URL, a voucher and
 * a code. Nothing is checked or derived; each setter just stores its value.
 */
package com.misalio.model;

public class MomoRequestBody {
    private String code;
    private String language;
    /**
     * The three int fields, packageId, type and uid, hold 0 until set, so a forgotten setter sends
     * 0 rather than leaving the value out.
     */
    private int packageId;
    private String returnUrl;
    private int type;
    private int uid;
    /**
     * String fields such as voucher and returnUrl stay null until their setters run.
     */
    private String voucher;
    public String getCode() {
        return code;
    }
    public String getLanguage() {
        return language;
    }
    public int getPackageId() {
        return packageId;
    }
    public String getReturnUrl() {
        return returnUrl;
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
    public void setCode(String code) {
        this.code = code;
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
