package com.ralsalin.android.ui.home.mainhome;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralsalin.android.ui.base.BaseFragment;

import java.util.List;

/**
 * Pages of the home screen, one per drawer page, in the order of the list given.
 */
public class TabAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;

    public TabAdapter(FragmentManager fragmentManager, List<BaseFragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
