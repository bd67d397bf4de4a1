/*
 * Screen that lists Sharing targets for text handed in by the launching intent, with a search box
 * and a way to open a user's profile. Dagger fills the interactor in afterInject. afterView then
 * creates the presenter and passes it this view, the interactor and the shared text. initUI
 * receives the list and builds the adapter, so notifyDateSetChanged and the search handler need
 * initUI to have run first. Refresh goes to the presenter, which is also the adapter's click
 * listener.
 */
package com.ralsalin.android.ui.chat.sharingpost;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivitySharingPostBinding;
import com.ralsalin.android.dto.Sharing;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseSwipeRefreshActivity;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.utils.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;

/**
 * <p> Manage UI Screen {@link SharingPostActivity }
 * displays list of {@link Sharing}.
 *
 */
@DataBound
@EActivity(R.layout.activity_sharing_post)
public class SharingPostActivity extends BaseSwipeRefreshActivity implements SharingPostContract.View {

    @BindingObject
    ActivitySharingPostBinding binding;

    private SharingPostAdapter adapter;
    private SharingPostContract.Presenter presenter;
    @Inject
    SharingPostContract.Interactor interactor;
    @AfterInject
    void afterInject(){
        // Fills the @Inject interactor from the application component; this has to happen before
        // afterView hands the interactor to the presenter.
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    /**
     * Performs all the view initialization logic.
     */
    @Override
    public void afterView() {
        getIntent();
        // getStringExtra returns null when the intent has no EXTRA_TEXT, and the value is passed
        // on as the url either way.
        String url = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        presenter = new SharingPostPresenter();
        presenter.onCreate(this, interactor, this, url);
    }
    /**
     * Init UI of view screen.
     */
    @Override
    public void initUI(List<Sharing> sharings) {
        binding.headerBar.tvHeader.setText(R.string.share_to);
        // The presenter is cast to the adapter's listener, so the presenter in use must implement
        // SharingPostAdapter.ActionListener or this throws a ClassCastException.
        adapter = new SharingPostAdapter(sharings, (SharingPostAdapter.ActionListener) presenter);
        binding.rvUsers.setLayoutManager(new LinearLayoutManager(this));
        binding.rvUsers.setHasFixedSize(true);
        binding.rvUsers.setAdapter(adapter);
        // Draws a sticky header over each run of consecutive items that share a header id from the
        // adapter.
        binding.rvUsers.addItemDecoration(
                new StickyRecyclerHeadersDecoration(adapter));
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void notifyDateSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOpenProfileScreen(User user) {
        // RESULT_USER is the request code, so any result from the profile screen comes back to
        // this activity under that code.
        UserProfileActivity_.intent(this)
                .user(user)
                .startForResult(RESULT_USER);
    }
    @AfterTextChange({R.id.et_search})
    void afterTextChanged() {
        // Each edit re-runs the adapter filter with the whole current query, and an empty query
        // restores the full list.
        adapter.getFilter().filter(binding.searchView.etSearch.getText().toString());
    }
    @Click({R.id.btn_back})
    void onBackClicked(){
        finishScreen();
    }

}
