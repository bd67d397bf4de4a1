/*
 * Subclass that wires up SignUpActivity: in onCreate it reads the isLanding extra and runs
 * afterInject before the superclass onCreate, then inflates activity_signup through data binding
 * and sets it as content. Setting the content fires the notifier, whose onViewChanged looks up the
 * four EditTexts, attaches click listeners and text watchers that forward to the parent's
 * handlers, stores the binding and calls initViewBaseActivity. IntentBuilder_ is how other code
 * starts this screen, carrying isLanding as an extra. The binding is unbound in onDestroy.
 */
package com.ralsalin.android.ui.welcome.signup;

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
import com.ralsalin.android.databinding.ActivitySignupBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SignUpActivity_ extends SignUpActivity
        implements HasViews, OnViewChangedListener {

    /**
     * injectExtras_ reads and IntentBuilder_.isLanding writes this key, so both sides must use the
     * same string.
     */
    public static final String IS_LANDING_EXTRA = "isLanding";
    /**
     * Holds the listener that init_ registers, and setContentView tells it when the views change.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps the static current notifier so that registerOnViewChangedListener in init_ lands
        // in this instance's notifier. The old one is put back after super.onCreate so later
        // registrations elsewhere are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the interactor is injected and isLanding is read before
        // the base class's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The content frame is passed as parent only so the inflated root gets layout params, and
        // attachToRoot is false because setContentView attaches it.
        ViewGroup contentView = internalFindViewById(android.R.id.content);
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_signup, contentView, false);
        // This call triggers onViewChanged, so the view fields and binding are unset until this
        // point.
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Pixel size of the header bar, stored in the base class field swipeProgressViewOffset.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every setContentView overload notifies, so the views are bound again whichever overload
        // is used.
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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    @Override
    public void onDestroy() {
        // Unbinds before the base teardown so the binding lets go of its views first.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    /**
     * Each lookup may return null: click listeners and watchers are attached only to views that
     * were found, while the four EditText fields are assigned as found, even if null.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        etUserName = ((EditText) hasViews.internalFindViewById(R.id.edt_user_signup));
        etEmail = ((EditText) hasViews.internalFindViewById(R.id.edt_email_signup));
        etPassword = ((EditText) hasViews.internalFindViewById(R.id.edt_password_signup));
        etPasswordConfirm = ((EditText) hasViews.internalFindViewById(R.id.edt_password_confirm));
        // Lookups run on hasViews, which is this activity when called through the notifier.
        View view_btn_sign_up = hasViews.internalFindViewById(R.id.btn_sign_up);
        View view_btn_signin = hasViews.internalFindViewById(R.id.btn_signin);
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        View view_btn_wechat = hasViews.internalFindViewById(R.id.btn_wechat);
        View view_btn_facebook = hasViews.internalFindViewById(R.id.btn_facebook);
        View view_btn_phone_login = hasViews.internalFindViewById(R.id.btn_phone_login);
        if(view_btn_sign_up != null) {
            view_btn_sign_up.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SignUpActivity_.this.onSignUpClicked();
                }
            });
        }
        if(view_btn_signin != null) {
            view_btn_signin.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SignUpActivity_.this.onSignInClicked();
                }
            });
        }
        if(view_btn_back != null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SignUpActivity_.this.onBackClicked();
                }
            });
        }
        if(view_btn_wechat != null) {
            view_btn_wechat.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SignUpActivity_.this.onWeChatClicked();
                }
            });
        }
        if(view_btn_facebook != null) {
            view_btn_facebook.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SignUpActivity_.this.onFacebookClicked();
                }
            });
        }
        if(view_btn_phone_login != null) {
            view_btn_phone_login.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SignUpActivity_.this.onPhoneClicked();
                }
            });
        }
        {
            // onTextChanged fires on every edit, so validation runs once per character typed or
            // deleted. The before and after hooks do nothing.
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.edt_user_signup));
            if (view != null) {
                view.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        SignUpActivity_.this.textChange();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                });
            }
        }
        {
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.edt_email_signup));
            if (view != null) {
                view.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        SignUpActivity_.this.textChange();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                });
            }
        }
        {
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.edt_password_signup));
            if (view != null) {
                view.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        SignUpActivity_.this.textChange();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                });
            }
        }
        {
            TextView view = ((TextView) hasViews.internalFindViewById(R.id.edt_password_confirm));
            if (view != null) {
                view.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        SignUpActivity_.this.textChange();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                });
            }
        }
        // The binding is assigned before initViewBaseActivity so anything that hook triggers can
        // use it.
        binding = ((ActivitySignupBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    private void injectExtras_() {
        // If there are no extras or the key is missing, isLanding keeps its current value, which
        // is false on a first create.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey(IS_LANDING_EXTRA)) {
                isLanding = extras_.getBoolean(IS_LANDING_EXTRA);
            }
        }
    }

    /**
     * Reads the extras again so a newly set intent updates isLanding.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Builds the start intent. Whichever constructor ran decides whether a support fragment, a
     * platform fragment or the context launches the activity.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private Fragment fragment;
        private android.support.v4.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, SignUpActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), SignUpActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), SignUpActivity_.class);
            fragmentSupport = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The support fragment wins, then the platform fragment, then an Activity context. A
            // non-activity context falls back to plain startActivity and gets no result. The
            // support-fragment path does not pass lastOptions.
            if (fragmentSupport != null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Lets the caller chain withAnimation, as onSignInClicked does on the sign-in builder.
            return new PostActivityStarter(context);
        }

        public IntentBuilder_ isLanding(boolean isLanding) {
            // Stored under IS_LANDING_EXTRA so injectExtras_ on the started screen finds it.
            return super.extra(IS_LANDING_EXTRA, isLanding);
        }

    }

}
