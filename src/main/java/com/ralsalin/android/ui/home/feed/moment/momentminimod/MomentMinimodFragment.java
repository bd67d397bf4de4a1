/*
 * Shows a paged, searchable list of MiniModReservation entries and turns user actions on it into
 * screen launches. The fragment owns the RecyclerView, adapter and empty layout, while
 * MomentMinimodPresenter, created in afterView with the injected interactor, owns the list and
 * paging state. The fragment forwards swipe refreshes, scroll events, the reload broadcast,
 * activity results and search text to the presenter, and redraws when the presenter asks.
 * afterInject must run before afterView so the interactor exists when the presenter is built, and
 * the receiver registered in afterView is unregistered in onDestroyLazy.
 */
package com.ralsalin.android.ui.home.feed.moment.momentminimod;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.FragmentFollowingBinding;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.ui.base.BaseSwipeRefreshFragment;
import com.ralsalin.android.ui.booking.reservation.ReservationActivity_;
import com.ralsalin.android.ui.chat.conversation.ConversationActivity_;
import com.ralsalin.android.ui.dialogs.SingleConfirmDialog;
import com.ralsalin.android.ui.dialogs.SingleConfirmDialog_;
import com.ralsalin.android.ui.home.feed.moment.MomentListener;
import com.ralsalin.android.ui.home.mainhome.HomeActionListener;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsActivity_;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_;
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

@EFragment(R.layout.fragment_following)
@DataBound
public class MomentMinimodFragment extends BaseSwipeRefreshFragment implements MomentMinimodContract.View {

    /**
     * Optional; when set, it receives the app bar's vertical offset on each change, and a null
     * value is skipped.
     */
    private HomeActionListener homeActionListener;
    /**
     * Optional; after each list redraw it is told the adapter's item count for tab 1.
     */
    private MomentListener listener;


    @BindingObject
    FragmentFollowingBinding binding;



    /**
     * Built in afterView rather than injected, and also handed to the adapter as its action
     * listener, so initUI casts it to MomentMinimodAdapter.ActionListener.
     */
    private MomentMinimodContract.Presenter presenter;
    private MomentMinimodAdapter adapter;

    /**
     * Filled by the Dagger component in afterInject and passed to the presenter, which makes every
     * API call through it.
     */
    @Inject
    MomentMinimodContract.Interactor interactor;


    /**
     * Reloads the list when a refresh broadcast is received.
     */
    private BroadcastReceiver brRefresh = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.onRefresh();
        }
    };

    @AfterInject
    void afterInject() {
        // Fills the @Inject fields before the view exists, so interactor is set by the time
        // afterView builds the presenter.
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        // Register receiver to listen for reload requests.
        context.registerReceiver(brRefresh, new IntentFilter("br_reload_momentartpot"));

        // The presenter's onCreate calls initUI back and starts the first fetch, so the binding
        // must already be set when this runs.
        presenter = new MomentMinimodPresenter();
        presenter.onCreate(this, interactor, context);
    }

    @Override
    public void initUI(List<MiniModReservation> modReservations) {
        // The adapter wraps the presenter's own list, so rows the presenter adds or removes appear
        // after notifyDataSetChanged without passing a new list.
        adapter = new MomentMinimodAdapter(context, modReservations, (MomentMinimodAdapter.ActionListener) presenter);
        binding.rvFollowing.setHasFixedSize(true);
        binding.rvFollowing.setLayoutManager(new LinearLayoutManager(context));
        binding.rvFollowing.setAdapter(adapter);
        binding.rvFollowing.addItemDecoration(new SpaceBottomDecoration());
        // Reaching the bottom asks for the next page, and every scroll state change first lets the
        // presenter append a loading row, which it does only under its own size and paging checks.
        binding.rvFollowing.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onEndlessAtBottom() {
                presenter.onLoadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                presenter.onPreLoadMore();
            }
        });

        binding.ablMain.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (homeActionListener != null)
                homeActionListener.onOffsetChanged(verticalOffset);
        });
    }

    @Override
    protected void onDestroyLazy() {
        // Pairs with the registerReceiver call in afterView; Android throws if a receiver that is
        // not registered is unregistered, so the two calls must stay in step.
        context.unregisterReceiver(brRefresh);
        super.onDestroyLazy();
    }

    @Override
    public void onUpdateLocalize() {
        super.onUpdateLocalize();
        // The adapter is null until initUI runs, so a locale change before then only updates the
        // base fragment.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }


    @Override
    public void notifyDataSetChanged() {
        // This empty check follows the adapter's count, while onUpdateEmptyLayout follows the
        // presenter's list; both run after each fetch, and the listener is then given the same
        // count.
        adapter.notifyDataSetChanged();

        binding.flEmpty.flEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

        if (listener != null)
            listener.onTabUpdate(1, adapter.getItemCount());
    }

    @Override
    public void onUpdateEmptyLayout(List<MiniModReservation> modReservations) {
        binding.flEmpty.flEmpty.setVisibility(!CollectionUtils.isEmpty(modReservations)
                ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onOpenConversationScreen(MiniModReservation modReservation) {
        // Only the first owner becomes the chat participant; with no owners nothing opens.
        if (!CollectionUtils.isEmpty(modReservation.getOwners()))
            ConversationActivity_.intent(this)
                    .participant(modReservation.getOwners().get(0))
                    .start();
    }

    @Override
    public void onPostScreen(int position, List<Post> posts) {
        // The post list travels through the application object rather than the intent, and the
        // detail screen receives only the start index.
        RalsalinApp_.getInstance().setPosts(posts);
        PostsDetailsActivity_.intent(this)
                .position(position)
                .start();
    }

    @Override
    public void openMinimodScreen(MiniModReservation reservation) {
        // The details screen takes a Category, so one is built that carries only the reservation's
        // id.
        Category category = new Category();
        category.setId(reservation.getId());
        MinimodDetailsActivity_.intent(this)
                .category(category)
                .start();
    }

    @Override
    public void openReservationScreen(Category category) {
        // RESULT_RESERVATION must match the check in MomentMinimodPresenter.onActivityResult.
        ReservationActivity_.intent(this).isRefreshAll(true).category(category).startForResult(RESULT_RESERVATION);
    }

    @Override
    public void finishAllActivity(Booking booking) {
        // Clearing the task leaves the new home screen as the only activity, carrying the booking
        // returned from the reservation screen.
        HomeActivity_.intent(this)
                .booking(booking)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }

    @Click({R.id.tv_unfollow_all})
    void onUnFollowAllClick() {
        // Shows the selected icon while the confirm dialog is open; the dialog's onDismiss puts
        // back the unselected icon.
        Drawable image = getResources().getDrawable(R.drawable.ic_selected);
        binding.tvUnfollowAll.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);

        SingleConfirmDialog confirmDialog = SingleConfirmDialog_.builder()
                .title(getString(R.string.msg_unfollow))
                .build();
        confirmDialog.setListener(new SingleConfirmDialog.ActionListener() {
            @Override
            public void onDismiss() {
                Drawable image = getResources().getDrawable(R.drawable.ic_select);
                binding.tvUnfollowAll.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
            }

            @Override
            public void onOkClick() {
            }
        });
        confirmDialog.show(getChildFragmentManager(), "");
    }


    /**
     * Returns this so the setters can be chained after building the fragment.
     */
    public MomentMinimodFragment setHomeActionListener(HomeActionListener homeActionListener) {
        this.homeActionListener = homeActionListener;
        return this;
    }

    public MomentMinimodFragment setListener(MomentListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Each call is skipped until the view is set up. The presenter refetches from page 1 only when
     * the keyword changed, and the adapter also filters its current rows by the same keyword.
     */
    public void onFilterSearch(String keyword) {
        if (presenter != null)
            presenter.onSearchKeyword(keyword);

        if (adapter != null)
            adapter.getFilter().filter(keyword);
    }
}
