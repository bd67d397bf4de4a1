/*
 * Subclass that sets up LocationActivity and starts it. onCreate registers with a per-instance
 * notifier, sets the offset field, runs the superclass and then sets the activity_location layout.
 * Each setContentView override fires the notifier, which calls onViewChanged and so
 * initViewBaseActivity. IntentBuilder_ builds the launch intent from a Context, a framework
 * Fragment or a support Fragment, and startForResult picks the matching way to start it.
 */
package com.ralsalin.android.ui.home.filterhome.location;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LocationActivity_
    extends LocationActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped only around init_ and super.onCreate, so the registration goes
        // to this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate. The overridden setContentView then fires the
        // notifier and runs initViewBaseActivity.
        setContentView(R.layout.activity_location);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Looks in the activity's content view, so it finds nothing before setContentView.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        // Reads the header bar height in pixels into the inherited offset field before
        // super.onCreate runs.
        swipeProgressViewOffset = (getResources().getDimensionPixelSize(R.dimen.header_bar_height));
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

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

    public static LocationActivity_ .IntentBuilder_ intent(Context context) {
        return new LocationActivity_ .IntentBuilder_(context);
    }

    public static LocationActivity_ .IntentBuilder_ intent(Fragment fragment) {
        return new LocationActivity_ .IntentBuilder_(fragment);
    }

    public static LocationActivity_ .IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new LocationActivity_ .IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        initViewBaseActivity();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<LocationActivity_ .IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, LocationActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The launch context is the fragment's activity, while the fragment itself is kept so
            // the result returns to it.
            super(fragment.getActivity(), LocationActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), LocationActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Order of choice: a support fragment starts it without launch options, then a
            // framework fragment with them, then an Activity context through ActivityCompat. Any
            // other context uses startActivity, which takes no request code, so no result comes
            // back.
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
            // The returned starter is built on the same context, whichever way the activity was
            // started.
            return new PostActivityStarter(context);
        }

    }

}
