/*
 * Pager adapter that shows one MinimodsDashboardFragment page per category, in list order, and
 * gives every page the shared click callback. FragmentStatePagerAdapter can destroy pages and
 * later restore them from saved state. For that reason a page's data lives in its arguments, while
 * the callback is set again each time a page is instantiated.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimoddashboard;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.ralsalin.android.dto.Category;

import java.util.ArrayList;
import java.util.List;

public class MinimodsDashboadAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Category> categories;
    private MinimodsDashboardFragment.CallBack callBack;

    public MinimodsDashboadAdapter(FragmentManager fm,
                                   Context context,
                                   List<Category> categories,
                                   MinimodsDashboardFragment.CallBack callBack) {
        super(fm);
        this.callBack = callBack;
        // The list is kept by reference, not copied, and getCount reads its size on every call.
        this.categories = (ArrayList<Category>) categories;
    }


    @Override
    public Fragment getItem(int position) {
        // Category and position go into the fragment arguments, so a page rebuilt by the pager
        // gets them back. The callback is not in the arguments; instantiateItem sets it on every page.
        return MinimodsDashboardFragment_.builder()
                .category(categories.get(position))
                .position(position)
                .build().setCallBack(callBack);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super may return a fragment it re-created from saved state rather than one made by
        // getItem. The instanceof check leaves any other kind of item untouched.
        Object item = super.instantiateItem(container, position);
        if (item instanceof MinimodsDashboardFragment) {
            ((MinimodsDashboardFragment) item).setCallBack(callBack);
        }
        return item;
    }


    @Override
    public int getCount() {
        return categories.size();
    }
}
