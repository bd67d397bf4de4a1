/*
 * Wires up TermPrivacyActivity as a concrete subclass. onCreate reads the intent extras into
 * targetUrl and title, inflates activity_webview through data binding and sets it as the content.
 * Each setContentView call fires the view-changed notifier, which calls onViewChanged to hook up
 * the back button, assign the binding field and run the base view setup. The nested IntentBuilder_
 * creates the launching intent with the two extras and starts the screen from a context or from
 * either kind of fragment.
 */
package com.ralsalin.android.ui.welcome.term;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityWebviewBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TermPrivacyActivity_
    extends TermPrivacyActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * These extra keys match the field names in TermPrivacyActivity, so the builder and
     * injectExtras_ read and write the same entries.
     */
    public final static String TARGET_URL_EXTRA = "targetUrl";
    public final static String TITLE_EXTRA = "title";
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is swapped in only around init_ and super.onCreate, so
        // listeners registered there attach to it. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView = ((ViewGroup) internalFindViewById(android.R.id.content));
        // Inflated with the content frame as parent only to obtain layout params, without
        // attaching. The root and those params then go to setContentView, which fires
        // onViewChanged.
        viewDataBinding_ = android.databinding.DataBindingUtil.inflate(LayoutInflater.from(this), com.ralsalin.android.R.layout.activity_webview, contentView, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The swipe-progress offset is set to the header bar height, read from resources in
        // pixels.
        swipeProgressViewOffset = (resources_.getDimensionPixelSize(R.dimen.header_bar_height));
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each of the three setContentView variants notifies listeners after the view is in place,
        // so onViewChanged can find the views.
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

    public static TermPrivacyActivity_.IntentBuilder_ intent(Context context) {
        return new TermPrivacyActivity_.IntentBuilder_(context);
    }

    public static TermPrivacyActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new TermPrivacyActivity_.IntentBuilder_(fragment);
    }

    public static TermPrivacyActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new TermPrivacyActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // Releases the binding created in onCreate before the base teardown runs.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The back button is looked up by id, and no listener is attached when it is absent.
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TermPrivacyActivity_.this.onBackClicked();
                }
            });
        }
        // The binding field gets its value here, once content has been set, rather than directly
        // in onCreate.
        binding = ((ActivityWebviewBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // A missing extras bundle or a missing key leaves targetUrl and title unchanged, which for
        // a new activity means null.
        if (extras_!= null) {
            if (extras_.containsKey(TARGET_URL_EXTRA)) {
                targetUrl = extras_.getString(TARGET_URL_EXTRA);
            }
            if (extras_.containsKey(TITLE_EXTRA)) {
                title = extras_.getString(TITLE_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reading the extras keeps targetUrl and title in step with a replaced intent. The page
        // already loaded is not reloaded here.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<TermPrivacyActivity_.IntentBuilder_>
    {

        private android.app.Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, TermPrivacyActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The fragment's activity supplies the context, so the fragment must be attached when
            // the builder is created.
            super(fragment.getActivity(), TermPrivacyActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), TermPrivacyActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Chooses the launcher in this order: support fragment, then platform fragment, then an
         * activity context for a result. A context that is not an activity just starts the screen,
         * and the request code is dropped. The support fragment path does not pass lastOptions.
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
                        android.support.v4.app.ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Each setter stores its value under the key that injectExtras_ reads and returns the
         * builder, so calls chain, as in targetUrl(u).title(t).
         */
        public TermPrivacyActivity_.IntentBuilder_ targetUrl(String targetUrl) {
            return super.extra(TARGET_URL_EXTRA, targetUrl);
        }

        public TermPrivacyActivity_.IntentBuilder_ title(String title) {
            return super.extra(TITLE_EXTRA, title);
        }

    }

}
