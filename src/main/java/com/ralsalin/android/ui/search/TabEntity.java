package com.ralsalin.android.ui.search;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One search tab, shown by its title.
 */
public class TabEntity implements CustomTabEntity {

    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }
}
