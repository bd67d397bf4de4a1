/*
 * Stand-in for com.flyco.tablayout.SlidingTabLayout of FlycoTabLayout (not served by any
 * registry): tabs titled from a ViewPager's page titles, kept in step with the pager both ways.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab row for a ViewPager: a tap selects the page, a page change selects the tab.
 */
public class SlidingTabLayout extends TabStrip {

    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows one tab per page of the pager's adapter, titled with its page title.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles.add(title == null ? "" : title);
        }
        setTitles(titles);
        select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    /**
     * The title view of the tab at position, or null when there is none.
     */
    public TextView getTitleView(int position) {
        return getTab(position);
    }

    @Override
    void onTabClick(int position) {
        boolean reselect = position == getCurrentTab();
        super.onTabClick(position);
        if (!reselect && viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }
}
