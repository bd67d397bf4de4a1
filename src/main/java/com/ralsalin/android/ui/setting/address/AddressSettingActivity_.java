/*
 * Subclass that wires AddressSettingActivity at run time. It runs injection and reads a dimension
 * before the base onCreate. It then inflates the data-bound layout and sets it as the content
 * view. Each setContentView overload fires the notifier, which calls onViewChanged to look up
 * views, bind the back button and assign the binding before the base classes' view setup runs. The
 * nested IntentBuilder_ starts the screen from a context, a platform fragment or a support
 * fragment.
 */
package com.ralsalin.android.ui.setting.address;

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
import com.ralsalin.android.databinding.ActivityAddressSettingBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddressSettingActivity_ extends AddressSettingActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is swapped in only while init_ and the base onCreate run, so
        // the registration in init_ attaches to it; the previous notifier is restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup parentView = (ViewGroup) internalFindViewById(android.R.id.content);
        // Inflated with the content frame as parent but not attached (false), so the root gets
        // layout params that setContentView can pass along; setContentView then attaches it and
        // fires onViewChanged.
        viewDataBinding_ = (ViewDataBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_address_setting, parentView, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast to whatever type the caller expects; a wrong type fails with
        // ClassCastException where the result is used.
        return ((T)(findViewById(id)));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The swipe progress offset equals the header bar height, set before the base onCreate
        // runs.
        swipeProgressViewOffset = (resources_.getDimensionPixelSize(R.dimen.header_bar_height));
        // Runs injection here, before super.onCreate, so interactor is already set when view
        // callbacks start.
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies only after the view is in place, so onViewChanged can find child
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

    public static AddressSettingActivity_.IntentBuilder_ intent(Context context) {
        return new AddressSettingActivity_.IntentBuilder_(context);
    }

    public static AddressSettingActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new AddressSettingActivity_.IntentBuilder_(fragment);
    }

    public static AddressSettingActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new AddressSettingActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // Releases the binding before the base teardown runs.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById yields null when the layout has no swipe_refresh view, and that null is
        // stored as is.
        swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
        View
                view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        // The click listener is attached only when the layout contains btn_back.
        if (view_btn_back != null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AddressSettingActivity_.this.onBackClicked();
                }
            });
        }
        // binding must be set before the two base view setup calls below, or anything they reach
        // that reads binding would see null.
        binding = ((ActivityAddressSettingBinding) viewDataBinding_);
        initViewBaseActivity();
        initViewBaseSwipeRefreshActivity();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<AddressSettingActivity_.IntentBuilder_> {

        /**
         * Only the constructor used sets one of these; startForResult checks the support fragment
         * first, then the platform one.
         */
        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AddressSettingActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), AddressSettingActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), AddressSettingActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A plain Context cannot receive a result, so the last branch falls back to
            // startActivity and drops requestCode; the support fragment path passes no options.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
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

    }

}
