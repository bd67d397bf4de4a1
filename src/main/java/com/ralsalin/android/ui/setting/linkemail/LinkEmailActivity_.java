/*
 * Concrete subclass that is the activity actually launched. It runs injection, inflates the
 * data-bound layout and wires the email field and both buttons to the parent's handlers. It also
 * offers builders for intents that open this screen. onCreate registers this instance with its own
 * view-change notifier, calls init_ and super.onCreate, then sets the inflated binding root as
 * content. Each setContentView overload fires onViewChanged, which looks up views, attaches
 * listeners and stores the binding. Because binding is only assigned there, code that reads it
 * must run after the content view is set.
 */
package com.ralsalin.android.ui.setting.linkemail;

import android.app.Activity;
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
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityLinkEmailBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LinkEmailActivity_
    extends LinkEmailActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so the registration inside init_ lands on
        // onViewChangedNotifier_; the previous notifier is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup content = internalFindViewById(android.R.id.content);
        // Inflated with content as parent but not attached, so the root gets layout params from
        // that parent, which are then handed to setContentView.
        viewDataBinding_ = (DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_link_email, content, false));
        this.setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; findViewById returns null when no view has that id, which is why
        // onViewChanged checks each lookup before using it.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Offset in pixels, taken from the header bar height dimension.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Injection runs here, before super.onCreate, so subUpdateProfile is already set during
        // the parent's lifecycle.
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

    public static LinkEmailActivity_.IntentBuilder_ intent(Context context) {
        return new LinkEmailActivity_
            .IntentBuilder_(context);
    }

    public static LinkEmailActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new LinkEmailActivity_.IntentBuilder_(fragment);
    }

    public static LinkEmailActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new LinkEmailActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onDestroy() {
        // The binding is released before super.onDestroy, which reaches the parent's onDestroy and
        // stops the presenter.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Same view as et_email below: this reference is kept for reading the typed text, and the
        // other is typed as TextView to attach the watcher.
        etEmail = hasViews.internalFindViewById(R.id.et_email);
        View btn_back = hasViews.internalFindViewById(R.id.btn_back);
        View btn_link_email = hasViews.internalFindViewById(R.id.btn_link_email);
        if (btn_back!= null) {
            btn_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LinkEmailActivity_.this.btnBack();
                }

            });
        }
        if (btn_link_email!= null) {
            btn_link_email.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LinkEmailActivity_.this.btnLinkEmail();
                }

            });
        }
        TextView et_email = hasViews.internalFindViewById(R.id.et_email);
        if (et_email!= null) {
            et_email.addTextChangedListener(new TextWatcher() {


                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    LinkEmailActivity_.this.onTextChanged();
                }

            });
        }
        // binding is null until this point, so any method that reads it, such as initUI or
        // onEnableButtonSend, must run afterwards.
        this.binding = ((ActivityLinkEmailBinding) viewDataBinding_);
        this.initViewBaseActivity();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<LinkEmailActivity_.IntentBuilder_>
    {

        private android.app.Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, LinkEmailActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), LinkEmailActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), LinkEmailActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Chooses the launcher in this order: support fragment, then platform fragment, then an
         * Activity context. A non-Activity context cannot receive results, so it falls back to
         * startActivity and the request code is dropped. The support fragment path does not pass
         * lastOptions.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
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
            return (new PostActivityStarter(context));
        }

    }

}
