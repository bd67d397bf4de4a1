/*
 * Stand-in for com.flyco.tablayout.CommonTabLayout of FlycoTabLayout (not served by any
 * registry): tabs titled from a list of tab entities, selected by tap or by code.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab row not tied to a pager; the listener hears the taps.
 */
public class CommonTabLayout extends TabStrip {

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows one tab per entity, titled with its tab title, and selects the first.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        List<CharSequence> titles = new ArrayList<>();
        for (CustomTabEntity entity : tabEntities) {
            titles.add(entity.getTabTitle());
        }
        setTitles(titles);
    }

    /**
     * Selects the tab without telling the listener.
     */
    public void setCurrentTab(int currentTab) {
        select(currentTab);
    }
}
