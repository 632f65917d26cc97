/*
 * Gson maps one package entry into a day count, a package id and a price. All three are boxed
 * Integers that stay null when their keys are missing. The class implements Serializable for Java
 * object serialization.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentPackage implements Serializable {

    @SerializedName("day")
    @Expose
    private Integer day;
    /**
     * Bound to the JSON key package_id.
     */
    @SerializedName("package_id")
    @Expose
    private Integer packageId;
    @SerializedName("price")
    @Expose
    private Integer price;

    public Integer getDay() {
        return day;
    }

    public Integer getPackageId() {
        return packageId;
    }

    public Integer getPrice() {
        return price;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

}
