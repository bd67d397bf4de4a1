/*
 * Carries tab data inside a Bus event: either a selection state with its tab index, or a search
 * text. Each constructor sets only its own fields and leaves the rest at their defaults.
 */
package com.ralsalin.android.ui.category.tabupdatecategories;

public class BusCategoriesTab {

    public boolean isSelect;
    public String keySearch;
    public int index;

    public BusCategoriesTab(boolean isSelect, int index) {
        this.isSelect = isSelect;
        this.index = index;
    }

    public BusCategoriesTab(String keySearch) {
        this.keySearch = keySearch;
    }
}
