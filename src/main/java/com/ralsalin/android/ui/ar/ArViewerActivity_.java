/*
 * Subclass of ArViewerActivity that does the annotation wiring. onCreate injects the url extra and
 * a dimension before the base onCreate, then inflates the layout through data binding and sets it
 * as content. Setting content notifies onViewChanged, which attaches the click listeners, assigns
 * binding and calls initViewBaseActivity. IntentBuilder_ makes intents aimed at this class,
 * carries url under URL_EXTRA, and starts them from a context, a fragment or a support fragment.
 */
package com.ralsalin.android.ui.ar;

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
import com.ralsalin.android.databinding.ActivityArViewerBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ArViewerActivity_
    extends ArViewerActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * The same key is written by IntentBuilder_.url and read by injectExtras_.
     */
    public final static String URL_EXTRA = "url";
    /**
     * Holds the listeners registered during init_; each setContentView override fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding;

    /**
     * Lets onViewChanged look views up through the HasViews interface.
     */
    @Override
    @SuppressWarnings("unchecked")
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current while init_ and the base onCreate run, so
        // registerOnViewChangedListener attaches to it; the previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so url and swipeProgressViewOffset are set before the base
        // class starts.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState) ;
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The content frame serves only as the parent for layout params; attachToRoot is false, so
        // the view is added by setContentView.
        ViewGroup _viewStub = ((ViewGroup) internalFindViewById(android.R.id.content));
        viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_ar_viewer, _viewStub,false);
        // Goes through the overridden setContentView, which calls onViewChanged, so listeners and
        // binding exist once onCreate returns.
        setContentView(viewDataBinding.getRoot(), viewDataBinding.getRoot().getLayoutParams());
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Sets swipeProgressViewOffset to the header bar height in pixels.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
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
     * Each overload wraps its caller in an IntentBuilder_ aimed at this class.
     */
    public static ArViewerActivity_.IntentBuilder_ intent(Context context) {
        return new ArViewerActivity_.IntentBuilder_(context);
    }

    public static ArViewerActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new ArViewerActivity_.IntentBuilder_(fragment);
    }

    public static ArViewerActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new ArViewerActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * viewDataBinding is set in onCreate and unbound before the base teardown.
     */
    @Override
    public void onDestroy() {
        viewDataBinding.unbind();
        super.onDestroy();
    }

    /**
     * Missing views are skipped. tv_reset and tv_tracking share onResetClicked, and binding is
     * assigned before initViewBaseActivity runs.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        View view_tv_reset = hasViews.internalFindViewById(R.id.tv_reset);
        View view_tv_tracking = hasViews.internalFindViewById(R.id.tv_tracking);
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ArViewerActivity_.this.onBackClicked();
                }

            }
            );
        }
        if (view_tv_reset!= null) {
            view_tv_reset.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ArViewerActivity_.this.onResetClicked();
                }

            }
            );
        }
        if (view_tv_tracking!= null) {
            view_tv_tracking.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ArViewerActivity_.this.onResetClicked();
                }

            }
            );
        }
        binding = ((ActivityArViewerBinding) viewDataBinding);
        initViewBaseActivity();
    }

    /**
     * url is overwritten only when the extra is present, so an intent without it keeps the
     * previous value, null at first.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(URL_EXTRA)) {
                url = extras_.getString(URL_EXTRA);
            }
        }
    }

    /**
     * Keeps url in step with any intent that replaces the current one.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Chainable builder: url sets the extra, and start or startForResult launch the activity.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<ArViewerActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, ArViewerActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ArViewerActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ArViewerActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * The launcher is chosen in order: support fragment, then fragment, then an Activity
         * context; a plain context uses startActivity, so no result comes back. The support
         * fragment path passes no options.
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
            // Returned so callers can chain withAnimation, as onResetClicked does.
            return new PostActivityStarter(context);
        }

        /**
         * Stores url under URL_EXTRA and returns this builder for chaining.
         */
        public ArViewerActivity_.IntentBuilder_ url(String url) {
            return ((ArViewerActivity_.IntentBuilder_) super.extra(URL_EXTRA, url));
        }

    }

}
