/*
 * Shows the blocked users in a swipe-to-refresh list and acts as the view for a presenter.
 * Injection fills the interactor first. Then afterView builds the presenter and passes it this
 * activity and the interactor. The presenter calls initUI with a list it owns, and later refills
 * that same list and calls notifyDataSetChanged, so the adapter and the presenter share one list
 * object. Pull-to-refresh is passed to the presenter, and the back button closes the screen.
 */
package com.ralsalin.android.ui.setting.blockedusers;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityBlockedUsersBinding;
import com.ralsalin.android.dto.Block;
import com.ralsalin.android.ui.base.BaseSwipeRefreshActivity;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;

@DataBound
@EActivity(R.layout.activity_blocked_users)
public class BlockedUsersActivity extends BaseSwipeRefreshActivity implements BlockedUsersContract.View {

    @Inject
    BlockedUsersContract.Interactor interactor;

    private BlockedUsersContract.Presenter presenter;
    private BlockedUsersAdapter adapter;

    @BindingObject
    ActivityBlockedUsersBinding binding;

    @AfterInject
    void afterInject() {
        // Fills the interactor field through the application component. afterView passes this
        // field on to the presenter, so it must be set by then.
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void afterView() {
        presenter = new BlockedUsersPresenter();
        presenter.onCreate(this, interactor, this);
    }

    @Override
    public void initUI(List<Block> blocks) {
        // The presenter is cast to the adapter's click listener. This works because afterView
        // always creates a BlockedUsersPresenter, which implements that listener; any other
        // Presenter type would throw ClassCastException here.
        adapter = new BlockedUsersAdapter(blocks, (BlockedUsersAdapter.ActionListener) presenter);
        binding.rvPosts.setAdapter(adapter);
        binding.rvPosts.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
        // The empty placeholder shows only when the adapter has zero items, for example after the
        // last user is unblocked and the reload returns an empty list.
        binding.flFeedsEmpty.flEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Click(R.id.btn_back)
    public void onViewClicked() {
        finishScreen();
    }
}
