/*
 * Subclass of CouponsActivity that does its AndroidAnnotations setup. During onCreate it installs
 * its own OnViewChangedNotifier, so init_ registers this activity as a listener. It then inflates
 * the layout through data binding and sets it as content. Every setContentView fires
 * notifyViewChanged, which reaches onViewChanged, where the binding field is assigned and
 * initViewBaseActivity runs. The nested IntentBuilder_ starts this activity from a Context, a
 * platform Fragment or a support Fragment.
 */
package com.ralsalin.android.ui.coupons;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityProceedCartsBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CouponsActivity_ extends CouponsActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and super.onCreate, then the previous one
        // is restored, so listeners registered elsewhere go to their own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView_ = (ViewGroup) internalFindViewById(android.R.id.content);
        // Inflated with attachToRoot false; the root is attached by setContentView below, using
        // its own layout params.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_proceed_carts, contentView_, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // Set before super.onCreate, so the base class sees the offset from its first use.
        swipeProgressViewOffset = getResources().getDimensionPixelSize(R.dimen.header_bar_height);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies listeners, which makes onViewChanged bind the new
        // views.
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

    public static CouponsActivity_.IntentBuilder_ intent(Context context) {
        return new CouponsActivity_.IntentBuilder_(context);
    }

    public static CouponsActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new CouponsActivity_.IntentBuilder_(fragment);
    }

    public static CouponsActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new CouponsActivity_.IntentBuilder_(fragment);
    }


    @Override
    public void onDestroy() {
        // The binding is released before the base teardown runs.
        viewDataBinding_.unbind();
        super.onDestroy();
    }


    @Override
    public void onViewChanged(HasViews hasViews) {
        // Only valid after setContentView has run, because viewDataBinding_ is set in onCreate
        // just before it.
        binding = ((ActivityProceedCartsBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<CouponsActivity_.IntentBuilder_> {

        private Fragment fragment_;

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CouponsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), CouponsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), CouponsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch order: support fragment, then platform fragment, then an Activity context;
            // any other Context can only use startActivity, so no result comes back.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else if (fragment_ != null) {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }

    }
}
