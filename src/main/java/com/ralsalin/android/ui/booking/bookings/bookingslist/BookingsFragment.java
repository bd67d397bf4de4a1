/*
 * Hosts the bookings list screen. Once the view exists, it creates a presenter, hands it the
 * injected interactor and the fragment arguments, and registers a broadcast receiver; the first
 * data load waits for onLazyLoad. The presenter drives the screen back through the View methods:
 * it creates the adapter through initUI and refreshes it through notifyDataSetChanged. Scroll,
 * pull-to-refresh and activity-result events go forward to the presenter. A phone call passes a
 * CALL_PHONE permission check and a confirmation dialog before the dial intent starts.
 */
package com.ralsalin.android.ui.booking.bookings.bookingslist;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.FragmentBookingsBinding;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.enums.BookingStatus;
import com.ralsalin.android.ui.base.BaseSwipeRefreshFragment;
import com.ralsalin.android.ui.booking.bookingdetails.BookingDetailsActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.dialog.DialogHelper;
import com.ralsalin.android.widget.recyclerview.EndlessRecyclerOnScrollListener;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
@EFragment(R.layout.fragment_bookings)
@DataBound
public class BookingsFragment extends BaseSwipeRefreshFragment implements BookingsContract.View {

  @FragmentArg
  boolean isMiniMod;

  @FragmentArg
  String date;

  @FragmentArg
  String status;

  @FragmentArg
  boolean isDashBoard;

  @FragmentArg
  Category category;

  /**
   * Set in afterInject through the application component, before afterView passes it to the
   * presenter.
   */
  @Inject
  BookingsContract.Interactor interactor;

  @BindingObject
  FragmentBookingsBinding binding;

  private BookingsContract.Presenter presenter;
  private BookingsAdapter adapter;

  @AfterInject
  void afterInject() {
    RalsalinApp_.getInstance().getApplicationComponent().inject(this);
  }

  @Override
  public void afterView() {
    // A new presenter is made each time the view is set up. It is configured before the receiver
    // is registered, so any broadcast that arrives finds a presenter that already has its view and
    // interactor.
    presenter = new BookingsPresenter();
    presenter.onCreate(this, interactor, context, isMiniMod, date, isDashBoard, category);
    // Paired with unregisterReceiver in onDestroyLazy, not in onDestroyView.
    context.registerReceiver(brRefreshBooking, new IntentFilter("br_update_bookingsartpot"));
  }

  @Override
  protected void onLazyLoad() {
    super.onLazyLoad();
    presenter.firstLoad();
  }

  @Override
  protected void onDestroyLazy() {
    super.onDestroyLazy();
    context.unregisterReceiver(brRefreshBooking);
  }

  @Override
  public void initUI(List<Booking> bookings) {
    // The presenter is cast to the adapter's listener, so its class must implement both
    // interfaces; otherwise this line throws ClassCastException.
    adapter = new BookingsAdapter(bookings, isMiniMod, (BookingsAdapter.ActionListener) presenter);
    binding.rvBookings.setHasFixedSize(true);
    binding.rvBookings.setAdapter(adapter);
    // A staggered grid with one vertical span lays the rows out as a single column.
    binding.rvBookings.setLayoutManager(
        new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
    binding.rvBookings.addOnScrollListener(new EndlessRecyclerOnScrollListener() {

      @Override
      public void onEndlessAtBottom() {
        presenter.onLoadMore();
      }

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Runs on every scroll state change, for example idle to dragging or dragging to settling,
        // not only near the bottom.
        presenter.onPreLoadMore();
      }
    });
  }

  @NeedsPermission(Manifest.permission.CALL_PHONE)
  void getPhoneCall(String phoneNumber) {
    // Removes dashes and spaces; for example, "012-345 678" becomes "012345678" before it goes
    // into the tel: URI.
    final String finalNumber = phoneNumber.replaceAll("-", "").replaceAll(" ", "");
    DialogHelper.showConfirmCallDialog(context, finalNumber, new MaterialDialog.SingleButtonCallback() {
      @Override
      public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // ACTION_CALL dials at once. Any exception while starting it, such as no activity to
        // handle it, shows a generic error toast and does not crash.
        try {
          Intent callIntent = new Intent(Intent.ACTION_CALL);
          callIntent.setData(Uri.parse("tel:" + finalNumber));
          startActivity(callIntent);
        } catch (Exception e) {
          toast(R.string.something_wrong);
          e.printStackTrace();
        }
      }
    });
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Lets the dispatcher resume a call that was waiting on the CALL_PHONE prompt.
    BookingsFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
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
    adapter.notifyDataSetChanged();
  }

  @Override
  public void contactPhone(String number) {
    // A null or empty number is ignored, so neither the permission prompt nor the dialog appears.
    if (!TextUtils.isEmpty(number)) {
      BookingsFragmentPermissionsDispatcher.getPhoneCallWithPermissionCheck(this, number);
    }
  }

  @Override
  public void openBookingDetailsDialog(Booking booking) {
    BookingDetailsActivity_
        .intent(this)
        .booking(booking)
        .startForResult(BookingsContract.View.RESULT_BOOKING_DETAIL);
  }

  @Override
  public void setEmptyView(List<Booking> bookings) {
    binding.flEmpty.flEmpty.setVisibility(
        !CollectionUtils.isEmpty(bookings) ? android.view.View.GONE : android.view.View.VISIBLE);
  }

  @Override
  public void hideEmptyView() {
    binding.flEmpty.flEmpty.setVisibility(android.view.View.GONE);
  }

  public BookingStatus getBookingStatus() {
    // Returns BookingStatus.NONE before afterView has created the presenter, instead of failing.
    return presenter != null ? presenter.getBookingStatus() : BookingStatus.NONE;
  }

  public String getDate() {
    return date;
  }

  BroadcastReceiver brRefreshBooking = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent != null) {
        String status = intent.getStringExtra("status");
        String date = intent.getStringExtra("date");
        // Only a broadcast whose date extra equals this fragment's non-empty date is handled, so a
        // fragment without a date ignores them all. The status extra and the base class's isLoaded
        // flag go to the presenter.
        if (!TextUtils.isEmpty(BookingsFragment.this.getDate()) && BookingsFragment.this.getDate().equals(date)) {
          presenter.updateListByStatus(status, isLoaded);
        }
      }
    }
  };
}
