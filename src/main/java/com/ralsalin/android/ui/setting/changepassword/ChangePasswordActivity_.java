/*
 * Subclass that supplies the wiring behind ChangePasswordActivity's annotations. onCreate runs
 * injection before the platform onCreate, inflates the layout through data binding and sets it as
 * content. Each setContentView then notifies onViewChanged, which looks up the three password
 * fields, attaches the back and save click handlers and the text watchers, stores the binding and
 * finally calls initViewBaseActivity. The nested IntentBuilder_ launches this activity from a
 * context or from either kind of fragment. onDestroy releases the binding before the parent
 * teardown runs.
 */
package com.ralsalin.android.ui.setting.changepassword;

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
import com.ralsalin.android.databinding.ActivityChangePasswordBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChangePasswordActivity_ extends ChangePasswordActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Holds the inflated binding; onViewChanged casts it into the binding field and onDestroy
     * unbinds it.
     */
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's notifier makes the registerOnViewChangedListener call in
        // init_ attach to onViewChangedNotifier_. The previous notifier is restored right after
        // super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the injected interactor is already set when the
        // parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView_ = ((ViewGroup) internalFindViewById(android.R.id.content));
        // Inflated with attachToParent false so the root can be passed to setContentView with its
        // own layout params; that call then fires onViewChanged.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_change_password, contentView_,
                false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the type the caller expects decides the view type, and a wrong type
        // fails with ClassCastException where the result is used.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The swipe progress offset is set to the header bar height taken from resources.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // afterInject asks the application component to fill the @Inject fields.
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry points for launching the screen. With the fragment variants, startForResult routes
     * through the fragment, so the result comes back to it.
     */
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
        // The binding is released before super.onDestroy, which reaches
        // ChangePasswordActivity.onDestroy and stops the presenter.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs through the notifier after the content is set; these lookups reassign the @ViewById
        // fields each time the content changes.
        etPassword = ((EditText) hasViews.internalFindViewById(R.id.et_password));
        etNewPassword = ((EditText) hasViews.internalFindViewById(R.id.et_new_password));
        etConfirmPassword = ((EditText) hasViews.internalFindViewById(R.id.et_confirm_password));
        View view_ = hasViews.internalFindViewById(R.id.btn_back);
        View view_2 = hasViews.internalFindViewById(R.id.btn_save);
        // A view missing from the layout simply gets no click handler.
        if (view_ != null) {
            view_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackClicked();
                }
            });
        }
        if (view_2 != null) {
            view_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSaveClicked();
                }
            });
        }
        {
            TextView textView;
            textView = ((TextView) hasViews.internalFindViewById(R.id.et_password));
            if (textView!= null) {
                // Only onTextChanged forwards to onTexChanged, so validation runs once per edit;
                // the before and after callbacks do nothing.
                textView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        onTexChanged();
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
        }
        {
            TextView textView;
            textView = ((TextView) hasViews.internalFindViewById(R.id.et_new_password));
            if (textView!= null) {
                textView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        onTexChanged();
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
        }
        {
            TextView textView;
            textView = ((TextView) hasViews.internalFindViewById(R.id.et_confirm_password));
            if (textView!= null) {
                textView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        onTexChanged();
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
        }
        // viewDataBinding_ is already set because setContentView is called after inflation. The
        // binding is stored before initViewBaseActivity, so whatever that call triggers can use
        // it.
        binding =  ((ActivityChangePasswordBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<IntentBuilder_> {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ChangePasswordActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity becomes the launch context, and the fragment is kept so
            // startForResult can route through it.
            super(fragment.getActivity(), ChangePasswordActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ChangePasswordActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Picks the launcher in this order: support fragment, platform fragment, Activity
            // context, else a plain startActivity. A non-Activity context cannot receive a result,
            // so the request code is dropped there. The support fragment path does not pass
            // lastOptions.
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
            // Wraps the launch context for any steps taken after the start.
            return new PostActivityStarter(context);
        }

    }

}
