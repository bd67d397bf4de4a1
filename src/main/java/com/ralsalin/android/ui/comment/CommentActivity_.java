/*
 * Builds the real comment activity on top of CommentActivity and binds its views, extras and
 * injection. onCreate swaps in its own view-change notifier and runs init_ before the base class's
 * onCreate, which reads the header bar height, the post extra and the injection. It then restores
 * the previous notifier and sets the inflated data-binding layout as the content view. Each
 * setContentView override fires the notifier, and onViewChanged then finds the views, attaches
 * click and text listeners, stores the binding and runs the base view setup. IntentBuilder_ starts
 * the activity with a post extra, from a context, a framework fragment or a support fragment.
 */
package com.ralsalin.android.ui.comment;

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
import com.ralsalin.android.databinding.ActivityCommentBinding;
import com.ralsalin.android.dto.Post;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommentActivity_ extends CommentActivity
    implements HasViews, OnViewChangedListener {

  public static final String POST_EXTRA = "post";
  private final OnViewChangedNotifier onViewChangedNotifier_ =
      new OnViewChangedNotifier();
  private ViewDataBinding viewDataBinding_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The global notifier is swapped so that registerOnViewChangedListener in init_ registers on
    // this activity's notifier; restoring it afterwards leaves other screens unaffected.
    OnViewChangedNotifier previousNotifier =
        OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // init_ runs before super.onCreate so the interactor, post and swipe offset are set before the
    // base class's onCreate runs.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    ViewGroup contentView = internalFindViewById(android.R.id.content);
    // The layout is inflated against the content frame without attaching it, so setContentView can
    // reuse the layout params it received.
    viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this),
        R.layout.activity_comment, contentView, false);
    setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    Resources resources_ = getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // The swipe progress indicator is offset by the header bar height in pixels.
    swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
    injectExtras_();
    afterInject();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Every setContentView variant notifies listeners, which is what triggers onViewChanged.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(android.view.View view,
      android.view.ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(android.view.View view) {
    super.setContentView(view);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static IntentBuilder_ intent(Context context) {
    return new IntentBuilder_(context);
  }

  public static IntentBuilder_ intent(android.app.Fragment fragment) {
    return new IntentBuilder_(fragment);
  }

  public static IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
    return new IntentBuilder_(supportFragment);
  }

  @Override
  public void onDestroy() {
    // The binding is released before the base class tears the activity down.
    viewDataBinding_.unbind();
    super.onDestroy();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
    View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
    View btn_send_comment = hasViews.internalFindViewById(R.id.btn_send_comment);
    // Each view lookup can return null when the layout has no such id, and then that listener is
    // skipped.
    if (btn_send_comment != null) {
      btn_send_comment.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          CommentActivity_.this.onViewsClicked(view);
        }
      });
    }
    if (view_btn_back != null) {
      view_btn_back.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          CommentActivity_.this.onViewsClicked(view);
        }
      });
    }
    // The comment input box gets a TextWatcher, and only afterTextChanged forwards anything, to
    // onTextChanged.
    TextView view_tv_count_word = ((TextView) hasViews.internalFindViewById(R.id.edt_input_comment));
    if (view_tv_count_word != null) {
      view_tv_count_word.addTextChangedListener(new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
          CommentActivity_.this.onTextChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
      });
    }
    // The binding is stored before the base init methods run, so code they reach can use it.
    binding = ((ActivityCommentBinding) viewDataBinding_);
    initViewBaseActivity();
    initViewBaseSwipeRefreshActivity();
  }

  private void injectExtras_() {
    Bundle extras_ = getIntent().getExtras();
    if (extras_ != null) {
      // The post field is changed only when the extra is present; otherwise it keeps its current
      // value.
      if (extras_.containsKey(POST_EXTRA)) {
        post = ((Post) extras_.getParcelable(POST_EXTRA));
      }
    }
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // Replacing the intent reads the extras again, so a new post extra replaces the old one.
    injectExtras_();
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<IntentBuilder_> {

    private Fragment fragment_;
    private android.support.v4.app.Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, CommentActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), CommentActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), CommentActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // A support fragment is checked first and gets no options bundle. Then comes a framework
      // fragment, then an Activity context; any other context can only start the activity without
      // a result.
      if (fragmentSupport_ != null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else if (fragment_ != null) {
        fragment_.startActivityForResult(intent, requestCode, lastOptions);
      } else if (context instanceof Activity) {
        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
      } else {
        context.startActivity(intent, lastOptions);
      }
      return new PostActivityStarter(context);
    }

    public IntentBuilder_ post(Post post) {
      // This key matches POST_EXTRA, the key injectExtras_ reads.
      return super.extra("post", post);
    }
  }
}
