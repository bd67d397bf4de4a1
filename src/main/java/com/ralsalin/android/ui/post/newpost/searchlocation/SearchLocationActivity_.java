/*
 * Subclass that supplies the behaviour declared by the annotations on SearchLocationActivity.
 * onCreate inflates the data-binding layout and sets it as content. Each setContentView then
 * notifies onViewChanged, which wires the click and text listeners, assigns binding and calls
 * initViewBaseActivity. It also runs reverseGeoCoding on a background executor, moves
 * updateAndMoveMarker onto the main thread and routes permission results to the dispatcher.
 * IntentBuilder_ starts the screen from a context or a fragment.
 */
package com.ralsalin.android.ui.post.newpost.searchlocation;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivitySearchLocationBinding;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchLocationActivity_ extends SearchLocationActivity
    implements HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private ViewDataBinding viewDataBinding_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The notifier is swapped in only while init_ and super.onCreate run, so the registration in
    // init_ lands on this activity's notifier. The previous notifier is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    ViewGroup contentView = ((ViewGroup) this.internalFindViewById(android.R.id.content));
    LayoutInflater inflater = LayoutInflater.from(this);
    // Inflated with attachToRoot false, then set as content with its own layout params. That
    // setContentView call fires onViewChanged.
    viewDataBinding_ = DataBindingUtil.inflate(inflater, R.layout.activity_search_location, contentView, false);
    setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  /**
   * Runs before super.onCreate, while this activity's notifier is the current one.
   */
  private void init_(Bundle savedInstanceState) {
    Resources resources__ = this.getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    swipeProgressViewOffset = resources__.getDimensionPixelSize(R.dimen.header_bar_height);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Every setContentView variant notifies, so the listeners and binding are set again whenever
    // the content is replaced.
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
   * Entry points for callers. Starting with startForResult lets the caller receive ARG_LOCATION
   * and, on the long-press path, ARG_LATLNG.
   */
  public static IntentBuilder_ intent(Context context) {
    return new IntentBuilder_(context);
  }

  public static IntentBuilder_ intent(Fragment fragment) {
    return new IntentBuilder_(fragment);
  }

  public static IntentBuilder_ intent(android.support.v4.app.Fragment fragmentSupport) {
    return new IntentBuilder_(fragmentSupport);
  }

  @Override
  public void onDestroy() {
    // Unbinds the layout binding before the base class runs its own onDestroy.
    viewDataBinding_.unbind();
    super.onDestroy();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
    View view_iv_clear_text = hasViews.internalFindViewById(R.id.iv_clear_text);
    View view_btn_current_location = hasViews.internalFindViewById(R.id.btn_current_location);
    {
      // Each view is looked up by id and skipped if it is absent from the layout, so a missing
      // button gets no listener.
      if (view_btn_back!= null) {
        view_btn_back.setOnClickListener(new View.OnClickListener(){
          @Override
          public void onClick(View view) {
            SearchLocationActivity_.this.onBackClicked();
          }
        });
      }
    }
    {
      if (view_iv_clear_text!= null) {
        view_iv_clear_text.setOnClickListener(new View.OnClickListener(){
          @Override
          public void onClick(View view) {
            SearchLocationActivity_.this.onClearTextClick();
          }
        });
      }
    }
    {
      if (view_btn_current_location!= null) {
        view_btn_current_location.setOnClickListener(new View.OnClickListener(){
          @Override
          public void onClick(View view) {
            SearchLocationActivity_.this.onCurrentLocationClick();
          }
        });
      }
    }
    TextView view_edt_search_location = hasViews.internalFindViewById(R.id.edt_search_location);
    if (view_edt_search_location!= null) {
      view_edt_search_location.addTextChangedListener(new TextWatcher(){
        @Override
        public void afterTextChanged(Editable s) {
          SearchLocationActivity_.this.onSearchingChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
      });
    }
    // binding becomes non-null only here, after the content view is set. initViewBaseActivity runs
    // once the listeners and binding are in place.
    binding = ((ActivitySearchLocationBinding) viewDataBinding_);
    initViewBaseActivity();
  }

  /**
   * Alternates between sending getLocation through the dispatcher and running the real method.
   */
  private boolean permissionDispatcherCalled_ = false;

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
    int[] grantResults) {
    // Only this override forwards to the dispatcher, so for code 41 the dispatcher is called once
    // per result.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case 41:
      SearchLocationActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
      break;
    }
    // Cleared after every result, so the next getLocation call starts with the permission check
    // again.
    permissionDispatcherCalled_ = false;
  }

  // First call goes through the permission check; the dispatcher's call back runs the real method.
  @Override
  void getLocation() {
  // Trace when the permission is held: the dispatcher calls getLocation with the flag false, so
  // the flag becomes true and the dispatcher checks again. That check calls getLocation a second
  // time, now with the flag true, so the flag resets to false and super.getLocation sets up the
  // map.
  if (permissionDispatcherCalled_ == false) {
    permissionDispatcherCalled_ = true;
    SearchLocationActivityPermissionsDispatcher.getLocationWithPermissionCheck(this);
  } else {
  if (permissionDispatcherCalled_ == true) {
    permissionDispatcherCalled_ = false;
    super.getLocation();
  }
  }}

  @Override
  void updateAndMoveMarker(final LatLng latLng) {
    // On the main thread the marker update runs inline. From any other thread it is posted to the
    // main thread with zero delay.
    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
      SearchLocationActivity_.super.updateAndMoveMarker(latLng);
      return;
    }
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        SearchLocationActivity_.super.updateAndMoveMarker(latLng);
      }
    }, 0L);
  }

  @Override
  void reverseGeoCoding(final Context context, final String address) {
    // Moves the geocoding off the main thread. Any Throwable, not only the IOException caught
    // inside, is passed to the default uncaught exception handler.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          SearchLocationActivity_.super.reverseGeoCoding(context, address);
        } catch (final Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * Builds the Intent for SearchLocationActivity_ and keeps whichever fragment it was created
   * from, so that startForResult can start the screen from that fragment.
   */
  public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

    private Fragment fragment_;
    private android.support.v4.app.Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, SearchLocationActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), SearchLocationActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), SearchLocationActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      if (fragmentSupport_!= null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (fragment_ != null) {
          fragment_.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
          } else {
            context.startActivity(intent, lastOptions);
          }
        }
      }
      return new PostActivityStarter(context);
    }
  }
}
