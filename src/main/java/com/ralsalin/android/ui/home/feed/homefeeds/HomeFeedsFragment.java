/*
 * Hosts the home screen's three tabs (feed, conversations list and carts) in a pager that is
 * driven by a horizontal RecyclerView of tab labels. afterView builds the title ids, the
 * TabLayoutItem list and the pager adapter. Taps on a label come back through onItemClicked, which
 * selects the matching item and moves the pager, or opens sign-in for a guest who taps a later
 * tab. For minimod owners the first tab also toggles between home and dashboard views, and
 * isDashboard is the state shared between the feed fragment and the outer HomeListener. An
 * EventBus subscription relabels the first tab after a login event.
 */
package com.ralsalin.android.ui.home.feed.homefeeds;

import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.ReHomeFeedsFragmentBinding;
import com.ralsalin.android.dto.Unread;
import com.ralsalin.android.enums.Drawer;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.cart.mycart.cartslist.MyCartsFragment_;
import com.ralsalin.android.ui.chat.messages.conversationslist.ConversationsListContract;
import com.ralsalin.android.ui.chat.messages.conversationslist.ConversationsListFragment_;
import com.ralsalin.android.ui.home.feed.feedsre.FeedsFragment;
import com.ralsalin.android.ui.home.feed.feedsre.FeedsFragment_;
import com.ralsalin.android.ui.home.mainhome.HomeActionListener;
import com.ralsalin.android.ui.home.mainhome.HomeActivity;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.tablayout.TabLayoutItem;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EFragment(R.layout.re_home_feeds_fragment)
@DataBound
public class HomeFeedsFragment extends BaseFragment implements ConversationsListContract.MessengerListener, HomeActionListener, FeedsFragment.HomeListener, TabHomeAdapter.ActionListener {
    /**
     * The tab fragments in pager order; onUpdateMainviewMode casts index 0 to FeedsFragment, so
     * the feed must stay first.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    @BindingObject
    ReHomeFeedsFragmentBinding binding;

    /**
     * Outer receiver for header taps, scroll offsets and dashboard mode; every call is
     * null-checked, so the fragment runs without one.
     */
    private HomeListener listener;
    private List<TabLayoutItem> tabLayoutItems;
    /**
     * String resource ids for the tab labels, indexed by pager position; TabAdapter.getPageTitle
     * reads it too, so it needs one entry per fragment.
     */
    private int[] title;
    /**
     * Set for 1.5 seconds after sign-in is launched, so that repeat taps in that window do not
     * start it again.
     */
    private boolean isOpenSuccess;

    /**
     * Codes passed to HomeListener.onHeaderClicked to say which header control was tapped.
     */
    public static final int TYPE_MENU = 0;
    public static final int TYPE_QR_CODE = 1;
    public static final int TYPE_FILTER = 2;
    /**
     * Whether the first tab shows the dashboard; onViewMode sets it from the feed's callback and
     * onReturnHome clears it.
     */
    private boolean isDashboard = false;

    @Override
    public void afterView() {
        // Receives Bus events in onEvent; unregistered in onDestroy, so the subscription spans the
        // fragment's life rather than its view's.
        EventBus.getDefault().register(this);

        // Logged-in owners get "dashboard" as the first label and everyone else gets "home"; both
        // arrays have three entries, matching the three fragments.
        if (AppUserHelper.getInstance().isLoggedIn(context) &&
                AppUserHelper.getInstance().isMinimodOwner(context))
            this.title = new int[]{R.string.dashboard, R.string.chat, R.string.carts};
        else this.title = new int[]{R.string.home, R.string.chat, R.string.carts};

        tabLayoutItems = new ArrayList<>();
        // Only index 0 starts selected, e.g. {home, chat, carts} gives selected flags {true,
        // false, false}.
        for (int i = 0; i < title.length; i++) {
            tabLayoutItems.add(new TabLayoutItem(getString(title[i]), i == 0));
        }

        binding.vpHome.setAdapter(new TabAdapter(getChildFragmentManager(), tabFragments()));
        binding.vpHome.setCurrentItem(0);
        // With only three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild them.
        binding.vpHome.setOffscreenPageLimit(3);
        binding.vpHome.setSwipeEnabled(false);
        binding.vpHome.setSmoothScroll(false);
        binding.vpHome.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The floating button shows only on the feed page; the cast assumes the host
                // activity is a HomeActivity.
                if (position == 0) {
                    ((HomeActivity) HomeFeedsFragment.this.activity).visibilityFloatButton(true);
                } else
                    ((HomeActivity) HomeFeedsFragment.this.activity).visibilityFloatButton(false);

                // For guests, any page selection is followed 1.5 seconds later by a jump back to
                // the first page.
                if (!AppUserHelper.getInstance().isLoggedIn(HomeFeedsFragment.this.context)) {
                    new Handler().postDelayed(() -> {
                        HomeFeedsFragment.this.onReturnTop();
                    }, 1500);
                }
            }
        });

        // Reports the starting mode to the outer listener; it is false unless onViewMode has
        // already run.
        if (listener != null) listener.isDashdoardMode(isDashboard);

        // The tab row binds these same TabLayoutItem objects, so labels and selection change
        // through item setters and notifyChange rather than adapter notifications.
        binding.rvTab.setAdapter(new TabHomeAdapter(tabLayoutItems, this));
        binding.rvTab.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Builds the three tab fragments anew on each call and stores them in the fragments field;
     * each one gets this fragment as its listener, so the callbacks this class implements arrive
     * here.
     */
    public List<BaseFragment> tabFragments() {
        fragments = new ArrayList<>();
        if (!CollectionUtils.isEmpty(fragments)) return fragments;

        fragments.add(FeedsFragment_.builder().lazyLoad(true).build().setHomeActionListener(this).setHomeListener(this));
        fragments.add(ConversationsListFragment_.builder().lazyLoad(true).loggedUser(loggedUser).marginTop(true).title(getString(R.string.chat)).build().setListener(this));
        fragments.add(MyCartsFragment_.builder().lazyLoad(true).isHomeTab(true).currentPage(Drawer.CARTS.getCurrentPage()).build().setHomeActionListener(this));

        return fragments;
    }

    /**
     * Pushes the mode to the feed first and then to the outer listener; it needs tabFragments to
     * have filled fragments.
     */
    private void onUpdateMainviewMode(boolean isDashboard) {
        ((FeedsFragment) fragments.get(0)).onUpdateDashboardView(isDashboard);

        if (listener != null)
            listener.isDashdoardMode(isDashboard);

    }

    /**
     * Pager index from the last logged-in tab tap; it lets a repeat tap on the first tab be told
     * apart from a switch to it.
     */
    int currentPosition = 0;

    @Override
    public void onItemClicked(TabLayoutItem tabLayoutItem) {
        // For a logged-in user, each item is compared by title with the clicked one: the match is
        // selected and the pager moves there, and all others are deselected and refreshed. Equal
        // titles would select more than one item.
        for (TabLayoutItem item : tabLayoutItems) {
            // The clicked item's position, the same on every pass of the loop.
            int index = tabLayoutItems.indexOf(tabLayoutItem);

            // when logged in, switch screen
            if (AppUserHelper.getInstance().isLoggedIn(context)) {
                if (item.title.equals(tabLayoutItem.title)) {
                    item.selected = true;
                    binding.vpHome.setCurrentItem(index);

                    // Tapping the first tab while already on it toggles the mode for owners, e.g.
                    // isDashboard false asks the feed for the dashboard view. The label is then
                    // chosen from isDashboard as it stands after that call, which only onViewMode
                    // changes.
                    if (currentPosition == 0 && index == 0 && AppUserHelper.getInstance().isMinimodOwner(context)) {
                        onUpdateMainviewMode(!isDashboard);
                        item.setTitle(getString(isDashboard ? R.string.home : R.string.dashboard));
                    }

                    currentPosition = index;

                } else item.selected = false;
                item.notifyChange();
                continue;
            }

            // Guests tapping chat or carts get sign-in, and tapping the first tab does nothing.
            // This check runs once per item, but the flag set on the first pass stops later passes
            // from starting sign-in again.
            if (!isOpenSuccess && index > 0) {
                SignInActivity_.intent(context).isUpdate(true).start();
                isOpenSuccess = true;
                new Handler().postDelayed(() -> {
                    isOpenSuccess = false;
                }, 1500);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only stores the mode reported back; it notifies no one.
     */
    @Override
    public void onViewMode(boolean isDashboard) {
        this.isDashboard = isDashboard;
    }

    @Override
    public void onReturnHome() {

        isDashboard = false;
        if (!AppUserHelper.getInstance().isMinimodOwner(context)) isDashboard = false;

        onUpdateMainviewMode(false);

        tabLayoutItems.get(0).setTitle(getString(!isDashboard ? R.string.home : R.string.dashboard));
        tabLayoutItems.get(0).notifyChange();
    }

    @Override
    public void onOffsetChanged(int offset) {
        if (listener != null) listener.onHomeOffsetChanged(offset);
    }

    @Override
    public void onBadgeShow(int index, int badge) {

    }

    @Override
    public void onUnreadUpdate(Unread unread) {

    }

    /**
     * Also run by the delayed guest reset in the page-change listener.
     */
    @Override
    public void onReturnTop() {
        binding.vpHome.setCurrentItem(0);
    }

    /**
     * Maps each header view to its TYPE code; with no listener, taps are ignored.
     */
    @Click({R.id.btn_filter, R.id.iv_qr_code, R.id.iv_menu})
    void onClick(View view) {
        if (listener != null) {
            switch (view.getId()) {
                case R.id.btn_filter:
                    listener.onHeaderClicked(TYPE_FILTER);
                    break;
                case R.id.iv_qr_code:
                    listener.onHeaderClicked(TYPE_QR_CODE);
                    break;
                case R.id.iv_menu:
                    listener.onHeaderClicked(TYPE_MENU);
                    break;
            }
        }
    }

    @Override
    public void onUpdateLocalize() {
        super.onUpdateLocalize();
        // Passes localization updates on to each tab fragment after this fragment's own update.
        if (!CollectionUtils.isEmpty(fragments))
            for (BaseFragment fragment : fragments)
                fragment.onUpdateLocalize();
    }

    public void onHomeClick() {
        binding.vpHome.setCurrentItem(0);
    }

    public HomeFeedsFragment setListener(HomeListener listener) {
        this.listener = listener;
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Bus event) {
        // Delivered on the main thread. Before afterView has built the items, the empty check
        // skips the relabel.
        if (event != null && event.key.equals("key_action_login")) {
            if (!CollectionUtils.isEmpty(tabLayoutItems)) {
                tabLayoutItems.get(0).setTitle(getString(AppUserHelper.getInstance().isMinimodOwner(context) ? R.string.dashboard : R.string.home));
                tabLayoutItems.get(0).notifyChange();
            }
        }
    }

    /**
     * Pager adapter over the list given at construction; it keeps its own reference, so a later
     * tabFragments call that replaces the outer field does not change its pages.
     */
    private class TabAdapter extends FragmentStatePagerAdapter {
        private List<BaseFragment> fragments;

        TabAdapter(FragmentManager fragmentManager, List<BaseFragment> fragments) {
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

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Labels come from the outer title array, so a position past its length would throw.
            return getString(title[position]);
        }

        public int[] getTitle() {
            return title;
        }
    }

    /**
     * Implemented by the host to get scroll offsets, header taps as TYPE codes, and dashboard mode
     * changes.
     */
    public interface HomeListener {
        void onHomeOffsetChanged(int offset);

        void onHeaderClicked(int type);

        void isDashdoardMode(boolean isDashboard);
    }
}
