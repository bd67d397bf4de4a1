/*
 * Wires BookingsFragment into the fragment lifecycle. onCreate reads the arguments and runs
 * injection before the base onCreate. onCreateView inflates the data-binding layout when the base
 * returns no view. onViewCreated notifies listeners, so onViewChanged can assign swipeRefresh and
 * binding and then run the base view setup. FragmentBuilder_ writes the same argument keys that
 * injectFragmentArguments_ reads, and getPhoneCall is wrapped so that a call passes the permission
 * dispatcher first.
 */
package com.ralsalin.android.ui.booking.bookings.bookingslist;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentBookingsBinding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BookingsFragment_ extends BookingsFragment
    implements HasViews, OnViewChangedListener {

  public static final String IS_MINI_MOD_ARG = "isMiniMod";

  public static final String DATE_ARG = "date";

  public static final String STATUS_ARG = "status";

  public static final String IS_DASH_BOARD_ARG = "isDashBoard";

  public static final String CATEGORY_ARG = "category";

  public static final String LAZY_LOAD_ARG = "lazyLoad";

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private View contentView_;

  private ViewDataBinding viewDataBinding_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swaps in this fragment's notifier while init_ registers its listener, then restores the
    // previous notifier, so listener registration is kept apart from any other notifier.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    // Arguments are read before afterInject and super.onCreate, so the fields hold their values
    // before afterView uses them.
    injectFragmentArguments_();
    afterInject();
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView or after onDestroyView, when no content view is held.
    return contentView_ == null ? null : (T) contentView_.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // When the base class supplies no view, the bookings layout is inflated through data binding,
    // which sets viewDataBinding_; if the base does return a view, viewDataBinding_ is not set
    // here.
    if (contentView_ == null) {
      viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_bookings, container, false);
      contentView_ = viewDataBinding_.getRoot();
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the references to the destroyed view tree after super has run.
    contentView_ = null;
    viewDataBinding_.unbind();
    viewDataBinding_ = null;
    swipeRefresh = null;
  }

  private void init_(Bundle savedInstanceState) {
    Resources resources_ = getActivity().getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Offset for the swipe progress indicator, taken from the header bar height.
    swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    swipeRefresh = (SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh);
    // Gets a value only when onCreateView created the binding itself; swipeRefresh and binding are
    // assigned before initViews and the base view setup run.
    binding = (FragmentBookingsBinding) viewDataBinding_;
    initViews();
    afterViewBaseSwipeRefreshFragment();
  }

  private void injectFragmentArguments_() {
    Bundle args_ = getArguments();
    if (args_ != null) {
      // A key missing from the bundle leaves its field as it was, for example false for a boolean
      // or null for date.
      if (args_.containsKey(LAZY_LOAD_ARG)) {
        lazyLoad = args_.getBoolean(LAZY_LOAD_ARG);
      }
      if (args_.containsKey(IS_MINI_MOD_ARG)) {
        isMiniMod = args_.getBoolean(IS_MINI_MOD_ARG);
      }
      if (args_.containsKey(DATE_ARG)) {
        date = args_.getString(DATE_ARG);
      }
      if (args_.containsKey(STATUS_ARG)) {
        status = args_.getString(STATUS_ARG);
      }
      if (args_.containsKey(IS_DASH_BOARD_ARG)) {
        isDashBoard = args_.getBoolean(IS_DASH_BOARD_ARG);
      }
      if (args_.containsKey(CATEGORY_ARG)) {
        category = args_.getParcelable(CATEGORY_ARG);
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    BookingsFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    // Resets the toggle after every permission result, so the next getPhoneCall starts with the
    // permission check again.
    next = 0;
  }

  /**
   * 0 means the next getPhoneCall goes through the dispatcher; 1 means it reaches the base
   * implementation.
   */
  private int next;

  /**
   * Trace with the permission held: contactPhone's dispatcher call arrives here with next 0, which
   * sets next to 1 and calls the dispatcher again. The dispatcher calls back here with next 1,
   * which resets next to 0 and shows the base confirm dialog.
   */
  void getPhoneCall(String phoneNumber) {
    if (next == 0) {
      next = 1;
      BookingsFragmentPermissionsDispatcher.getPhoneCallWithPermissionCheck(this, phoneNumber);
      return;
    }
    next = 0;
    super.getPhoneCall(phoneNumber);
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, BookingsFragment> {

    @Override
    public BookingsFragment build() {
      // The arguments set here are read back by injectFragmentArguments_ during onCreate.
      BookingsFragment_ fragment_ = new BookingsFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
      args.putBoolean("lazyLoad", lazyLoad);
      return this;
    }

    public FragmentBuilder_ isMiniMod(boolean isMiniMod) {
      args.putBoolean("isMiniMod", isMiniMod);
      return this;
    }

    public FragmentBuilder_ date(String date) {
      args.putString("date", date);
      return this;
    }

    public FragmentBuilder_ status(String status) {
      args.putString("status", status);
      return this;
    }

    public FragmentBuilder_ isDashBoard(boolean isDashBoard) {
      args.putBoolean("isDashBoard", isDashBoard);
      return this;
    }

    public FragmentBuilder_ category(Category category) {
      args.putParcelable("category", category);
      return this;
    }
  }
}
