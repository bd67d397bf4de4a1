/*
 * Subclass of NewPasswordActivity that carries out the wiring its annotations ask for. onCreate
 * injects the token extra and the dependencies before super.onCreate, then inflates the layout
 * through data binding and sets it as content. Every setContentView override notifies the
 * registered listener, and its onViewChanged finds the views, attaches click and text listeners,
 * stores the binding and calls initViewBaseActivity. The nested IntentBuilder_ builds intents that
 * carry the token extra and starts this screen for a result from a context, a platform fragment or
 * a support fragment.
 */
package com.ralsalin.android.ui.welcome.newpassword;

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
import com.ralsalin.android.databinding.ActivityNewPasswordBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NewPasswordActivity_ extends NewPasswordActivity
        implements HasViews, OnViewChangedListener {

    private ViewDataBinding viewDataBinding_;
    /**
     * Holds the listeners registered during init_ and notifies them whenever content is set.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is swapped in only while init_ and super.onCreate run, so
        // registerOnViewChangedListener in init_ registers on it; the previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup content =
                internalFindViewById(android.R.id.content);
        // Inflated with attachToParent false and then passed to setContentView with its own layout
        // params, which triggers onViewChanged through the override below.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_new_password, content, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot()
                .getLayoutParams());
    }

    @Override
    public <T extends
            View>
    T internalFindViewById(int id) {
        return
                (T) findViewById(id);
    }

    /**
     * Runs before super.onCreate, so the header offset, the token extra and the injected
     * interactor are all in place by the time it runs.
     */
    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The header bar height in pixels becomes the swipe progress offset.
        this.swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
        afterInject();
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

    public static NewPasswordActivity_.IntentBuilder_ intent(Context context) {
        return new NewPasswordActivity_.IntentBuilder_(context);
    }

    public static NewPasswordActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new NewPasswordActivity_.IntentBuilder_(fragment);
    }

    public static NewPasswordActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new NewPasswordActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onDestroy() {
        // The data-binding object is unbound before super.onDestroy runs.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each click listener is attached only if its view was found.
        etPassword = ((EditText) hasViews.internalFindViewById(R.id.et_password));
        View view_ = hasViews.internalFindViewById(R.id.btn_send    );
        View view2_ = hasViews.internalFindViewById(R.id.btn_back);
        if (view_ != null) {
            view_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSendClick();
                }
            });
        }
        if (view2_!=null){
            view2_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackClicked();
                }
            });
        }
        // The same et_password view gets a TextWatcher whose onTextChanged calls textChange, so
        // validation runs on every edit; the before and after callbacks do nothing.
        TextView textView_ = ((TextView) hasViews.internalFindViewById(R.id.et_password));
        if (textView_ != null) {
            textView_.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    textChange();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        // binding is assigned only here, after content is set, so it stays null until the first
        // setContentView. initViewBaseActivity then runs with the views and the binding in place.
        binding = ((ActivityNewPasswordBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    private void injectExtras_() {
        // A missing extras bundle or key leaves token unchanged, which means null on first
        // creation.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey(NewPasswordActivity_.TOKEN_EXTRA)) {
                token = extras_.getString(NewPasswordActivity_.TOKEN_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reading the extras again keeps token in step when a new intent replaces the current one.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static final String TOKEN_EXTRA = "token";

    /**
     * Fluent builder: token(...) stores the value under TOKEN_EXTRA, and startForResult chooses
     * how to launch.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<NewPasswordActivity_.IntentBuilder_> {

        private android.app.Fragment fragment_;

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, NewPasswordActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), NewPasswordActivity_.class
            );
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), NewPasswordActivity_.class
            );
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A support fragment is tried first, then a platform fragment, then an Activity
            // context. A context that is not an Activity can only start the screen without a
            // result, so requestCode is not used on that path.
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
            return new PostActivityStarter(context);
        }

        public NewPasswordActivity_.IntentBuilder_ token(String token) {
            return super.extra(NewPasswordActivity_.TOKEN_EXTRA, token);
        }
    }
}
