/*
 * Carries a token, an int status and an array of string items, with plain accessors. The array is
 * kept by reference, and status stays 0 until setStatus is called.
 */
package com.misalio.model;

public class DirectSecureBody {
    private String[] items;
    private int status;
    private String token;

    public String[] getItems() {
        return items;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
