/*
 * Shows user search results in a RecyclerView with pull-to-refresh. Search terms arrive as a
 * broadcast, and each new term is stored and passed to the presenter. The fragment creates the
 * presenter once its views exist, and the presenter calls back into initUI, notifyDataSetChanged
 * and showEmptyView. A refresh gesture repeats the stored term with the refresh flag set. Row taps
 * reach openProfileScreen through the presenter, which opens the profile activity for that user.
 */
package com.ralsalin.android.ui.user.listuserfargment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.FragmentUsersListBinding;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseSwipeRefreshFragment;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.utils.KeyboardUtils;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_users_list)
@DataBound
public class UsersListFragment extends BaseSwipeRefreshFragment implements UsersListContract.View {
    @BindingObject
    FragmentUsersListBinding binding;
    @Inject
    UsersListContract.Interactor interactor;

    private UsersListAdapter adapter;
    private UsersListContract.Presenter presenter;
    private String keySearch = "";

    @AfterInject
    void afterInject() {
        // Fills the interactor field from the application component; this has to happen before
        // afterView, which hands the interactor to the presenter.
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        KeyboardUtils.setupKeyBoard(binding.swipeRefresh);
        // The registration here is paired with the unregister call in onDestroy.
        context.registerReceiver(brAutoCompleteSearch, new IntentFilter("br_auto_complete_userartpot"));
        presenter = new UsersListPresenter();
        presenter.onCreate(this, interactor, context);
    }

    @Override
    public void initUI(List<User> feedsList) {
        // The presenter is cast to the adapter's listener, so it must implement
        // UsersListAdapter.ActionListener; the list passed in is the one the presenter later
        // clears and refills before calling notifyDataSetChanged.
        adapter = new UsersListAdapter(feedsList, (UsersListAdapter.ActionListener) presenter);
        binding.rvUser.setLayoutManager(new LinearLayoutManager(context));
        binding.rvUser.setHasFixedSize(true);
        binding.rvUser.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        presenter.searchUsers(keySearch, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(brAutoCompleteSearch);
    }

    private BroadcastReceiver brAutoCompleteSearch = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String search = intent.getStringExtra("arg_key_search");
            // A broadcast repeating the current term starts no request; because the term starts as
            // "", a first empty broadcast also does nothing.
            if (!search.equals(keySearch)) {
                // The placeholder is hidden while the new search loads, and the presenter's
                // showEmptyView call shows it again if the list stays empty.
                binding.flFeedsEmpty.flEmpty.setVisibility(android.view.View.GONE);
                keySearch = search;
                presenter.searchUsers(keySearch, false);
            }
        }
    };

    @Override
    public void openProfileScreen(User user) {
        UserProfileActivity_.intent(this).user(user).start();
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView(List<User> feeds) {
        binding.flFeedsEmpty.flEmpty.setVisibility(feeds.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
