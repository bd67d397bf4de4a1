/*
 * Subclass of ForgotPasswordActivity that supplies its wiring: onCreate runs injection, inflates
 * the data-bound layout and sets it as content, and each setContentView call fires onViewChanged,
 * which looks up the email field, attaches click and text listeners and stores the binding. Static
 * intent factories return IntentBuilder_, which starts this activity from a context, a platform
 * fragment or a support fragment.
 */
package com.ralsalin.android.ui.welcome.forgotpass;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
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
import com.ralsalin.android.databinding.ActivityForgotPasswordBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ForgotPasswordActivity_ extends ForgotPasswordActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier makes the registration in init_ land on it; the
        // previous notifier is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate so the header-height offset and the injected interactor
        // are set before any base-class onCreate work.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup decorView = (ViewGroup) internalFindViewById(android.R.id.content);
        // Passing false builds the layout with the content frame as parent for its params without
        // attaching it; setContentView then attaches the root and triggers onViewChanged.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_forgot_password, decorView, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every setContentView overload notifies after the view is set, so views are looked up
        // only once they exist.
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

    public static ForgotPasswordActivity_.IntentBuilder_ intent(Context context) {
        return new ForgotPasswordActivity_.IntentBuilder_(context);
    }

    public static ForgotPasswordActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new ForgotPasswordActivity_.IntentBuilder_(fragment);
    }

    public static ForgotPasswordActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new ForgotPasswordActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // Unbinding happens before super.onDestroy and relies on onCreate having run, since
        // viewDataBinding_ is set there.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        etEmail = ((EditText) hasViews.internalFindViewById(R.id.et_email));
        View view_27 = hasViews.internalFindViewById(R.id.btn_send);
        View view_28 = hasViews.internalFindViewById(R.id.btn_back);
        // Missing views are skipped, so a layout without one of these ids gets no listener rather
        // than failing.
        if (view_27 != null) {
            view_27.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ForgotPasswordActivity_.this.onSendClick();
                }
            });
        }
        if (view_28 != null) {
            view_28.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ForgotPasswordActivity_.this.onBackClicked();
                }
            });
        }
        TextView textView_144 = ((TextView) hasViews.internalFindViewById(R.id.et_email));
        if (textView_144 != null) {
            // Only onTextChanged acts, so validation runs once per edit while the text is being
            // changed.
            textView_144.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ForgotPasswordActivity_.this.textChange();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        // The binding is stored from the instance inflated in onCreate, and initViewBaseActivity
        // runs last, after all listeners are attached.
        binding = ((ActivityForgotPasswordBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<ForgotPasswordActivity_.IntentBuilder_> {

        private Fragment fragment;
        private android.support.v4.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, ForgotPasswordActivity_.class);
        }

        /**
         * The platform fragment's activity supplies the context, and the fragment is kept so the
         * result returns to it.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ForgotPasswordActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ForgotPasswordActivity_.class);
            fragmentSupport = fragment;
        }

        /**
         * The launcher is chosen in order: support fragment, platform fragment, then the context;
         * for example a builder made from a non-Activity Context falls through to startActivity,
         * where the request code is dropped and no result comes back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport != null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }
            // The returned starter wraps the same context used to build the intent.
            return new PostActivityStarter(context);
        }

    }

}
