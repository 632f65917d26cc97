/*
 * Carries a token and a list of string items. getItem and setItem read and write that list by
 * reference, without copying it.
 */
package com.misalio.model;

import java.util.ArrayList;

public class DeleteBody {
    private ArrayList<String> items;
    private String token;

    public ArrayList<String> getItem() {
        return items;
    }

    public String getToken() {
        return token;
    }

    public void setItem(ArrayList<String> items) {
        this.items = items;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
