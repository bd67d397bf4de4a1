package com.ralsalin.android.widget.tagview;

/**
 * One tag of a TagView: its text, an id, and its colours.
 */
public class Tag {

    private String id;
    public String text;
    public int tagTextColor = 0xFF333333;
    public int layoutColor = 0xFFEEEEEE;
    public int layoutBorderColor = 0xFFEEEEEE;

    public Tag(String text) {
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }
}
