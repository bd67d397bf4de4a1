package com.ralsalin.android.ui.home.mainhome.menu;

import android.databinding.BaseObservable;

import com.ralsalin.android.enums.Drawer;

/**
 * One row of the drawer: its entry and the badge count shown beside it. A changed count notifies
 * the bound row.
 */
public class ItemDrawer extends BaseObservable {

    private Drawer drawer;
    private int badgeCount;

    public ItemDrawer(Drawer drawer) {
        this.drawer = drawer;
    }

    public Drawer getDrawer() {
        return drawer;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
        notifyChange();
    }
}
