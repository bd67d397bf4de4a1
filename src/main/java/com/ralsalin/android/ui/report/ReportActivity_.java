/*
 * Subclass that does the wiring the annotations on ReportActivity call for. onCreate runs init_
 * first (register for view changes, set the header offset, read the id and type extras, run
 * afterInject), then the parent onCreate, and then inflates the data-bound layout. Setting the
 * content view fires onViewChanged, which attaches the click and text listeners, sets binding and
 * calls initViewBaseActivity. IntentBuilder_ builds the intent that starts this screen with the
 * two extras.
 */
package com.ralsalin.android.ui.report;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityReportBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportActivity_ extends ReportActivity
    implements HasViews, OnViewChangedListener {

  public static final String ID_EXTRA = "id";
  public static final String TYPE_EXTRA = "type";
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private ViewDataBinding viewDataBinding_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The current notifier is swapped for this activity's own while init_ runs, so
    // registerOnViewChangedListener adds this activity to onViewChangedNotifier_; the old one is
    // put back afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    ViewGroup contentView = internalFindViewById(android.R.id.content);
    // The layout is inflated without attaching it and then set as the content view with its own
    // layout params, which sends it through the setContentView overrides below.
    viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_report, contentView, false);
    setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
  }

  @SuppressWarnings({ "unchecked" })
  @Override
  public <T extends View> T internalFindViewById(int id) {
    return ((T) findViewById(id));
  }

  private void init_(Bundle savedInstanceState) {
    Resources resources_ = this.getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Sets the inherited swipe progress offset to the header bar height.
    swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
    injectExtras_();
    // afterInject runs before the parent onCreate and before any view exists, so the interactor is
    // ready when afterView needs it.
    afterInject();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Each setContentView variant notifies the listeners, so onViewChanged runs every time the
    // content changes.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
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
  public void onDestroy() {
    // Assumes onCreate finished and set viewDataBinding_; the binding is released before the
    // parent tears the activity down.
    viewDataBinding_.unbind();
    super.onDestroy();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
    // Each lookup is checked for null, so a layout without a given view just skips that listener.
    if (view_btn_back!= null) {
      view_btn_back.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ReportActivity_.this.onClick(view);
        }
      });
    }
    View view_tv_confirm = hasViews.internalFindViewById(R.id.tv_confirm);
    if (view_tv_confirm!= null) {
      view_tv_confirm.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ReportActivity_.this.onClick(view);
        }
      });
    }
    TextView view_et_description = ((TextView) hasViews.internalFindViewById(R.id.et_description));
    if (view_et_description!= null) {
      // Only onTextChanged is forwarded; the other two TextWatcher callbacks do nothing.
      view_et_description.addTextChangedListener(new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          ReportActivity_.this.onTextChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          // Nothing to do
        }

        @Override
        public void afterTextChanged(Editable s) {
          // Nothing to do
        }
      });
    }
    // binding is only set here, after the content view exists, so code that uses binding must run
    // after this point.
    binding = ((ActivityReportBinding) viewDataBinding_);
    initViewBaseActivity();
  }

  private void injectExtras_() {
    Bundle extras_ = this.getIntent().getExtras();
    if (extras_!= null) {
      // A missing key leaves the field as it was, which is null on first creation.
      if (extras_.containsKey(ID_EXTRA)) {
        id = extras_.getString(ID_EXTRA);
      }
      if (extras_.containsKey(TYPE_EXTRA)) {
        type = extras_.getString(TYPE_EXTRA);
      }
    }
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // Reads the extras again so id and type follow the new intent.
    injectExtras_();
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<IntentBuilder_> {

    private android.support.v4.app.Fragment fragmentSupport_;
    private Fragment fragment_;

    public IntentBuilder_(Context context) {
      super(context, ReportActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), ReportActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), ReportActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      if (fragmentSupport_!= null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (fragment_!= null) {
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

    public IntentBuilder_ id(String id) {
      // Stores the value under the same key that ID_EXTRA names, which injectExtras_ reads.
      return super.extra("id", id);
    }

    @Override
    public IntentBuilder_ type(String type) {
      return super.extra("type", type);
    }

  }

}
