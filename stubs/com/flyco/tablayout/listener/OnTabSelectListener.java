/*
 * Stand-in for com.flyco.tablayout.listener.OnTabSelectListener of FlycoTabLayout (not served by
 * any registry).
 */
package com.flyco.tablayout.listener;

/**
 * Told when a tab is tapped: onTabSelect for a newly selected tab, onTabReselect for the one
 * already selected.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
