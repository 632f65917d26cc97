/*
 * Gson maps a payment result reply into this holder. It carries a success flag, an error code and
 * description, and the amount, transaction id, package id and expiry as boxed numbers. Every field
 * is boxed or a String, so any key the reply omits reads back as null, not 0 or false.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so an instance can go through Java object serialization; every field type here is
 * itself Serializable.
 */
public class PaymentInfor implements Serializable {

    @SerializedName("amount")
    @Expose
    private Integer amount;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("expireDate")
    @Expose
    private Integer expireDate;
    @SerializedName("packageId")
    @Expose
    private Integer packageId;
    /**
     * Boolean.TRUE.equals(getSuccess()) tests this without risking NullPointerException when the
     * key is missing.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("transId")
    @Expose
    private Integer transId;

    public Integer getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Integer getExpireDate() {
        return expireDate;
    }

    public Integer getPackageId() {
        return packageId;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Integer getTransId() {
        return transId;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setExpireDate(Integer expireDate) {
        this.expireDate = expireDate;
    }

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setTransId(Integer transId) {
        this.transId = transId;
    }
}
