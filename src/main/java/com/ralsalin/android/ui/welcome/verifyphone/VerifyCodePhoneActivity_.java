/*
 * Concrete subclass of VerifyCodePhoneActivity that carries out its annotations: it reads the four
 * intent extras, runs the Dagger injection hook, inflates the data-bound layout and connects the
 * submit, back and text-change events to the base methods. init_ runs before super.onCreate, so
 * extras and interactor are set before the base class's afterView uses them. Each setContentView
 * override fires the notifier, whose onViewChanged callback finds views, attaches listeners and
 * fills the binding. IntentBuilder_ writes extras under the same keys that injectExtras_ reads.
 */
package com.ralsalin.android.ui.welcome.verifyphone;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityVerifyCodeBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VerifyCodePhoneActivity_ extends VerifyCodePhoneActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Extra keys shared by IntentBuilder_ when writing and injectExtras_ when reading.
     */
    public final static String PHONE_EXTRA = "phone";
    public final static String CODE_EXTRA = "code";
    public final static String IS_LANDING_EXTRA = "isLanding";
    public final static String IS_LINK_PHONE_EXTRA = "isLinkPhone";
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap so that registration in init_ goes to this instance's notifier; the previous
        // notifier is restored once the base class has created itself.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup parent = ((ViewGroup) internalFindViewById(android.R.id.content));
        // Inflated against the content frame only for layout params; setContentView attaches the
        // root and thereby triggers onViewChanged.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_verify_code, parent, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a mismatched type throws where the caller assigns the result.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this .getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.swipeProgressViewOffset = resources_ .getDimensionPixelSize(R.dimen.header_bar_height);
        // Extras are read before afterInject and before the base onCreate, so presenter setup
        // later sees phone, code and both flags.
        injectExtras_();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three setContentView variants notify, so views set through any overload get wired.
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
        // The binding is released before the base class is destroyed.
        viewDataBinding_ .unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // etCode is the field the NotEmpty rule checks; it stays null if the layout lacks that
        // view.
        etCode = ((EditText) hasViews.internalFindViewById(R.id.edt_code_verify));
        View submitView = hasViews.internalFindViewById(R.id.btn_submit_code);
        View backView = hasViews.internalFindViewById(R.id.btn_back);
        // Views missing from the layout are skipped instead of failing.
        if (submitView != null) {
            submitView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    VerifyCodePhoneActivity_.this.onSubmitClicked();
                }

            }
            );
        }
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    VerifyCodePhoneActivity_.this.onBackClicked();
                }

            }
            );
        }
        // Same view as etCode, looked up as a TextView; only onTextChanged forwards, so validation
        // runs once per edit.
        TextView codeView = ((TextView) hasViews.internalFindViewById(R.id.edt_code_verify));
        if (codeView != null) {
            codeView.addTextChangedListener(new TextWatcher() {


                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    VerifyCodePhoneActivity_.this.onTextChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

            }
            );
        }
        // The binding is set after all listeners, then the base initialisation runs with it
        // available.
        binding = ((ActivityVerifyCodeBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    private void injectExtras_() {
        Bundle extras_ = this .getIntent().getExtras();
        // With no extras all four fields keep their defaults: null strings and false flags.
        if (extras_ != null) {
            // Each key is read only when present, so a missing key leaves the field as it was,
            // e.g. an intent carrying only phone keeps code unchanged.
            if (extras_ .containsKey(PHONE_EXTRA)) {
                phone = extras_ .getString(PHONE_EXTRA);
            }
            if (extras_ .containsKey(CODE_EXTRA)) {
                code = extras_ .getString(CODE_EXTRA);
            }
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
        // Re-reads extras whenever a new intent is set; keys absent from the new intent keep their
        // older values.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, VerifyCodePhoneActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), VerifyCodePhoneActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), VerifyCodePhoneActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Dispatch order is support fragment, then platform fragment, then an Activity
            // context; other contexts fall back to plain startActivity without a result.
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

        /**
         * Stores the value under the key injectExtras_ reads and returns the builder for chaining,
         * e.g. intent(ctx).phone(p).code(c).isLanding(true).start().
         */
        public VerifyCodePhoneActivity_.IntentBuilder_ phone(String phone) {
            return super.extra(PHONE_EXTRA, phone);
        }

        public VerifyCodePhoneActivity_.IntentBuilder_ code(String code) {
            return super.extra(CODE_EXTRA, code);
        }

        public VerifyCodePhoneActivity_.IntentBuilder_ isLanding(boolean isLanding) {
            return super.extra(IS_LANDING_EXTRA, isLanding);
        }

        public VerifyCodePhoneActivity_.IntentBuilder_ isLinkPhone(boolean isLinkPhone) {
            return super.extra(IS_LINK_PHONE_EXTRA, isLinkPhone);
        }

    }

}
