/*
 * Holds a list of items to move together with a target and a token.
 */
package com.misalio.model;

import java.util.ArrayList;

public class MoveBody {
    /**
     * SetItem and getItem work on this field. The list is stored and returned by reference, so
     * edits the caller makes after setItem show up in the body.
     */
    private ArrayList<String> items;
    private String to;
    private String token;
    public ArrayList<String> getItem() {
        return items;
    }

    public String getTo() {
        return to;
    }

    public String getToken() {
        return token;
    }

    public void setItem(ArrayList<String> items) {
        this.items = items;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
