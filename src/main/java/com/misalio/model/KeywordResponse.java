package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Keyword suggestions for a search text.
 */
public class KeywordResponse {
    @SerializedName("data")
    @Expose
    private ArrayList<String> data;

    /**
     * Returns the suggested keywords; an empty list, never null, when data is absent.
     */
    public ArrayList<String> toListKeyword() {
        ArrayList<String> keywords = new ArrayList<>();
        if (data != null)
            keywords.addAll(data);
        return keywords;
    }
}
