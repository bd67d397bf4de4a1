/*
 * Observable selected flag for one tab, bound into a tab strip's layout.
 */
package com.ralsalin.android.widget.tabs;

import android.databinding.BaseObservable;

public class Tab extends BaseObservable {
    public boolean selected;

    public Tab(boolean selected) {
        this.selected = selected;
    }
}
