/*
 * Hosts two swipeable pages, people at index 0 and minimods at index 1, under a tab strip and a
 * shared search box. afterView builds both child fragments, attaches them to a pager adapter and
 * links the tabs. From then on, both the page listener and the typing debounce push the current
 * search text into whichever page is visible. The fragments list is shared by the adapter, the
 * page listener and the debounce, and both casts depend on its order, so that order has to follow
 * the titles array.
 */
package com.ralsalin.android.ui.home.feed.moment;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentMomentHomeBinding;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.home.feed.moment.momentminimod.MomentMinimodFragment;
import com.ralsalin.android.ui.home.feed.moment.momentminimod.MomentMinimodFragment_;
import com.ralsalin.android.ui.home.feed.moment.momentpeople.MomentPeopleFragment;
import com.ralsalin.android.ui.home.feed.moment.momentpeople.MomentPeopleFragment_;
import com.ralsalin.android.ui.home.mainhome.HomeActionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.BeforeTextChange;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_moment_home)
@DataBound
public class MomentHomeFragment extends BaseFragment implements MomentListener {

    @BindingObject
    FragmentMomentHomeBinding binding;

    /**
     * Child pages by position; instantiateItem overwrites entries with the instances the pager
     * actually attaches.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Read by initFragment, so it has to be set before afterView runs for the child pages to
     * receive it.
     */
    private HomeActionListener homeActionListener;

    private Timer stopTypingTimer = new Timer();
    private boolean skipOnTextChanges = false;

    @Override
    public void afterView() {
        initFragment();

        MomentAdapter mAdapter = new MomentAdapter(getChildFragmentManager());
        binding.vpMoment.setAdapter(mAdapter);
        // With two pages, a limit of two keeps both children alive, so neither loses its list
        // while the other is shown.
        binding.vpMoment.setOffscreenPageLimit(mAdapter.getCount());
        binding.tlMoment.setupWithViewPager(binding.vpMoment);

        binding.vpMoment.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (BaseFragment fragment : fragments) {
                    if (fragments.indexOf(fragment) == 0 && position == 0) {
                        ((MomentPeopleFragment) fragment).onFilterSearch(binding.searchView.etSearch.getText().toString());
                    } else if (fragments.indexOf(fragment) == 1 && position == 1) {
                        ((MomentMinimodFragment) fragment).onFilterSearch(binding.searchView.etSearch.getText().toString());
                    }
                }
            }
        });
    }

    @Override
    public void onUpdateLocalize() {
        super.onUpdateLocalize();
        // Localization can arrive before the view exists, while binding is still null.
        if (binding == null) return;
        binding.searchView.etSearch.setHint(R.string.search);
        // Re-linking makes the tabs fetch getPageTitle again, picking up strings in the new
        // language.
        binding.tlMoment.setupWithViewPager(binding.vpMoment);
        for (BaseFragment fragment : fragments) fragment.onUpdateLocalize();
    }

    @Override
    public void onTabUpdate(int tab, int position) {

    }

    @Override
    public void onDestroyView() {
        stopTypingTimer.cancel();
        super.onDestroyView();
    }

    @BeforeTextChange(R.id.et_search)
    void beforeTextChanged() {
        if (!skipOnTextChanges) {
            if (stopTypingTimer != null) stopTypingTimer.cancel();
        }
    }

    @AfterTextChange(R.id.et_search)
    void afterTextChanged(final Editable e) {
        if (!skipOnTextChanges) {
            stopTypingTimer = new Timer();
            // Dropping any pending search debounces typing: keys pressed within 600 ms of each
            // other produce one search, run 600 ms after the last key.
            handlerTyping.removeCallbacksAndMessages(null);
            // The runnable reads the field's text when it fires rather than using e, so it filters
            // on the latest input.
            handlerTyping.postDelayed(() -> {
                for (BaseFragment fragment : fragments) {
                    if (fragments.indexOf(fragment) == 0 && binding.vpMoment.getCurrentItem() == 0) {
                        ((MomentPeopleFragment) fragment).onFilterSearch(binding.searchView.etSearch.getText().toString());
                    } else if (fragments.indexOf(fragment) == 1 && binding.vpMoment.getCurrentItem() == 1) {
                        ((MomentMinimodFragment) fragment).onFilterSearch(binding.searchView.etSearch.getText().toString());
                    }
                }
            }, 600);
        }
    }

    /**
     * A no-argument Handler runs its callbacks on the looper of the thread that constructs the
     * fragment.
     */
    private final Handler handlerTyping = new Handler();

    private void initFragment() {
        // Clearing first keeps exactly two entries if afterView runs again for a recreated view.
        fragments.clear();
        fragments.add(MomentPeopleFragment_.builder().lazyLoad(false).build().setListener(this).setHomeActionListener(homeActionListener)); //index : 0
        fragments.add(MomentMinimodFragment_.builder().lazyLoad(false).build().setListener(this).setHomeActionListener(homeActionListener)); //index : 1
    }

    public MomentHomeFragment setHomeActionListener(HomeActionListener homeActionListener) {
        this.homeActionListener = homeActionListener;
        return this;
    }

    /**
     * Pages come from the shared fragments list while getCount uses titles, so the two must stay
     * the same length.
     */
    private class MomentAdapter extends FragmentStatePagerAdapter {

        int[] titles = {
                R.string.users,
                R.string.minimods
        };

        MomentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // The manager can hand back an existing instance instead of the one from initFragment,
            // so the list is updated to the attached instance that later onFilterSearch calls
            // reach.
            fragments.set(position, (BaseFragment) fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(titles[position]);
        }
    }
}
