/*
 * Generated subclass that prepares HomeActivity around onCreate and guards its
 * permission-dependent actions. init_ reads the extras and calls afterInject before
 * super.onCreate. Setting the layout as the content view then makes onViewChanged attach
 * listeners, assign bnd and call initViewBaseActivity. Each of the seven action methods wraps its
 * base version: the first call goes to HomeActivityPermissionsDispatcher, and the dispatcher's
 * call back, made at once or after onRequestPermissionsResult, runs the base action.
 * IntentBuilder_ writes the extras that injectExtras_ reads.
 */
package com.ralsalin.android.ui.home.mainhome;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityHomeBinding;
import com.ralsalin.android.dto.Booking;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that reads the intent extras, inflates the data-binding layout and wires the header and
 * menu clicks to the methods of HomeActivity.
 */
public final class HomeActivity_ extends HomeActivity
    implements HasViews, OnViewChangedListener {

  public static final String BOOKING_EXTRA = "booking";
  public static final String USER_ID_EXTRA = "userId";
  public static final String IS_OPEN_INVITATION_CHAT_GROUP_EXTRA = "isOpenInvitationChatGroup";
  public static final String FROM_FIRST_UPDATE_EXTRA = "fromFirstUpdate";
  /**
   * One notifier per activity. It is made current only during onCreate, so that init_ registers
   * this activity on it.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private ViewDataBinding viewDataBinding_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier returns the notifier that was current, and that one is restored once
    // super.onCreate returns, so later registrations do not land on this activity's notifier.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // Extras, dimensions and injection are in place before the base onCreate runs.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    ViewGroup internalContentView = (ViewGroup) this.findViewById(android.R.id.content);
    // attachToRoot is false: the frame only supplies layout params, and setContentView adds the
    // root.
    this.viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_home, internalContentView, false);
    // This overload notifies the listeners, so onViewChanged runs as part of this call.
    setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Unchecked cast; the caller's T must match the real view type.
    return (T) findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    Resources resources_ = this.getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Pixel height of the header bar, kept in an inherited field.
    swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
    injectExtras_();
    // afterInject comes after injectExtras_, so it sees the extra values.
    afterInject();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Every setContentView variant notifies, so each call runs onViewChanged again.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  /**
   * Entry points for starting this screen. Pick the one that matches the caller so that
   * startForResult can route the result.
   */
  public static HomeActivity_.IntentBuilder_ intent(Context context) {
    return new HomeActivity_.IntentBuilder_(context);
  }

  public static HomeActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new HomeActivity_.IntentBuilder_(fragment);
  }

  public static HomeActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
    return new HomeActivity_.IntentBuilder_(supportFragment);
  }

  @Override
  public void onDestroy() {
    // Unbinds the layout inflated in onCreate, then lets the base class tear down.
    this.viewDataBinding_.unbind();
    super.onDestroy();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Each id is looked up in the view set just installed, and an id missing from the layout comes
    // back null.
    View btnFilter = hasViews.internalFindViewById(R.id.btn_filter);
    View ivMaker = hasViews.internalFindViewById(R.id.iv_maker);
    View ivNotification = hasViews.internalFindViewById(R.id.iv_notification);
    View ivQrCode = hasViews.internalFindViewById(R.id.iv_qr_code);
    View ivShowListType = hasViews.internalFindViewById(R.id.iv_show_list_type);
    View tvConfirm = hasViews.internalFindViewById(R.id.tv_confirm);
    View ivMenu = hasViews.internalFindViewById(R.id.iv_menu);
    View ivMenuHome = hasViews.internalFindViewById(R.id.iv_menu_home);
    View tvMenu = hasViews.internalFindViewById(R.id.tv_menu);
    // Listeners are attached only to views present in the layout, and missing ids are skipped.
    if (btnFilter != null) {
      btnFilter.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          // Six views share HomeActivity.onClick, which receives the clicked view itself.
          HomeActivity_.this.onClick(view);
        }
      });
    }
    if (ivMaker != null) {
      ivMaker.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          HomeActivity_.this.onClick(view);
        }
      });
    }
    if (ivNotification != null) {
      ivNotification.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          HomeActivity_.this.onClick(view);
        }
      });
    }
    if (ivQrCode != null) {
      ivQrCode.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          HomeActivity_.this.onClick(view);
        }
      });
    }
    if (ivShowListType != null) {
      ivShowListType.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          HomeActivity_.this.onClick(view);
        }
      });
    }
    if (tvConfirm != null) {
      tvConfirm.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          HomeActivity_.this.onClick(view);
        }
      });
    }
    if (ivMenu != null) {
      ivMenu.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          // All three menu views call onMenuLeftClicked, with no view argument.
          HomeActivity_.this.onMenuLeftClicked();
        }
      });
    }
    if (ivMenuHome != null) {
      ivMenuHome.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          HomeActivity_.this.onMenuLeftClicked();
        }
      });
    }
    if (tvMenu != null) {
      tvMenu.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          HomeActivity_.this.onMenuLeftClicked();
        }
      });
    }
    // bnd is non-null only from this point, once the content view has been set.
    bnd = ((ActivityHomeBinding) viewDataBinding_);
    // Runs last, after the listeners and bnd are in place.
    initViewBaseActivity();
  }

  private void injectExtras_() {
    // getExtras is null when the intent carries none, which leaves all four fields as they were.
    Bundle extras_ = this.getIntent().getExtras();
    // Only keys that are present overwrite a field. Absent keys leave the field's current value.
    if (extras_!= null) {
      if (extras_.containsKey(BOOKING_EXTRA)) {
        booking = ((Booking) extras_.getParcelable(BOOKING_EXTRA));
      }
      if (extras_.containsKey(USER_ID_EXTRA)) {
        // userId may be null if the extra was stored as null.
        userId = extras_.getString(USER_ID_EXTRA);
      }
      if (extras_.containsKey(IS_OPEN_INVITATION_CHAT_GROUP_EXTRA)) {
        // getBoolean yields false if the key holds a value that is not a boolean.
        isOpenInvitationChatGroup = extras_.getBoolean(IS_OPEN_INVITATION_CHAT_GROUP_EXTRA);
      }
      if (extras_.containsKey(FROM_FIRST_UPDATE_EXTRA)) {
        fromFirstUpdate = extras_.getBoolean(FROM_FIRST_UPDATE_EXTRA);
      }
    }
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // The fields follow a new intent only when setIntent is called with it.
    injectExtras_();
  }

  /**
   * Marks a permission-checked call as in progress, so the dispatcher's call back into the same
   * method reaches the real action instead of checking again.
   */
  private boolean permissionDispatcherCalled_;

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // The dispatcher resumes the action while the flag set by the request is still true, and the
    // flag is cleared after that.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    HomeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    // Clearing here also covers a denial. In that case the dispatcher calls nothing, and without
    // this line the next call would skip the check and run the action directly.
    permissionDispatcherCalled_ = false;
  }

  /**
   * Runtime permission methods.
   */
  @Override
  void openPermissionLocation() {
    // On the first call the flag is false, so it is set true and the dispatcher checks. If
    // location is already granted, the dispatcher calls this method again, which sees true, clears
    // the flag and runs the base action; otherwise the flag stays true until
    // onRequestPermissionsResult.
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_ = true;
      HomeActivityPermissionsDispatcher.openPermissionLocationWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_ = false;
      super.openPermissionLocation();
    }
  }

  @Override
  void scanQRCode() {
    // Same round trip, guarded by the camera permission; the QR action runs only through the else
    // branch.
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_ = true;
      HomeActivityPermissionsDispatcher.scanQRCodeWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_ = false;
      super.scanQRCode();
    }
  }

  @Override
  void openSearchByFilter() {
    // Same round trip, asking for the location pair under the filter search code.
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_ = true;
      HomeActivityPermissionsDispatcher.openSearchByFilterWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_ = false;
      super.openSearchByFilter();
    }
  }

  @Override
  void openSearchByLocation() {
    // Same round trip under the location search code, with the same two permissions as the filter
    // search.
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_ = true;
      HomeActivityPermissionsDispatcher.openSearchByLocationWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_ = false;
      super.openSearchByLocation();
    }
  }

  @Override
  void recordVideoNewPost() {
    // Camera-guarded like scanQRCode, but its own code resumes the recording rather than the scan.
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_ = true;
      HomeActivityPermissionsDispatcher.recordVideoNewPostWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_ = false;
      super.recordVideoNewPost();
    }
  }

  @Override
  void getVideoGalleryNewPost() {
    // Guarded by the external storage read permission.
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_ = true;
      HomeActivityPermissionsDispatcher.getVideoGalleryNewPostWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_ = false;
      super.getVideoGalleryNewPost();
    }
  }

  @Override
  void getReadContact() {
    // Guarded by the contacts read permission; the flag is the same single field that the other
    // six methods share.
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_ = true;
      HomeActivityPermissionsDispatcher.getReadContactWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_ = false;
      super.getReadContact();
    }
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<HomeActivity_.IntentBuilder_> {

    private android.support.v4.app.Fragment fragmentSupport_;
    private Fragment fragment_;

    public IntentBuilder_(Context context) {
      super(context, HomeActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), HomeActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      // The fragment must be attached, because its activity becomes the builder's context.
      super(fragment.getActivity(), HomeActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Starts from the support fragment first, then the framework fragment, then the activity, so
      // the result goes to whichever one built the intent.
      if (fragmentSupport_ != null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (fragment_ != null) {
          // The support fragment path passes no options, while this path and the activity paths
          // pass lastOptions.
          fragment_.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
          } else {
            // Without an activity nothing can receive a result, so requestCode is not used.
            context.startActivity(intent, lastOptions);
          }
        }
      }
      return new PostActivityStarter(context);
    }

    /**
     * These keys must match the *_EXTRA constants read in injectExtras_.
     */
    public HomeActivity_.IntentBuilder_ booking(Booking booking) {
      return super.extra("booking", booking);
    }

    public HomeActivity_.IntentBuilder_ userId(String userId) {
      // Stored as a String, which injectExtras_ reads back with getString.
      return super.extra("userId", userId);
    }

    public HomeActivity_.IntentBuilder_ isOpenInvitationChatGroup(boolean isOpenInvitationChatGroup) {
      // Stored as a boolean, so getBoolean reads it back unchanged.
      return super.extra("isOpenInvitationChatGroup", isOpenInvitationChatGroup);
    }

    public HomeActivity_.IntentBuilder_ fromFirstUpdate(boolean fromFirstUpdate) {
      return super.extra("fromFirstUpdate", fromFirstUpdate);
    }

  }

}
