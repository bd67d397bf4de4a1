/*
 * Owns the category list shown by the grid and handles its item actions. onCreate copies the
 * incoming categories into its own list and gives that list to the view, so later in-place changes
 * show up through notifyChange. Following requires a login, and otherwise sends the user to sign
 * in. It flips the flag before the request, reverts it on failure and broadcasts on success. An
 * isLoading flag set by the progress callbacks drops taps while a request runs.
 */
package com.ralsalin.android.ui.minimod.listminmods;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ListMinimodsPresenter extends BaseFragmentPresenter implements ListMinimodsContract.Presenter, MinimodActionListener {

    private ListMinimodsContract.Interactor interactor;
    private ListMinimodsContract.View view;
    private List<Category> categories;
    private boolean isLoading;

    public ListMinimodsPresenter() {
        // The list is created here and never reassigned, so the adapter built from it in initUI
        // sees the same instance.
        this.categories = new ArrayList<>();
    }

    @Override
    public void onCreate(@NonNull ListMinimodsContract.View view, ListMinimodsContract.Interactor interactor, @NonNull Context context, List<Category> categories) {
        if (!CollectionUtils.isEmpty(categories)) {
            // Adds the same Category objects that were passed in; a null or empty list leaves this
            // list empty.
            this.categories.addAll(categories);
        }
        this.interactor = interactor;
        this.context = context;
        this.view = view;
        this.view.initUI(this.categories);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onCategoryUpdate(Category category) {
        // Every entry whose id matches is updated in place, so duplicate ids are all refreshed;
        // each entry's id must be non-null for equals.
        for (Category c : categories) {
            if (c.getId().equals(category.getId())) {
                c.copy(category);
                c.notifyChange();
            }
        }
    }

    @Override
    public void onItemSelected(@NonNull Category category) {
        view.openDetailCategoryScreen(category);
    }

    @Override
    public void onFollowMinimodClicked(@NonNull Category category) {
        if (isLogged()) {
            executeFollowMinimods(category);
        }
    }

    private boolean isLogged() {
        // When not logged in, the view is sent to the sign-in screen and the follow is skipped.
        if (AppUserHelper.getInstance().isLoggedIn(context)) {
            return true;
        }
        this.view.openLoginScreen();
        return false;
    }

    private void executeFollowMinimods(final Category mCategory) {
        // Ignores the tap while a previous follow request is flagged as loading.
        if (isLoading) {
            return;
        }
        // Optimistic toggle; the interactor reads this flipped value to choose between follow and
        // unfollow.
        mCategory.setFollowed(!mCategory.isFollowed());
        mCategory.notifyChange();
        interactor.followMinimod(mCategory, new OnStatusApiView<String>() {
            @Override
            public void resultSuccess(String result) {
                // On success a broadcast with this action lets other receivers refresh.
                context.sendBroadcast(new Intent("br_update_minimodsartpot"));
            }

            @Override
            public void showProgress() {
                isLoading = true;
            }

            @Override
            public void dismissProgress() {
                isLoading = false;
            }

            @Override
            public void onFailure(String errorMessage) {
                // Flips the flag again, returning the item to the state it had before the tap.
                mCategory.setFollowed(!mCategory.isFollowed());
                mCategory.notifyChange();
            }
        });
    }
}
