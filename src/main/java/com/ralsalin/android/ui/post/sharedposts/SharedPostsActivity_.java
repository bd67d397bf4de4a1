/*
 * Builds and starts SharedPostsActivity. During onCreate it runs setup before the superclass does:
 * it registers for view changes, reads the pixel offset for the swipe indicator, takes the user
 * extra and runs dependency injection. It then inflates the data-bound layout and sets it as
 * content. Each setContentView fires onViewChanged, which finds the swipe layout, attaches the
 * button clicks, stores the binding and runs the base classes' view setup. IntentBuilder_ puts the
 * user extra into the intent and starts the screen from a context, a framework fragment or a
 * support fragment.
 */
package com.ralsalin.android.ui.post.sharedposts;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityLikedPostsBinding;
import com.ralsalin.android.dto.User;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SharedPostsActivity_
        extends SharedPostsActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Key for the User parcelable; the builder's user() method writes under the same name, which
     * injectExtras_ reads back.
     */
    public static final String USER_EXTRA = "user";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The activity's own notifier is made current, so the listener registered in init_ goes to
        // this instance; the previous one is put back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so that the user and interactor are already set when the base
        // class starts.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView_ = ((ViewGroup) this.findViewById(android.R.id.content));
        // Inflated into the content parent without attaching, so the root gets suitable layout
        // params, which setContentView then uses.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_liked_posts, contentView_, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException where
     * the result is used, not here.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
        afterInject();
    }

    /**
     * Each setContentView overload notifies this instance's listeners, so the view lookups in
     * onViewChanged run again whenever the content is replaced.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static SharedPostsActivity_.IntentBuilder_ intent(Context context) {
        return new SharedPostsActivity_.IntentBuilder_(context);
    }

    public static SharedPostsActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new SharedPostsActivity_.IntentBuilder_(fragment);
    }

    public static SharedPostsActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new SharedPostsActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * The binding is released before the base class tears down.
     */
    @Override
    public void onDestroy() {
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    /**
     * Fills in fields and listeners only once a layout is present; click handlers are attached
     * only for buttons that exist, while binding is always taken from the inflated layout.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        View view_btn_done = hasViews.internalFindViewById(R.id.btn_done);

        if (view_btn_back != null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPostsActivity_.this.onViewClicked();
                }
            });
        }
        if (view_btn_done != null) {
            view_btn_done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPostsActivity_.this.onchangeViewClicked();
                }
            });
        }

        binding = ((ActivityLikedPostsBinding) viewDataBinding_);
        initViewBaseActivity();
        initViewBaseSwipeRefreshActivity();
    }

    /**
     * An intent with no extras, or with no "user" key, leaves user unchanged, possibly null.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey(USER_EXTRA)) {
                user = ((User) extras_.getParcelable(USER_EXTRA));
            }
        }
    }

    /**
     * Reads the extras again, so a replacing intent also replaces the user field.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<SharedPostsActivity_.IntentBuilder_> {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SharedPostsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), SharedPostsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), SharedPostsActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * A support fragment is tried first, then a framework fragment, then an Activity context;
         * any other context starts the screen with no result, so requestCode is lost.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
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

        public SharedPostsActivity_.IntentBuilder_ user(User user) {
            return ((SharedPostsActivity_.IntentBuilder_) super.extra("user", user));
        }
    }

}
