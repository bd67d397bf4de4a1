/*
 * Gson model for search keywords. The same type parses one keyword entry and the answer that wraps
 * the list under "keywords".
 */
package com.ralsalin.android.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A searched keyword, also the envelope of the keyword list.
 */
public class KeyWord {

    @SerializedName("id")
    private String id;
    @SerializedName("keyword")
    private String keyword;
    /**
     * Set when this object is the list wrapper; each entry is parsed as a KeyWord too.
     */
    @SerializedName("keywords")
    private List<KeyWord> keywords;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public List<KeyWord> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<KeyWord> keywords) {
        this.keywords = keywords;
    }
}
