/*
 * Adds extras, view wiring, data binding and an intent builder to SignInPhoneActivity. In
 * onCreate, init_ runs with this instance's notifier installed. It registers the listener, reads
 * the header height and copies the isLanding and isLinkPhone extras into their fields, all before
 * the superclass onCreate. The layout is then inflated with data binding and set as content, which
 * triggers onViewChanged to attach the three click handlers, assign binding and call
 * initViewBaseActivity. IntentBuilder_ writes the extras under the same keys that injectExtras_
 * reads.
 */
package com.ralsalin.android.ui.welcome.signinphone;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityLoginPhoneBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that wires in the AndroidAnnotations behaviour: extras, data binding, click listeners
 * and the intent builder.
 */
public final class SignInPhoneActivity_ extends SignInPhoneActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Keys shared by the builder's setters and injectExtras_; changing one side alone breaks the
     * hand-off.
     */
    public final static String IS_LANDING_EXTRA = "isLanding";
    public final static String IS_LINK_PHONE_EXTRA = "isLinkPhone";
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Static registration in init_ lands on this activity's notifier; the earlier one is
        // restored right after the superclass onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup parent = ((ViewGroup) internalFindViewById(android.R.id.content));
        // Inflated against the content frame for its layout parameters but not attached; the
        // setContentView call below attaches it and fires onViewChanged.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_login_phone, parent, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The result is cast to whatever type the caller expects, so a mismatch surfaces at the
        // caller's assignment.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this .getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.swipeProgressViewOffset = resources_ .getDimensionPixelSize(R.dimen.header_bar_height);
        // Extras are read before the superclass onCreate, so both flags hold their values before
        // any view code runs.
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the superclass call means the views are already in the hierarchy when
        // onViewChanged looks them up.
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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // Releases the binding before the superclass tears the activity down.
        viewDataBinding_ .unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View countryView = hasViews.internalFindViewById(R.id.tbl_row_country);
        View sendView = hasViews.internalFindViewById(R.id.btn_send);
        View backView = hasViews.internalFindViewById(R.id.btn_back);
        // A view that is absent from the layout simply gets no handler.
        if (countryView != null) {
            countryView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SignInPhoneActivity_.this.onCountryClicked();
                }

            }
            );
        }
        if (sendView != null) {
            sendView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SignInPhoneActivity_.this.onSendClicked();
                }

            }
            );
        }
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SignInPhoneActivity_.this.onBackClicked();
                }

            }
            );
        }
        // Assigned only after the views are wired; initViewBaseActivity then runs with binding
        // available.
        binding = ((ActivityLoginPhoneBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    private void injectExtras_() {
        // getExtras is null when the intent has no extras; containsKey leaves a flag at its
        // current value when its key is absent, so it is false at first and keeps its old value
        // after setIntent.
        Bundle extras_ = this .getIntent().getExtras();
        if (extras_ != null) {
            if (extras_ .containsKey(IS_LANDING_EXTRA)) {
                isLanding = extras_ .getBoolean(IS_LANDING_EXTRA);
            }
            if (extras_ .containsKey(IS_LINK_PHONE_EXTRA)) {
                isLinkPhone = extras_ .getBoolean(IS_LINK_PHONE_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A new intent replaces the stored one and its flags are read again at once.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, SignInPhoneActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's activity as the context; the fragment must be attached when this
            // runs.
            super(fragment.getActivity(), SignInPhoneActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), SignInPhoneActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Tries the support fragment, then the framework fragment, then an Activity context. A
            // context that is not an Activity gets a plain start with no request code.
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

        public SignInPhoneActivity_.IntentBuilder_ isLanding(boolean isLanding) {
            // Stored under IS_LANDING_EXTRA; returns the builder for chaining.
            return super.extra(IS_LANDING_EXTRA, isLanding);
        }

        public SignInPhoneActivity_.IntentBuilder_ isLinkPhone(boolean isLinkPhone) {
            // Stored under IS_LINK_PHONE_EXTRA; returns the builder for chaining.
            return super.extra(IS_LINK_PHONE_EXTRA, isLinkPhone);
        }

    }

}
