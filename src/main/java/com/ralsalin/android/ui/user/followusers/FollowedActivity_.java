/*
 * Subclass that performs the wiring FollowedActivity declares with annotations. It reads the three
 * intent extras, runs injection, inflates the layout with data binding, and hooks the back button
 * and search field to their handlers. onCreate swaps in this activity's notifier and runs init_,
 * which registers the listener, reads a dimension, loads extras and calls afterInject. Only then
 * does it call super.onCreate, restore the notifier, inflate, and call setContentView. That
 * override fires onViewChanged, which finds views, assigns binding and runs the base init methods.
 * IntentBuilder_ writes extras under the same keys that injectExtras_ reads.
 */
package com.ralsalin.android.ui.user.followusers;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityFollowBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.User;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FollowedActivity_
  extends FollowedActivity
  implements HasViews, OnViewChangedListener
{

  /**
   * These keys are shared by IntentBuilder_ and injectExtras_, so both sides must use the same
   * strings.
   */
  public static final String USER_EXTRA = "user";
  public static final String CATEGORY_EXTRA = "category";
  public static final String IS_FOLLOW_EXTRA = "isFollow";
  /**
   * Collects the listeners registered during init_; only this activity is registered.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Makes this notifier the current static one, so registerOnViewChangedListener in init_ adds
    // this activity to it; the previous notifier is restored after super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // Runs before super.onCreate, so the extras, the injected interactor and the offset are set
    // before the base onCreate runs.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // The content frame serves only as the parent for layout params; the binding root is not
    // attached to it here.
    final ViewGroup contentView_ = ((ViewGroup) internalFindViewById(android.R.id.content));
    viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_follow, contentView_, false);
    // This goes through the overridden setContentView, which triggers onViewChanged once the
    // binding exists.
    setContentView(viewDataBinding.getRoot(), viewDataBinding.getRoot().getLayoutParams());
  }

  /**
   * Assigned in onCreate before setContentView, so onViewChanged can read it as the binding.
   */
  private ViewDataBinding viewDataBinding;

  @Override
  @SuppressWarnings("unchecked")
  public<T extends View> T internalFindViewById(int id) {
    // Unchecked cast, so asking for the wrong view type fails with ClassCastException in the
    // caller.
    return (T) findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    Resources resources_ = this.getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Stores the header bar height in pixels in swipeProgressViewOffset.
    swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
    injectExtras_();
    afterInject();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Every setContentView variant notifies, so views are wired whichever form is used.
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

  public static FollowedActivity_.IntentBuilder_ intent(Context context) {
    return new FollowedActivity_.IntentBuilder_(context);
  }

  public static FollowedActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new FollowedActivity_.IntentBuilder_(fragment);
  }

  public static FollowedActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
    return new FollowedActivity_.IntentBuilder_(supportFragment);
  }

  @Override
  public void onDestroy() {
    // Unbinds before the base class is destroyed.
    this.viewDataBinding.unbind();
    super.onDestroy();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Stays null if the layout has no swipe_refresh view.
    swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
    View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
    // A view missing from the layout simply gets no listener.
    if (view_btn_back != null) {
      view_btn_back.setOnClickListener(new View.OnClickListener() {


        @Override
        public void onClick(View view) {
          FollowedActivity_.this.onBackClicked();
        }
      });
    }
    TextView view_et_search = ((TextView) hasViews.internalFindViewById(R.id.et_search));
    if (view_et_search != null) {
      view_et_search.addTextChangedListener(new TextWatcher() {


        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
          // Fires after every edit, including text set in code, so each change triggers a search.
          FollowedActivity_.this.onSearchChanged();
        }
      });
    }
    // Assigned before the base init methods, which run after it.
    binding = ((ActivityFollowBinding) viewDataBinding);
    initViewBaseActivity();
    initViewBaseSwipeRefreshActivity();
  }

  private void injectExtras_() {
    // With no extras, or a missing key, the fields keep their current values.
    Bundle extras_ = this.getIntent().getExtras();
    if (extras_ != null) {
      if (extras_.containsKey(USER_EXTRA)) {
        user = ((User) extras_.getParcelable(USER_EXTRA));
      }
      if (extras_.containsKey(CATEGORY_EXTRA)) {
        category = ((Category) extras_.getParcelable(CATEGORY_EXTRA));
      }
      if (extras_.containsKey(IS_FOLLOW_EXTRA)) {
        isFollow = extras_.getBoolean(IS_FOLLOW_EXTRA);
      }
    }
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // A new intent re-reads the extras into the fields, but nothing here rebuilds the screen.
    injectExtras_();
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<FollowedActivity_.IntentBuilder_> {

    private Fragment fragment_;
    private android.support.v4.app.Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, FollowedActivity_.class);
    }

    /**
     * The fragment's activity is the context; the fragment is kept so that it receives the result.
     */
    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), FollowedActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), FollowedActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // The first available starter wins: support fragment, then framework fragment, then an
      // Activity context. Any other context, such as the application, uses plain startActivity, so
      // requestCode is ignored and no result comes back.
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

    public FollowedActivity_.IntentBuilder_ user(User user) {
      // Stored under USER_EXTRA, which injectExtras_ reads back as a Parcelable.
      return super.extra(USER_EXTRA, user);
    }

    public FollowedActivity_.IntentBuilder_ category(Category category) {
      return super.extra(CATEGORY_EXTRA, category);
    }

    public FollowedActivity_.IntentBuilder_ isFollow(boolean isFollow) {
      return super.extra(IS_FOLLOW_EXTRA, isFollow);
    }

  }

}
