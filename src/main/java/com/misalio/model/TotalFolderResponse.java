/*
 * Holds a JSON reply carrying a status code and a total count; both are primitive ints, so a
 * missing key reads as 0.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalFolderResponse {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("total")
    @Expose
    private int total;

    public int getCode() {
        return code;
    }

    public int getTotal() {
        return total;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
