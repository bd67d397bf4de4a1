/*
 * Screen that lists pending chat invitations with pull-to-refresh and a search by name. Once
 * injection has supplied the interactor, afterView creates the presenter, which calls back initUi
 * with the list the adapter wraps. Refreshes go to the presenter, and search text goes to the
 * adapter's filter, whose result appears through notifyDataSetChanged.
 */
package com.ralsalin.android.ui.chat.messages.chatinvitations;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityChatInvitationsBinding;
import com.ralsalin.android.dto.Invitation;
import com.ralsalin.android.ui.base.BaseSwipeRefreshActivity;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;

@DataBound
@EActivity(R.layout.activity_chat_invitations)
public class ChatInvitationsActivity extends BaseSwipeRefreshActivity implements ChatInvitationsContract.View {
    @BindingObject
    ActivityChatInvitationsBinding binding;
    @Inject
    ChatInvitationsContract.Interactor interactor;

    private ChatInvitationsAdapter adapter;
    private ChatInvitationsPresenter presenter;

    @AfterInject
    void afterInject() {
        // Fills the injected interactor from the app component; it has to be set before afterView
        // passes it to the presenter.
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        presenter = new ChatInvitationsPresenter();
        // The activity is passed both as the view and as the context.
        presenter.onCreate(this, this, interactor);
    }

    @Override
    public void initUi(List<Invitation> invitationList) {
        // The presenter acts as the adapter's action listener, so row actions and filter results
        // go back to it.
        adapter = new ChatInvitationsAdapter(invitationList, presenter);
        binding.rvInvitations.setHasFixedSize(true);
        binding.rvInvitations.setLayoutManager(
                new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvInvitations.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
        // Uses the adapter count, which follows the current filter, so a search with no matches
        // also shows the empty view.
        binding.flFeedsEmpty.flEmpty.setVisibility(adapter.getItemCount() > 0 ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    @Click(R.id.btn_back)
    void onBackClick() {
        finishScreen();
    }

    @AfterTextChange(R.id.et_search)
    void onTextSearchChanged() {
        // Text can change before initUi has built the adapter; such a change is ignored.
        if (adapter != null) {
            adapter.getFilter().filter(binding.etSearch.getText().toString());
        }
    }
}
