/*
 * Holds the sort choice passed between the sort popup and its listener: a sort key and a
 * nearest-location flag.
 */
package com.ralsalin.android.widget.popup;

public class ListSort {
    public String keySort;
    public boolean isNearest;

    public ListSort() {
    }

    public ListSort(String sort, boolean isNearest) {
        this.keySort = sort;
        this.isNearest = isNearest;
    }

    public String getKeySort() {
        // Null is returned as an empty string, so callers can compare without null checks.
        return keySort == null ? "" : keySort;
    }

    public void setKeySort(String keySort) {
        this.keySort = keySort;
    }

    public boolean isNearest() {
        return isNearest;
    }

    public void setNearest(boolean nearest) {
        isNearest = nearest;
    }
}
