/*
 * Shows the signed-in user's notification list and leaves the decisions to a presenter. Once the
 * view is ready, afterView creates the presenter, and the presenter calls back into initUI, the
 * refresh and notify methods, the button updaters and the open-screen methods. UI events go the
 * other way and become presenter calls: pull-to-refresh, scrolling to the bottom, and the mark,
 * delete, edit and close buttons. The presenter's list is shared with the adapter, so the
 * presenter changes that list and then asks this class to notify.
 */
package com.ralsalin.android.ui.chat.messages.notifications;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.databinding.ActivityNotificationBinding;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.Notification;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseSwipeRefreshActivity;
import com.ralsalin.android.ui.booking.bookingdetails.BookingDetailsActivity_;
import com.ralsalin.android.ui.chat.conversation.ConversationActivity_;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.widget.recyclerview.EndlessRecyclerOnScrollListener;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;

/**
 * The layout is inflated through data binding, and the binding object is stored in the binding
 * field before any of the UI methods below can use it.
 */
@DataBound
@EActivity(R.layout.activity_notification)
public class NotificationsActivity extends BaseSwipeRefreshActivity implements NotificationsContract.View {

    /**
     * Set by the application's injector in afterInject and then passed to the presenter, so it
     * must be set before afterView runs.
     */
    @Inject
    NotificationsContract.Interactor interactor;

    @BindingObject
    ActivityNotificationBinding binding;

    /**
     * Created only in initUI, so notifyDataSetChanged and notifyItemChanged depend on initUI
     * having run first.
     */
    private NotificationsAdapter adapter;
    private NotificationsContract.Presenter presenter;

    /**
     * Fills the injected fields from the application-wide component; this runs before the
     * activity's super onCreate.
     */
    @AfterInject
    void afterInject() {
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        // A new presenter is created each time the view is set up, and the presenter gets this
        // activity as both the view and the Context.
        presenter = new NotificationsPresenter();
        presenter.onCreate(this, this, interactor);
    }

    /**
     * Receives the presenter's own list, so any later change the presenter makes to it shows up
     * here after one of the notify methods is called.
     */
    @Override
    public void initUI(List<Notification> notifications) {
        // The cast requires the presenter to also implement the adapter's ActionListener; if it
        // did not, this line would throw ClassCastException.
        adapter = new NotificationsAdapter(notifications, (NotificationsAdapter.ActionListener) presenter);
        binding.rvActivities.setHasFixedSize(true);
        // One span gives a single-column vertical list.
        binding.rvActivities.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvActivities.setAdapter(adapter);
        // Reaching the bottom asks the presenter for the next page.
        binding.rvActivities.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onEndlessAtBottom() {
                presenter.onLoadMore();
            }

            // Calls onPreLoadMore on every change of scroll state, not only near the bottom, so
            // the presenter has to decide for itself whether to act.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                presenter.onPreLoadMore();
            }
        });
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    /**
     * The empty placeholder is shown only when the adapter has no rows at all; a list holding only
     * a loading row still counts as not empty.
     */
    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
        binding.flFeedsEmpty.flEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * In edit mode the toggle reads "cancel" and the bottom mark/delete bar is shown; outside edit
     * mode the toggle reads "edit" and the bar is hidden.
     */
    @Override
    public void updateLayoutButton(boolean isEdit) {
        binding.tvConfirm.setText(isEdit ? R.string.cancel : R.string.edit);
        binding.rlLayoutButton.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * The labels switch between acting on the selection and acting on everything, depending on
     * whether anything is selected.
     */
    @Override
    public void onUpdateBottomButton(boolean isHasSelected) {
        binding.tvMark.setText(isHasSelected ? R.string.mark : R.string.mark_all);
        binding.tvDelete.setText(isHasSelected ? R.string.delete : R.string.delete_all);
    }

    @Override
    public void updateBadge() {

    }

    /**
     * Redraws one row and checks the empty placeholder again, as notifyDataSetChanged does.
     */
    @Override
    public void notifyItemChanged(int pos) {
        adapter.notifyItemChanged(pos);
        binding.flFeedsEmpty.flEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Each open method starts a new screen and passes it the given objects as extras.
     */
    @Override
    public void onOpenConversationScreen(User user, Message message) {
        ConversationActivity_.intent(this)
                .participant(user)
                .message(message)
                .start();
    }

    @Override
    public void openPostDetailsScreen(Post post) {
        // The details screen always receives position 0 along with the post.
        PostsDetailsActivity_.intent(this)
                .position(0)
                .post(post)
                .start();
    }

    @Override
    public void onOpenProfileScreen(User user) {
        UserProfileActivity_.intent(this)
                .user(user)
                .start();
    }

    @Override
    public void openBookingScreen(Booking booking) {
        BookingDetailsActivity_.intent(this)
                .booking(booking)
                .start();
    }

    /**
     * Tapping mark, delete or the edit toggle only tells the presenter, which decides whether to
     * act on the selection or on all items.
     */
    @Click(R.id.tv_mark)
    void onMarkClicked() {
        presenter.onMarkActivities();
    }

    @Click(R.id.tv_delete)
    void onDeleteClicked() {
        presenter.onDeleteActivities();
    }

    /**
     * Closes this screen without asking the presenter.
     */
    @Click(R.id.iv_close)
    void onCloseClick() {
        finishScreen();
    }

    @Click(R.id.tv_confirm)
    void onConfirmClicked() {
        presenter.onEditActivities();
    }
}
