/*
 * Screen that shows a list of users passed in by intent, with a back button that closes it. Once
 * the views exist, afterView builds a ListUserPresenter, which calls initUI to attach an adapter.
 * The adapter's item taps go to the presenter and come back here as openUserProfileScreen.
 */
package com.ralsalin.android.ui.user.listusers;

import android.support.v7.widget.LinearLayoutManager;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityListUsersBinding;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.user.UserProfileActivity_;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@DataBound
@EActivity(R.layout.activity_list_users)
public class ListUsersActivity extends BaseActivity implements ListUsersContract.View{

    @BindingObject ActivityListUsersBinding binding;
    /**
     * Filled from the "users" intent extra by the generated subclass; it stays null if that extra
     * is absent.
     */
    @Extra ArrayList<User> users;

    private ListUsersAdapter adapter;
    private ListUsersContract.Presenter presenter;

    @AfterInject
    void afterInject() {
    }

    @Override
    public void afterView() {
        presenter = new ListUserPresenter();
        presenter.onCreate(this, this, users);
    }

    @Override
    public void initUI(List<User> users) {
        binding.tvHeader.setText(R.string.liked);
        // The cast holds because the presenter made in afterView is a ListUserPresenter, which
        // also implements the adapter's listener.
        adapter = new ListUsersAdapter(users, (ListUsersAdapter.ActionListener) presenter);
        binding.rvPosts.setAdapter(adapter);
        binding.rvPosts.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void openUserProfileScreen(User user) {
        UserProfileActivity_.intent(this).user(user).start();
    }

    @Override
    public void notifyDataSetChanged() {
        // Only valid after initUI has created the adapter.
        adapter.notifyDataSetChanged();
    }

    @Click(R.id.btn_back)
    public void onViewClicked() {
        finishScreen();
    }
}
