/*
 * Hosts the followed-people list under a swipe-refresh layout and acts as the View side of
 * MomentPeopleContract. afterView creates the presenter and hands it this fragment, the injected
 * interactor and the context. The View methods below are the presenter's way back to the screen
 * and to other screens. Row clicks reach the presenter because it is passed to the adapter as its
 * ActionListener. Reloads come from swipe-refresh or a broadcast, and searches come in through
 * onFilterSearch.
 */
package com.ralsalin.android.ui.home.feed.moment.momentpeople;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.FragmentFollowingBinding;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseSwipeRefreshFragment;
import com.ralsalin.android.ui.chat.conversation.ConversationActivity_;
import com.ralsalin.android.ui.dialogs.SingleConfirmDialog;
import com.ralsalin.android.ui.dialogs.SingleConfirmDialog_;
import com.ralsalin.android.ui.home.feed.moment.MomentListener;
import com.ralsalin.android.ui.home.mainhome.HomeActionListener;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.ralsalin.android.widget.recyclerview.SpaceBottomDecoration;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;

@DataBound
@EFragment(R.layout.fragment_following)
public class MomentPeopleFragment extends BaseSwipeRefreshFragment implements MomentPeopleContract.View {
    @Inject
    MomentPeopleContract.Interactor interactor;

    private MomentPeopleContract.Presenter presenter;
    private MomentPeopleAdapter adapter;
    @BindingObject
    FragmentFollowingBinding binding;
    private HomeActionListener homeActionListener;
    private MomentListener listener;
    /**
     * Any broadcast with the action registered in afterView reloads the list through the
     * presenter.
     */
    private BroadcastReceiver brRefresh = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.onRefresh();
        }
    };

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        // Paired with the unregister call in onDestroyLazy. Unregistering a receiver that was
        // never registered throws IllegalArgumentException.
        context.registerReceiver(brRefresh, new IntentFilter("br_reload_momentartpot"));
        presenter = new MomentPeoplePresenter();
        presenter.onCreate(this, interactor, context);
    }

    @Override
    public void initUI(List<User> user) {
        // The cast requires the presenter to also implement MomentPeopleAdapter.ActionListener;
        // otherwise it throws ClassCastException.
        adapter = new MomentPeopleAdapter(context, user, (MomentPeopleAdapter.ActionListener) presenter);
        binding.rvFollowing.setHasFixedSize(true);
        binding.rvFollowing.setLayoutManager(new LinearLayoutManager(context));
        binding.rvFollowing.setAdapter(adapter);
        // Each call adds another decoration and scroll listener, so a second initUI on the same
        // view stacks them.
        binding.rvFollowing.addItemDecoration(new SpaceBottomDecoration());

        binding.rvFollowing.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onEndlessAtBottom() {
                presenter.onLoadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires on every scroll state change, not only when the list reaches the bottom.
                presenter.onPreLoadMore();
            }
        });
        // Forwards the app bar's vertical offset to the home screen when a listener has been set.
        binding.ablMain.addOnOffsetChangedListener((appBarLayout, i) -> {
            if (homeActionListener != null)
                homeActionListener.onOffsetChanged(i);
        });
    }

    @Override
    protected void onDestroyLazy() {
        context.unregisterReceiver(brRefresh);
        super.onDestroyLazy();
    }

    @Override
    public void onUpdateLocalize() {
        super.onUpdateLocalize();
        // adapter is null until initUI runs, so these refreshes are skipped before then.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
        // The empty state follows the filtered row count, so a search with no matches also shows
        // it.
        binding.flEmpty.flEmpty.setVisibility(adapter.getItemCount() > 0 ? android.view.View.GONE : android.view.View.VISIBLE);
        // Reports the row count for tab 0 to the moment screen.
        if (listener != null) listener.onTabUpdate(0, adapter.getItemCount());
    }

    @Override
    public void onUpdateEmptyLayout(List<User> user) {
        // Unlike notifyDataSetChanged, this decides from the list passed in rather than from the
        // adapter's rows.
        binding.flEmpty.flEmpty.setVisibility(CollectionUtils.isEmpty(user) ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void onOpenConversationScreen(User user) {
        ConversationActivity_.intent(this).participant(user).start();
    }

    @Override
    public void onPostScreen(int position, List<Post> posts) {
        // The posts travel through the app instance rather than the intent; the detail screen
        // receives only the start index.
        RalsalinApp_.getInstance().setPosts(posts);
        PostsDetailsActivity_.intent(this).position(position).start();
    }

    @Override
    public void openProfileScreen(User user) {
        UserProfileActivity_.intent(this).user(user).start();
    }

    @Click(R.id.tv_unfollow_all)
    void onUnFollowAllClick() {
        // The icon switches to the selected state while the dialog is open and switches back in
        // onDismiss.
        Drawable img = getResources().getDrawable(R.drawable.ic_selected);
        binding.tvUnfollowAll.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        SingleConfirmDialog_.builder().title(getString(R.string.msg_unfollow)).build().setListener(new SingleConfirmDialog.ActionListener() {
            @Override
            public void onDismiss() {
                Drawable img = getResources().getDrawable(R.drawable.ic_select);
                binding.tvUnfollowAll.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            }

            @Override
            public void onOkClick() {

            }
        }).show(getChildFragmentManager(), "");
    }

    /**
     * Returns this so the call can be chained after building the fragment.
     */
    public MomentPeopleFragment setHomeActionListener(HomeActionListener homeActionListener) {
        this.homeActionListener = homeActionListener;
        return this;
    }

    public MomentPeopleFragment setListener(MomentListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Ignored until afterView has created the presenter.
     */
    public void onFilterSearch(String keyword) {
        if (presenter != null)
            presenter.onSearchKeyword(keyword);
    }
}
