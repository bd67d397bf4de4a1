/*
 * Shows users in a grid and delegates loading, refresh, search and follow actions to a
 * FollowingPresenter. Injection and extras are set first. afterView then picks the header title
 * and creates the presenter, which calls initUI with its user list and notifyDataSetChanged after
 * each change. Pull-to-refresh and every edit of the search field are forwarded to the presenter.
 * Row clicks reach the presenter directly, since the adapter gets it as its ActionListener.
 */
package com.ralsalin.android.ui.user.followusers;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityFollowBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseSwipeRefreshActivity;
import com.ralsalin.android.ui.user.UserProfileActivity_;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * Followers or followed users of user (isFollow picks which), or the followers of a minimod
 * (category).
 */
@DataBound
@EActivity(R.layout.activity_follow)
public class FollowedActivity extends BaseSwipeRefreshActivity implements FollowingContract.View {

    /**
     * Set by the application component in afterInject.
     */
    @Inject
    FollowingContract.Interactor interactor;

    /**
     * Read from the launching intent's extras; absent extras leave null and false.
     */
    @Extra User user;
    @Extra Category category;
    @Extra boolean isFollow;

    @BindingObject
    ActivityFollowBinding binding;

    private FollowingContract.Presenter presenter;
    private FollowingAdapter adapter;

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void afterView() {
        // A category takes precedence for the title. With a category, the title is its title;
        // without one, isFollow true shows the following text and false shows the followers text.
        if (category != null) {
            binding.headerBar.tvHeader.setText(category.getTitle());
        } else {
            binding.headerBar.tvHeader.setText(isFollow ? R.string.following : R.string.followers);
        }
        presenter = new FollowingPresenter();
        // The activity is passed twice, once as the View and once as the Context.
        presenter.onCreate(this, this, interactor, user, category, isFollow);
    }

    @Override
    public void initUI(List<User> users) {
        // The presenter itself handles row taps and follow clicks through this cast.
        adapter = new FollowingAdapter(users, (FollowingAdapter.ActionListener) presenter);
        // Uses the same SPAN_COUNT the adapter divides the screen width by, so the cards fill each
        // row.
        binding.rvUsers.setLayoutManager(new GridLayoutManager(this, FollowingAdapter.SPAN_COUNT));
        binding.rvUsers.setAdapter(adapter);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
        // With no users after an update, the empty view is shown.
        binding.flEmpty.flEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void openUserProfileScreen(User user) {
        UserProfileActivity_.intent(this).user(user).start();
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @AfterTextChange(R.id.et_search)
    void onSearchChanged() {
        // Text changes that arrive before afterView creates the presenter are dropped by the null
        // check.
        if (presenter != null) presenter.onSearch(binding.searchView.etSearch.getText().toString());
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        // Closes through the base class's finishScreen.
        finishScreen();
    }
}
