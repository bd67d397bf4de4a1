/*
 * Subclass of BlockedUsersActivity that wires up injection, the layout, views and clicks, and
 * offers builders for the intent that opens the screen. In onCreate it registers itself as a
 * view-change listener, reads the progress offset and runs afterInject before the base onCreate.
 * It then inflates the data-bound layout and sets it as the content. Each setContentView override
 * fires onViewChanged, which finds the swipe layout and back button, stores the binding and runs
 * the base view setup. The binding is unbound in onDestroy.
 */
package com.ralsalin.android.ui.setting.blockedusers;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityBlockedUsersBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BlockedUsersActivity_
  extends BlockedUsersActivity
  implements HasViews, OnViewChangedListener
{

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Makes this activity's notifier the current one while init_ and the base onCreate run, so the
    // listener registered in init_ attaches to it. The previous notifier is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    final ViewGroup contentView_ = ((ViewGroup) internalFindViewById(android.R.id.content));
    // Inflates with the content view as parent but not attached (false), so the root gets layout
    // params from that parent, which setContentView then reuses.
    viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_blocked_users, contentView_, false);
    setContentView(viewDataBinding.getRoot(), viewDataBinding.getRoot().getLayoutParams());
  }

  private ViewDataBinding viewDataBinding;

  @Override
  @SuppressWarnings("unchecked")
  public<T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    Resources resources_ = this.getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
    // Injection runs here, before super.onCreate, so the interactor field is filled before any
    // base setup.
    afterInject();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Every setContentView variant notifies the listeners, so onViewChanged runs once the view
    // tree exists, whichever variant is used; onCreate uses the view-and-params one.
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

  public static BlockedUsersActivity_.IntentBuilder_ intent(Context context) {
    return new BlockedUsersActivity_.IntentBuilder_(context);
  }

  public static BlockedUsersActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new BlockedUsersActivity_.IntentBuilder_(fragment);
  }

  public static BlockedUsersActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
    return new BlockedUsersActivity_.IntentBuilder_(supportFragment);
  }

  @Override
  public void onDestroy() {
    // Releases the binding made in onCreate before the base class tears down.
    this.viewDataBinding.unbind();
    super.onDestroy();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
    View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
    // The back button is optional in the layout; if it is absent, no click handler is set.
    if (view_btn_back != null) {
      view_btn_back.setOnClickListener(new View.OnClickListener() {


        @Override
        public void onClick(View view) {
          BlockedUsersActivity_.this.onViewClicked();
        }
      });
    }
    // Reuses the binding inflated in onCreate instead of binding again, so the activity's binding
    // field and viewDataBinding are the same object.
    binding = ((ActivityBlockedUsersBinding) viewDataBinding);
    // The base setup runs last, after swipeRefresh and binding have been assigned above.
    initViewBaseActivity();
    initViewBaseSwipeRefreshActivity();
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<BlockedUsersActivity_.IntentBuilder_> {

    private Fragment fragment_;
    private android.support.v4.app.Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, BlockedUsersActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), BlockedUsersActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), BlockedUsersActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Picks the starter in this order: support fragment, then platform fragment, then an
      // Activity context. A plain Context cannot receive a result, so it only starts the activity
      // and requestCode is dropped.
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
