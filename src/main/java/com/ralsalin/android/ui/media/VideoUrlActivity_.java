/*
 * A concrete VideoUrlActivity that reads the url extra from the launching intent, inflates the
 * data-bound layout, and hands the binding to the parent before the base view setup runs. Creation
 * order matters: extras and the listener registration happen before super.onCreate, then
 * setContentView fires the view-changed notification that assigns binding. The nested
 * IntentBuilder_ builds intents for this screen from a context or from either kind of fragment,
 * storing the url under URL_EXTRA.
 */
package com.ralsalin.android.ui.media;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityVideoUrlBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoUrlActivity_ extends VideoUrlActivity implements HasViews, OnViewChangedListener {

    /**
     * The builder's url() and injectExtras_ both use this key, so they must keep sharing this
     * constant.
     */
    public static final String URL_EXTRA = "url";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier makes the registration inside init_ land on it. The
        // previous notifier is restored right after super.onCreate, so other components are
        // unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView = internalFindViewById(android.R.id.content);
        // Inflating against the content frame with attachToRoot false gives the root layout params
        // from that parent, which setContentView then applies.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_video_url, contentView, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @SuppressWarnings("unchecked") @Override public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        swipeProgressViewOffset = getResources().getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Each setContentView variant notifies listeners, so onViewChanged runs whenever the content
     * view is replaced.
     */
    @Override public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static VideoUrlActivity_.IntentBuilder_ intent(Context context) {
        return new VideoUrlActivity_.IntentBuilder_(context);
    }

    public static VideoUrlActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new VideoUrlActivity_.IntentBuilder_(fragment);
    }

    public static VideoUrlActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new VideoUrlActivity_.IntentBuilder_(supportFragment);
    }

    @Override public void onDestroy() {
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // With no extras or no url key, url keeps its current value, which is null on first
        // creation.
        if (extras_!= null) {
            if (extras_.containsKey(URL_EXTRA)) {
                this.url = extras_.getString(URL_EXTRA);
            }
        }
    }

    /**
     * Re-reading extras keeps url in step when the activity's intent is replaced.
     */
    @Override public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override public void onViewChanged(HasViews hasViews) {
        // Assigns the parent's binding field from the inflated layout, then lets the base class
        // set up its views.
        binding = ((ActivityVideoUrlBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<VideoUrlActivity_.IntentBuilder_> {

        private android.support.v4.app.Fragment fragmentSupport_;

        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, VideoUrlActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), VideoUrlActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), VideoUrlActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Starts from the most specific launcher: support fragment, then framework fragment, then
         * an Activity context. Any other context can't receive a result, so it just starts the
         * activity. lastOptions is passed on every path except the support fragment one.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if ((context instanceof Activity)) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public VideoUrlActivity_.IntentBuilder_ url(String url) {
            return super.extra(URL_EXTRA, url);
        }

    }

}
