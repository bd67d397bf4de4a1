/*
 * A subclass of RatingUserActivity that wires dependencies, views and intent extras into the base
 * activity's lifecycle. In onCreate it installs its own notifier so that init_ registers this
 * activity as a view listener. It reads a dimension and the "user" extra, then inflates the
 * data-binding layout. Setting that layout as content fires onViewChanged, which finds views,
 * attaches click handlers, stores the binding and calls the base view-init hooks. A nested builder
 * creates launch intents from a context or from either kind of fragment.
 */
package com.ralsalin.android.ui.user.rating;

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
import com.ralsalin.android.databinding.ActivityRatingUserBinding;
import com.ralsalin.android.dto.User;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RatingUserActivity_
        extends RatingUserActivity
        implements HasViews, OnViewChangedListener {

    public final static String USER_EXTRA = "user";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to whichever notifier is current, so this activity's notifier
        // is installed first and the previous one is put back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the offset, the user extra and afterInject are all in
        // place before the base class's own onCreate logic runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView = ((ViewGroup) findViewById(android.R.id.content));
        // The layout is inflated with attachToRoot false, so the root only gets layout params from
        // the content parent; those params are passed on at the next line, and that setContentView
        // call triggers onViewChanged.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_rating_user, contentView, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());

    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources_ = this.getResources();
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
        // Called after injectExtras_, so afterInject can already see user.
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies listeners, so views and handlers are bound again
        // whenever the content is replaced.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view,
                               ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RatingUserActivity_.IntentBuilder_ intent(Context context) {
        return new RatingUserActivity_.IntentBuilder_(context);
    }

    public static RatingUserActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new RatingUserActivity_.IntentBuilder_(fragment);
    }

    public static RatingUserActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new RatingUserActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // The binding is released before the base class tears down.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // swipe_refresh is cast without a null check, but either button may be absent; a missing
        // button simply gets no listener.
        swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
        View view_btn_done = hasViews.internalFindViewById(R.id.btn_done);
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        if (view_btn_done != null) {
            view_btn_done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RatingUserActivity_.this.onConfirmClicked();
                }
            });
        }
        if (view_btn_back != null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RatingUserActivity_.this.onBackClicked();
                }
            });
        }
        // The binding is assigned before the two init hooks run, so they can use both it and the
        // views found above.
        binding = ((ActivityRatingUserBinding) viewDataBinding_);
        initViewBaseActivity();
        initViewBaseSwipeRefreshActivity();

    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_ != null) {
            // If there are no extras or no "user" key, user keeps its previous value.
            if (extras_.containsKey(RatingUserActivity_.USER_EXTRA)) {
                user = ((User) extras_.getParcelable(USER_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent re-reads the extra so that user follows it, but the views are not rebuilt.
        injectExtras_();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<RatingUserActivity_.IntentBuilder_> {

        private android.support.v4.app.Fragment fragmentSupport_;
        private android.app.Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, RatingUserActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The fragment's activity becomes the context, and the fragment is kept so that a
            // result is delivered to the fragment.
            super(fragment.getActivity(), RatingUserActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), RatingUserActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The launcher is chosen in this order: support fragment, then platform fragment, then
            // an Activity context; any other context uses startActivity, which has no request
            // code, so no result comes back.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if ((context instanceof Activity)) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public RatingUserActivity_.IntentBuilder_ user(User user) {
            // Stores the user under "user", the key injectExtras_ reads back.
            return super.extra(USER_EXTRA, user);
        }
    }
}
