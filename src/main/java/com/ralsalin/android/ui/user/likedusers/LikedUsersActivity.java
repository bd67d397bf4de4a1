/*
 * Screen listing users in a pull-to-refresh list. The presenter is created in afterView and given
 * this activity as view and context, plus the injected interactor and the three extras. It calls
 * back initUI once with the list it owns, and notifyDataSetChanged after each load. Row taps reach
 * the presenter through the adapter and come back here as openUserProfileScreen.
 */
package com.ralsalin.android.ui.user.likedusers;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityLikedUsersBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseSwipeRefreshActivity;
import com.ralsalin.android.ui.user.UserProfileActivity_;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * The users who liked user's posts, or who liked (or, with isShareTo, shared) a minimod.
 */
@DataBound
@EActivity(R.layout.activity_liked_users)
public class LikedUsersActivity extends BaseSwipeRefreshActivity implements LikedUsersContract.View {

    @Inject
    LikedUsersContract.Interactor interactor;

    @Extra User user;
    @Extra Category category;
    @Extra boolean isShareTo;

    @BindingObject
    ActivityLikedUsersBinding binding;

    private LikedUsersContract.Presenter presenter;
    private LikedUsersAdapter adapter;

    @AfterInject
    void afterInject() {
        // Fills interactor from the application component; this must run before afterView, which
        // hands interactor to the presenter.
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void afterView() {
        // The header reads shared or liked to match which list isShareTo selects; the done button
        // is hidden on this screen.
        binding.tvHeader.setText(isShareTo ? R.string.shared : R.string.liked);
        binding.btnDone.setVisibility(View.GONE);
        presenter = new LikedUsersPresenter();
        presenter.onCreate(this, this, interactor, user, category, isShareTo);
    }

    @Override
    public void initUI(List<User> users) {
        // The presenter is cast to the adapter's listener, so any presenter used here must also
        // implement LikedUsersAdapter.ActionListener.
        adapter = new LikedUsersAdapter(users, (LikedUsersAdapter.ActionListener) presenter);
        binding.rvPosts.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPosts.setAdapter(adapter);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
        // The empty view shows exactly when the adapter has no rows, checked after every reload.
        binding.flFeedsEmpty.flEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void openUserProfileScreen(User user) {
        UserProfileActivity_.intent(this).user(user).start();
    }

    @Override
    public void onRefresh() {
        // A swipe refresh reloads without the full loading view.
        presenter.onRefresh();
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }
}
