/*
 * Supplies the view setup and wiring for InviteFriendActivity. onCreate registers this activity on
 * a per-instance notifier and inflates the data-bound layout. setContentView fires that notifier,
 * and onViewChanged then attaches each row's click handler and assigns binding. getReadContact and
 * the permission result are routed through InviteFriendActivityPermissionsDispatcher, and
 * IntentBuilder_ launches this subclass from an activity, fragment or other context.
 */
package com.ralsalin.android.ui.setting.invitefriend;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityInviteFriendBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InviteFriendActivity_ extends InviteFriendActivity
    implements HasViews, OnViewChangedListener {

  /**
   * Per-instance notifier that receives the listener registered in init_ and fires on every
   * setContentView.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ =
      new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // registerOnViewChangedListener is static and registers on the current notifier. Swapping in
    // this instance's notifier makes init_ register here, and restoring the previous one after
    // super.onCreate leaves other notifiers untouched.
    OnViewChangedNotifier previousNotifier =
        OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // Runs before super.onCreate, so swipeProgressViewOffset is already set while the base class's
    // onCreate executes.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    ViewGroup contentView_ =
        ((ViewGroup) internalFindViewById(android.R.id.content));
    // Passing the content view as parent with attachToRoot false gives the root LayoutParams
    // without attaching it. Without a parent, getLayoutParams on the next line would be null.
    viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this),
            R.layout.activity_invite_friend,
            contentView_,
            false);
    // Goes through the two-argument override below, which fires onViewChanged.
    setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  /**
   * Kept so onDestroy can unbind it and onViewChanged can cast it to the typed binding.
   */
  private ViewDataBinding viewDataBinding_;

  private void init_(Bundle savedInstanceState) {
    Resources resources_ = this.getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Converts the header bar height dimension to whole pixels.
    swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Each setContentView overload notifies after the view is set, so wiring happens whichever
    // form is used. Calling one again rewires the listeners.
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

  public static InviteFriendActivity_.IntentBuilder_ intent(Context context) {
    return new InviteFriendActivity_.IntentBuilder_(context);
  }

  public static InviteFriendActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new InviteFriendActivity_.IntentBuilder_(fragment);
  }

  public static InviteFriendActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
    return new InviteFriendActivity_.IntentBuilder_(supportFragment);
  }

  @Override
  public void onDestroy() {
    // Unbinds before super.onDestroy. This assumes onCreate reached the inflate step.
    viewDataBinding_.unbind();
    super.onDestroy();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Each lookup returns null when the current layout has no view with that id, and that row is
    // then left without a listener.
    View view_b_a_c_k = hasViews.internalFindViewById(R.id.btn_back);
    View view_n_e_a_r_b_y = hasViews.internalFindViewById(R.id.rl_nearby);
    View view_f_a_c_e_b_o_o_k = hasViews.internalFindViewById(R.id.rl_facebook);
    View view_w_e_c_h_a_t = hasViews.internalFindViewById(R.id.rl_wechat);
    View view_c_o_n_t_a_c_t = hasViews.internalFindViewById(R.id.rl_contact);
    View view_e_m_a_i_l = hasViews.internalFindViewById(R.id.rl_email);
    if (view_b_a_c_k != null) {
      view_b_a_c_k.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          InviteFriendActivity_.this.onBackClicked();
        }
      });
    }
    if (view_n_e_a_r_b_y != null) {
      view_n_e_a_r_b_y.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          InviteFriendActivity_.this.onNearbyClicked();
        }
      });
    }
    if (view_f_a_c_e_b_o_o_k != null) {
      view_f_a_c_e_b_o_o_k.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          InviteFriendActivity_.this.onFacebookClicked();
        }
      });
    }
    if (view_w_e_c_h_a_t != null) {
      view_w_e_c_h_a_t.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          InviteFriendActivity_.this.onWechatClicked();
        }
      });
    }
    if (view_c_o_n_t_a_c_t != null) {
      view_c_o_n_t_a_c_t.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          InviteFriendActivity_.this.onContactClicked();
        }
      });
    }
    if (view_e_m_a_i_l != null) {
      view_e_m_a_i_l.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          InviteFriendActivity_.this.onEmailClicked();
        }
      });
    }
    // binding is assigned only after the listeners, just before initViewBaseActivity. Code that
    // reads binding, such as afterView, cannot work before this point.
    binding = ((ActivityInviteFriendBinding) viewDataBinding_);
    initViewBaseActivity();
  }

  /**
   * Tells getReadContact whether it is being re-entered from the dispatcher.
   */
  private boolean permissionDispatcherCalled_;

  @Override
  public void onRequestPermissionsResult(final int requestCode,
      final String[] permissions, final int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The dispatcher may call getReadContact on a grant. Resetting the flag afterwards keeps a
    // denial from leaving it true, which would make the next call skip the check.
    InviteFriendActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    permissionDispatcherCalled_=false;
  }

  @Override
  void getReadContact() {
    // Direct call with the permission held: the flag goes false to true and the dispatcher checks
    // and calls back. On that second entry it goes true to false and super shows the dialog. When
    // the permission is missing, the flag stays true until the result arrives. When the contact
    // dialog's listener calls the dispatcher first, the permission is checked twice before super
    // runs.
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_=true;
      InviteFriendActivityPermissionsDispatcher.getReadContactWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_=false;
      super.getReadContact();
    }
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<InviteFriendActivity_.IntentBuilder_> {

    private Fragment fragment;

    private android.support.v4.app.Fragment fragmentSupport;

    public IntentBuilder_(Context context) {
      super(context, InviteFriendActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      // getActivity must return non-null, so the fragment has to be attached when the builder is
      // created.
      super(fragment.getActivity(), InviteFriendActivity_.class);
      this.fragment = fragment;
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), InviteFriendActivity_.class);
      fragmentSupport = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      if (fragmentSupport != null) {
        fragmentSupport.startActivityForResult(intent, requestCode);
      } else {
        if (fragment != null) {
          fragment.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
          } else {
            // A context that is not an Activity cannot receive a result, so requestCode is dropped
            // and a plain start is used.
            context.startActivity(intent, lastOptions);
          }
        }
      }
      // Returned for follow-up steps on the same context.
      return new PostActivityStarter(context);
    }
  }
}
