/*
 * Subclass of LandingActivity that wires it to Android. onCreate makes its own view-change
 * notifier current and runs init_, which registers the listener, sets an inherited dimension,
 * reads extras and calls afterInject. It then calls super.onCreate and restores the previous
 * notifier. Next it inflates the data-binding layout and sets it as the content view. Every
 * setContentView variant fires onViewChanged, which hooks the three buttons to onViewClicked,
 * assigns binding and calls initViewBaseActivity. IntentBuilder_ builds launch intents with the
 * isLogOut extra and starts them from a context or fragment.
 */
package com.ralsalin.android.ui.welcome.landing;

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
import com.ralsalin.android.databinding.ActivityLandingBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LandingActivity_ extends LandingActivity
    implements HasViews, OnViewChangedListener {

  public static final String IS_LOG_OUT_EXTRA = "isLogOut";
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private ViewDataBinding viewDataBinding_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This notifier is current during init_ so that registerOnViewChangedListener attaches this
    // activity to it; the previous one is put back once super.onCreate returns.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    ViewGroup contentView = (ViewGroup) internalFindViewById(android.R.id.content);
    LayoutInflater layoutInflater = LayoutInflater.from(this);
    // Inflated without attaching, so the root takes layout params from the content view; those
    // params are then passed to setContentView, which triggers onViewChanged.
    viewDataBinding_ = DataBindingUtil.inflate(layoutInflater, R.layout.activity_landing, contentView, false);
    setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Unchecked cast; a missing id yields null, which onViewChanged checks for each button.
    return (T) findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    Resources resources_ = this.getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Sets the inherited swipeProgressViewOffset from the header bar height dimension.
    swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
    this.injectExtras_();
    // Runs the injection before super.onCreate, so interactor is set before any view setup uses
    // it.
    afterInject();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Each setContentView variant notifies, so onViewChanged runs whichever one is called.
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

  public static LandingActivity_.IntentBuilder_ intent(Context context) {
    return new LandingActivity_.IntentBuilder_(context);
  }

  public static LandingActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new LandingActivity_.IntentBuilder_(fragment);
  }

  public static LandingActivity_.IntentBuilder_ intent(
      android.support.v4.app.Fragment supportFragment) {
    return new LandingActivity_.IntentBuilder_(supportFragment);
  }

  @Override
  public void onDestroy() {
    // Releases the binding inflated in onCreate before the base teardown.
    viewDataBinding_.unbind();
    super.onDestroy();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // All three buttons route to onViewClicked, which tells them apart by view id.
    View view_btn_signup = hasViews.internalFindViewById(R.id.btn_signup);
    View view_btn_login = hasViews.internalFindViewById(R.id.btn_login);
    View view_btn_skip = hasViews.internalFindViewById(R.id.btn_skip);

    if (view_btn_signup != null) {
      view_btn_signup.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          LandingActivity_.this.onViewClicked(v);
        }
      });
    }
    if (view_btn_login != null) {
      view_btn_login.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          LandingActivity_.this.onViewClicked(v);
        }
      });
    }
    if (view_btn_skip != null) {
      view_btn_skip.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          LandingActivity_.this.onViewClicked(v);
        }
      });
    }
    // binding is assigned only here, so code that uses it must run after the content view is set.
    binding = (ActivityLandingBinding)viewDataBinding_;
    initViewBaseActivity();
  }

  private void injectExtras_() {
    Bundle extras_ = this.getIntent().getExtras();
    if (extras_ != null) {
      if (extras_.containsKey(IS_LOG_OUT_EXTRA)) {
        isLogOut = extras_.getBoolean(IS_LOG_OUT_EXTRA);
      }
    }
  }

  @Override
  public void setIntent(Intent intent) {
    super.setIntent(intent);
    // Reads the extras again so isLogOut follows a replaced intent; if the key is missing, the
    // previous value stays.
    this.injectExtras_();
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<LandingActivity_.IntentBuilder_> {

    private Fragment fragment_;
    private android.support.v4.app.Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, LandingActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), LandingActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), LandingActivity_.class);
      fragmentSupport_ = fragment;
    }

    /**
     * Starts through the support fragment, then the platform fragment, then an Activity context,
     * so the result returns to the caller. A plain Context can only start the activity, and the
     * request code is lost.
     */
    @Override
    public PostActivityStarter startForResult(int requestCode) {
      if (fragmentSupport_ != null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else if (fragment_ != null) {
        fragment_.startActivityForResult(intent, requestCode, lastOptions);
      } else if (context instanceof Activity) {
        ActivityCompat.startActivityForResult(
            (Activity) context, intent, requestCode, lastOptions);
      } else {
        context.startActivity(intent, lastOptions);
      }
      return new PostActivityStarter(context);
    }

    /**
     * The key matches IS_LOG_OUT_EXTRA, which injectExtras_ reads.
     */
    public LandingActivity_.IntentBuilder_ isLogOut(boolean isLogOut) {
      return super.extra("isLogOut", isLogOut);
    }
  }
}
