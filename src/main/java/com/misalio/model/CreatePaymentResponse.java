/*
 * Holds the reply to a payment-creation call as read from JSON. Gson binds each field to the key
 * named in its @SerializedName, and the getters and setters only read and write those fields.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String or a boxed type, so a whole instance can go
 * through Java serialization.
 */
public class CreatePaymentResponse implements Serializable {
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("payUrl")
    @Expose
    private String payUrl;
    /**
     * Boxed rather than primitive, like success below, so a reply that omits pid or success leaves
     * the field null instead of 0 or false. Callers that unbox must check for null first.
     */
    @SerializedName("pid")
    @Expose
    private Integer pid;
    @SerializedName("qrCodeUrl")
    @Expose
    private String qrCodeUrl;
    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * No args constructor for use in serialization
     *
     */
    public CreatePaymentResponse() {
    }

    public String getDescription() {
        return description;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public Integer getPid() {
        return pid;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
