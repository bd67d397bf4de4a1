package com.ralsalin.android.ui.home.mainhome.menu;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.databinding.MenuLeftDrawerBinding;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.enums.Drawer;
import com.ralsalin.android.helpers.AppUserHelper;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's left drawer: a header with the signed-in user and one row per Drawer entry
 * (LOGIN for guests, LOGOUT once signed in). Row i is the entry at Drawer position i. Pages that
 * need an account send guests to sign-in instead.
 */
public class HomeSlidingNavigate implements DrawerAdapter.OnItemSelectedListener {

    private final Activity activity;
    private final OnPagerChanged listener;
    private final SlidingRootNav sliding;
    private final MenuLeftDrawerBinding menu;
    private final List<ItemDrawer> items = new ArrayList<>();
    private final DrawerAdapter adapter;
    private User user;

    public HomeSlidingNavigate(Activity activity, OnPagerChanged listener, DragStateListener dragStateListener) {
        this.activity = activity;
        this.listener = listener;
        menu = MenuLeftDrawerBinding.inflate(activity.getLayoutInflater());
        sliding = new SlidingRootNavBuilder(activity)
                .withMenuView(menu.getRoot())
                .addDragStateListener(dragStateListener)
                .inject();
        adapter = new DrawerAdapter(items, this);
        menu.rvMenu.setLayoutManager(new LinearLayoutManager(activity));
        menu.rvMenu.setAdapter(adapter);
        menu.ivPhoto.setOnClickListener(v -> onUserClicked(user));
        menu.tvUsername.setOnClickListener(v -> onUserClicked(user));
        menu.tvEditProfile.setOnClickListener(v -> onSettingsClicked(user));
        updateTopInfo(AppUserHelper.getInstance().getUser(activity));
    }

    public SlidingRootNav getSliding() {
        return sliding;
    }

    /**
     * Shows the user in the header (hidden for guests) and rebuilds the rows, keeping their badge
     * counts, since LOGIN and LOGOUT swap with the signed-in state.
     */
    public void updateTopInfo(User user) {
        this.user = user;
        boolean isLogged = AppUserHelper.getInstance().isLoggedIn(activity);
        int visibility = isLogged ? View.VISIBLE : View.GONE;
        menu.ivPhoto.setVisibility(visibility);
        menu.tvUsername.setVisibility(visibility);
        menu.tvTotalPost.setVisibility(visibility);
        menu.tvEditProfile.setVisibility(visibility);
        menu.ivChart.setVisibility(View.GONE);
        if (isLogged && user != null) {
            BindingPhotoHelper.setUserLager(menu.ivPhoto, user);
            BindingAdapterHelper.setText(menu.tvUsername, user.getFullName());
            BindingAdapterHelper.setTotalPost(menu.tvTotalPost, user);
            menu.tvEditProfile.setText(R.string.setting_edit_profile);
        }
        List<ItemDrawer> old = new ArrayList<>(items);
        items.clear();
        for (int position = 0; position <= Drawer.LOGIN.getPosition(); position++) {
            ItemDrawer item = new ItemDrawer(Drawer.getDrawer(position, isLogged));
            for (ItemDrawer o : old) {
                if (o.getDrawer() == item.getDrawer()) {
                    item.setBadgeCount(o.getBadgeCount());
                }
            }
            items.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Redraws texts after a language change.
     */
    public void updateHeaderTab() {
        updateTopInfo(user);
    }

    /**
     * position is a Drawer position, which is also the row index.
     */
    public void setCurrentPosition(int position) {
        adapter.setCurrentPosition(position);
    }

    /**
     * key is a page index, e.g. Drawer.MESSAGES.getCurrentPage().
     */
    public void setItemBadge(int key, int count) {
        for (ItemDrawer item : items) {
            if (item.getDrawer().getCurrentPage() == key) {
                item.setBadgeCount(count);
            }
        }
    }

    /**
     * HOME, SETTINGS and the QR scanner are open to guests; LOGIN and every other page ask a guest
     * to sign in first.
     */
    public void onItemSelected(Drawer drawer) {
        boolean isLogged = AppUserHelper.getInstance().isLoggedIn(activity);
        if (!isLogged && (drawer == Drawer.LOGIN
                || (drawer.getCurrentPage() > Drawer.HOME.getCurrentPage() && drawer != Drawer.SETTINGS))) {
            listener.onShowLoginPage(drawer);
            sliding.closeMenu();
            return;
        }
        if (drawer.getCurrentPage() >= 0) {
            setCurrentPosition(drawer.getPosition());
        }
        ItemDrawer selected = new ItemDrawer(drawer);
        for (ItemDrawer item : items) {
            if (item.getDrawer() == drawer) {
                selected = item;
            }
        }
        listener.setOnCurrentPager(selected);
    }

    @Override
    public void onItemSelected(int position) {
        onItemSelected(items.get(position).getDrawer());
    }

    @Override
    public void onUserClicked(User user) {
        sliding.closeMenu();
        listener.onUserClicked(user);
    }

    @Override
    public void onSettingsClicked(User user) {
        sliding.closeMenu();
        listener.onSettingsClicked(user);
    }

    @Override
    public void onSpinnerClicked() {
    }

    /**
     * Implemented by the home screen, which switches pages and opens the screens the drawer asks
     * for.
     */
    public interface OnPagerChanged {
        void setOnCurrentPager(ItemDrawer itemDrawer);

        void onShowLoginPage(Drawer drawer);

        void onUserClicked(User user);

        void onSettingsClicked(User user);
    }
}
