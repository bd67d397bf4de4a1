/*
 * Holds the data for one tab entry as an observable object for data binding: a title plus a
 * selected flag, a badge number, or two drawable values. Fields are public and can be read
 * directly or through getters, and setBadge returns the item so calls can be chained.
 */
package com.ralsalin.android.widget.tablayout;

import android.databinding.BaseObservable;

public class TabLayoutItem extends BaseObservable {
    public String title;
    public boolean selected;

    public int badge;
    public int drawableBg;
    public int drawableIconRight;

    public TabLayoutItem(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }
    /**
     * Leaves selected false and both drawable values at zero; only the badge is set.
     */
    public TabLayoutItem(String title, int badge){
        this.title = title;
        this.badge = badge;
    }

    /**
     * Selected defaults to false and badge to zero.
     */
    public TabLayoutItem(String title, int drawableBg, int drawableIconRight) {
        this.title = title;
        this.drawableBg = drawableBg;
        this.drawableIconRight = drawableIconRight;
    }

    public String getTitle() {
        return title;
    }

    public int getBadge() {
        return badge;
    }

    public TabLayoutItem setBadge(int badge) {
        this.badge = badge;
        return this;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setDrawableBg(int drawableBg) {
        this.drawableBg = drawableBg;
    }

    public void setDrawableIconRight(int drawableIconRight) {
        this.drawableIconRight = drawableIconRight;
    }
}
