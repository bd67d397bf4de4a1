/*
 * Subclass of LinkSocialActivity that is the class actually started, and it supplies the wiring
 * that the parent's annotations ask for. onCreate reads resources and the isFacebook extra and
 * runs afterInject. It then inflates activity_link_social through data binding and sets it as the
 * content view. Every setContentView call notifies the registered listener, so onViewChanged then
 * attaches the click handlers, stores the binding and calls initViewBaseActivity. IntentBuilder_
 * builds the launch intent carrying the isFacebook extra and starts it from a context, a platform
 * fragment or a support fragment.
 */
package com.ralsalin.android.ui.setting.linksocial;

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
import com.ralsalin.android.databinding.ActivityLinkSocialBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LinkSocialActivity_
    extends LinkSocialActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Both injectExtras_ and IntentBuilder_.isFacebook use this key, so the sender and the
     * receiver must agree on this constant.
     */
    public final static String IS_FACEBOOK_EXTRA = "isFacebook";
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is installed only around init_ and the parent onCreate, so listeners
        // registered in that window attach to this activity. The previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so that the extra and the interactor are in place before the
        // base class starts building the screen.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView_ = internalFindViewById(android.R.id.content);
        // Inflates without attaching to the parent, then sets the root as content with its own
        // layout params. viewDataBinding_ must be assigned first, because setContentView fires
        // onViewChanged, which reads it.
        this.viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R .layout.activity_link_social, contentView_, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    public <T 
        extends View >
    T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Sets the inherited offset to the header bar height in pixels, read from dimension
        // resources.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Extras are injected before afterInject, so isFacebook is already set when injection
        // runs.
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

    /**
     * Entry point for callers: for example, intent(ctx).isFacebook(true).start() opens the
     * Facebook variant.
     */
    public static LinkSocialActivity_.IntentBuilder_ intent(Context context) {
        return new LinkSocialActivity_.IntentBuilder_(context);
    }

    public static LinkSocialActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new LinkSocialActivity_.IntentBuilder_(supportFragment);
    }

    public static LinkSocialActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new LinkSocialActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Releases the binding before the base class tears the activity down.
     */
    @Override
    public void onDestroy() {
        viewDataBinding_ .unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        View view_btn_link = hasViews.internalFindViewById(R.id.btn_link);
        // Each button is wired only if the layout has it; a missing id simply gets no click
        // handler.
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LinkSocialActivity_.this.onBackClicked();
                }

            }
            );
        }
        if (view_btn_link!= null) {
            view_btn_link.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LinkSocialActivity_.this.onLinkClicked();
                }

            }
            );
        }
        // binding stays null until this point, so any code reading it must run from this callback
        // or later.
        this.binding = ((ActivityLinkSocialBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    private void injectExtras_() {
        // With no extras or no key, isFacebook keeps its default of false, so the WeChat variant
        // is the fallback.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(IS_FACEBOOK_EXTRA)) {
                isFacebook = ((boolean) extras_.getBoolean(IS_FACEBOOK_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Rereads extras so that a new intent given to this instance updates isFacebook. The views
        // are not rebuilt here.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<LinkSocialActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private android.app.Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, LinkSocialActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), LinkSocialActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), LinkSocialActivity_.class);
            fragmentSupport_ = fragment;
        }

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
            return new PostActivityStarter(context);
        }

        /**
         * Stores the flag under IS_FACEBOOK_EXTRA. The cast restores this builder type for
         * chaining.
         */
        public LinkSocialActivity_.IntentBuilder_ isFacebook(boolean isFacebook) {
            return ((LinkSocialActivity_.IntentBuilder_) super.extra(IS_FACEBOOK_EXTRA, isFacebook));
        }

    }

}
