/*
 * Adds the activity's runtime wiring. On create it injects dependencies and sets the layout, then
 * binds each view field by id and attaches click and text listeners that call the parent's
 * handlers. It also wraps the permission-guarded menu method with a flag: the first call goes
 * through the permission dispatcher, and the call that comes back in reaches the real menu.
 * IntentBuilder_ lets an activity, a context or either fragment type start this screen, optionally
 * for a result.
 */
package com.ralsalin.android.ui.setting.editprofile;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditProfileActivity_ extends EditProfileActivity
    implements HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swaps in this activity's notifier during init_ and super.onCreate so the listener registered
    // in init_ goes to it, then restores the previous one.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // The layout is set last; its notification binds the views after injection and after the base
    // onCreate.
    setContentView(R.layout.activity_edit_profile);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    Resources resources_ = getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Gives the base class field the header bar height in pixels.
    swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
    // Injects dependencies before any view exists.
    afterInject();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Every setContentView overload notifies the listener, so the fields are rebound whichever
    // overload is used.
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

  public static IntentBuilder_ intent(Context context) {
    return new IntentBuilder_(context);
  }

  public static IntentBuilder_ intent(Fragment fragment) {
    return new IntentBuilder_(fragment);
  }

  public static IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
    return new IntentBuilder_(fragment);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // A lookup yields null if the layout lacks the id; the listeners below are attached only to
    // views that were found.
    etUsername = hasViews.internalFindViewById(R.id.et_username);
    tvLocation = hasViews.internalFindViewById(R.id.tv_address);
    tvBirthday = hasViews.internalFindViewById(R.id.tv_birthday);
    tvEmail = hasViews.internalFindViewById(R.id.tv_email);
    tvFacebook = hasViews.internalFindViewById(R.id.tv_facebook);
    tvPhone = hasViews.internalFindViewById(R.id.tv_phone);
    tvWechat = hasViews.internalFindViewById(R.id.tv_wechat);
    ivProfile = hasViews.internalFindViewById(R.id.iv_profile);
    rbOverallRating = hasViews.internalFindViewById(R.id.rb_user);
    tvRatedProfile = hasViews.internalFindViewById(R.id.tv_rated_profile);
    tvUserId = hasViews.internalFindViewById(R.id.tv_userId);
    btnDone = hasViews.internalFindViewById(R.id.btn_done);
    btnBack = hasViews.internalFindViewById(R.id.btn_back);
    tvHeader = hasViews.internalFindViewById(R.id.tv_header);
    View view_5 = hasViews.internalFindViewById(R.id.ll_password);
    View view_6 = hasViews.internalFindViewById(R.id.ll_location);
    View view_7 = hasViews.internalFindViewById(R.id.ll_birthday);
    View view_8 = hasViews.internalFindViewById(R.id.ll_email);
    View view_9 = hasViews.internalFindViewById(R.id.ll_phone);
    View view_10 = hasViews.internalFindViewById(R.id.ll_wechat);
    View view_11 = hasViews.internalFindViewById(R.id.ll_facebook);
    View view_12 = hasViews.internalFindViewById(R.id.ll_block);
    if (ivProfile != null) {
      ivProfile.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileActivity_.this.onAvatarClicked();
        }
      });
    }
    if (view_5 != null) {
      view_5.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileActivity_.this.onPasswordClicked();
        }
      });
    }
    if (view_6 != null) {
      view_6.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileActivity_.this.onLocationClicked();
        }
      });
    }
    if (view_7 != null) {
      view_7.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileActivity_.this.onBirthdayClicked();
        }
      });
    }
    if (view_8 != null) {
      view_8.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileActivity_.this.onEmailClicked();
        }
      });
    }
    if (view_9 != null) {
      view_9.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileActivity_.this.onPhoneClicked();
        }
      });
    }
    if (view_10 != null) {
      view_10.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileActivity_.this.onWeChatClicked();
        }
      });
    }
    if (view_11 != null) {
      view_11.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileActivity_.this.onFacebookClicked();
        }
      });
    }
    if (view_12 != null) {
      view_12.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileActivity_.this.onBlockedUsersClicked();
        }
      });
    }
    if (btnBack != null) {
      btnBack.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileActivity_.this.onBackClicked();
        }
      });
    }
    if (btnDone != null) {
      btnDone.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          EditProfileActivity_.this.onDoneClicked();
        }
      });
    }
    TextView view_13 = hasViews.internalFindViewById(R.id.et_username);
    TextWatcher textWatcherEtUsername = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on each text change, including the setText calls made by updateViews.
        EditProfileActivity_.this.TextChange();
        }
    }
    ;
    if (view_13 != null) {
      view_13.addTextChangedListener(textWatcherEtUsername);
    }
    // Runs after all fields and listeners are in place, so the base class sees bound views.
    initViewBaseActivity();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Lets the dispatcher reopen the menu when the permission is granted. The flag is then
    // cleared, also after a denial, so the next avatar tap starts again at the permission check.
    EditProfileActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    permissionDispatcherCalled_ = false;
  }

  private boolean permissionDispatcherCalled_;

  @Override
  void requestCameraReadStoragePermission() {
    // Trace: a tap calls this with the flag false, so it sets the flag and asks the dispatcher. If
    // the permission is held, the dispatcher calls back in at once, finds the flag true, clears it
    // and runs the parent's menu. If not, the flag stays true until the permission result, whose
    // granted path reaches the parent the same way.
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_ = true;
      EditProfileActivityPermissionsDispatcher.requestCameraReadStoragePermissionWithPermissionCheck(EditProfileActivity_.this);
    } else {
      permissionDispatcherCalled_ = false;
      super.requestCameraReadStoragePermission();
    }
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

    private Fragment fragment_;

    private android.support.v4.app.Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, EditProfileActivity_.class);
    }

    /**
     * Fragment constructors use the fragment's host activity as the context and keep the fragment,
     * so the result is delivered to it.
     */
    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), EditProfileActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), EditProfileActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Chooses the starter in this order: support fragment, then framework fragment, then an
      // Activity context. Any other context can only start the screen without a result, so
      // requestCode goes unused there.
      if (fragmentSupport_!=null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (fragment_!=null) {
          fragment_.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
          } else {
            context.startActivity(intent, lastOptions);
          }
        }
      }
      return new PostActivityStarter(context);
    }
  }
}
