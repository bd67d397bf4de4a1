package com.ralsalin.android.ui.home.mainhome;

/**
 * Lets the pages hosted by the home screen talk back to it: scroll offset for the floating menu,
 * going back to the top or home page, and the badge counts of the drawer.
 */
public interface HomeActionListener {

    void onOffsetChanged(int offset);

    void onReturnHome();

    void onReturnTop();

    /**
     * position is a page index, e.g. Drawer.CARTS.getCurrentPage().
     */
    void onBadgeShow(int position, int count);
}
