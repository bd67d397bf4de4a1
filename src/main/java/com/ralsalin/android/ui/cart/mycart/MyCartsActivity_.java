/*
 * Adds view wiring and launching to MyCartsActivity. onCreate registers this instance for
 * view-change callbacks, then inflates the data-binding layout and sets it as content. Every
 * setContentView variant fires notifyViewChanged, which leads to onViewChanged. That method hooks
 * the back button, assigns the binding field and runs the base activity's view setup.
 * IntentBuilder_ starts the screen from a context, a platform fragment or a support fragment, so
 * that a result goes back to whichever started it.
 */
package com.ralsalin.android.ui.cart.mycart;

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
import com.ralsalin.android.databinding.ActivityCartsListBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyCartsActivity_ extends MyCartsActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in init_ registers with whichever notifier is current.
        // Swapping in this instance's notifier first makes the listener land on it. The previous
        // notifier is restored right after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The binding is inflated against android.R.id.content without attaching, so the root gets
        // layout params for that parent. Those params are then passed to setContentView.
        ViewGroup contentView = ((ViewGroup) internalFindViewById(android.R.id.content));
        viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_carts_list, contentView, false);
        // This call triggers onViewChanged, so the binding field stays null until this point in
        // onCreate.
        setContentView(viewDataBinding.getRoot(), viewDataBinding.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked. If the caller's T doesn't match the real view type, the
        // ClassCastException surfaces where the result is used, not here.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The header bar height is stored in pixels for later use as the swipe-progress offset.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
    }

    /**
     * Each setContentView override notifies after the super call, so listeners only ever see views
     * already attached.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
     * These are entry points for building the launch intent. The overload chosen decides who
     * receives the result in startForResult.
     */
    public static MyCartsActivity_.IntentBuilder_ intent(Context context) {
        return new MyCartsActivity_.IntentBuilder_(context);
    }

    public static MyCartsActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new MyCartsActivity_.IntentBuilder_(fragment);
    }

    public static MyCartsActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new MyCartsActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onDestroy() {
        // The binding is released before the base teardown. viewDataBinding is set in onCreate, so
        // this relies on onCreate having completed.
        viewDataBinding.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The back button is optional in the layout; without it no click handler is attached.
        View view = hasViews.internalFindViewById(R.id.btn_back);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackClicked();
                }
            });
        }

        // The binding field is filled before initViewBaseActivity, so anything that setup triggers
        // sees a non-null binding.
        binding = (ActivityCartsListBinding) viewDataBinding;
        initViewBaseActivity();
    }

    /**
     * Only one of the two fragment fields is ever set, according to the constructor used. Neither
     * is set for a plain context.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<MyCartsActivity_.IntentBuilder_> {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MyCartsActivity_.class);
        }

        /**
         * The context passed up is the fragment's host activity from getActivity(), while the
         * fragment is kept for routing the result.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), MyCartsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), MyCartsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Precedence is support fragment, then platform fragment, then an Activity context.
            // Any other context falls back to startActivity, and then no result is delivered. The
            // support-fragment call passes no options bundle.
            if (fragmentSupport_ != null) {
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
            // The returned starter wraps the same context for any follow-up step after launch.
            return new PostActivityStarter(context);
        }
    }
}
