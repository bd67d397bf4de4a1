/*
 * Subclass of PreviewPostActivity that carries out the wiring its annotations describe: reading
 * intent extras into fields, running injection, inflating the data-binding layout and attaching
 * click listeners. onCreate runs init_ for the dimension, extras and injection before the base
 * onCreate, then inflates and sets the layout. Every setContentView overload notifies the
 * registered notifier, whose onViewChanged attaches the back and confirm handlers and stores the
 * binding. IntentBuilder_ is how callers start the screen, using the same extra keys that
 * injectExtras_ reads.
 */
package com.ralsalin.android.ui.post.newpost.preview;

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
import com.ralsalin.android.databinding.ActivityPreviewPostBinding;
import com.ralsalin.android.dto.Posting;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PreviewPostActivity_
        extends PreviewPostActivity
        implements HasViews, OnViewChangedListener {

    /**
     * These keys are shared by the builder and injectExtras_; changing one side alone would leave
     * the matching field at its default.
     */
    public static final String POSTING_EXTRA = "posting";
    public static final String LATITUDE_EXTRA = "latitude";
    public static final String LONGITUDE_EXTRA = "longitude";
    public static final String IS_UPDATE_POST_EXTRA = "isUpdatePost";

    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is made current only while init_ and the base onCreate run, so
        // the registration in init_ lands on it; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView_ = (ViewGroup) internalFindViewById(android.R.id.content);
        // Inflating against the content view without attaching gives the root proper layout
        // params, which are then passed to setContentView explicitly.
        viewDataBinding_ = DataBindingUtil
                .inflate(LayoutInflater.from(this), R.layout.activity_preview_post, contentView_, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getResources();
        // Registering before any content is set ensures onViewChanged runs once the layout is in
        // place.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Extras are read before afterInject, so posting, coordinates and the update flag are
        // filled before injection and before afterView uses them.
        injectExtras_();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies listeners, so click wiring and the binding assignment follow
        // whichever form sets the content.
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
        // Releases the binding that onCreate inflated before the base teardown runs.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing view is skipped, so a layout lacking either id only loses that click handler.
        View view_ = hasViews.internalFindViewById(R.id.btn_back);
        View view2_ = hasViews.internalFindViewById(R.id.tv_confirm);
        if (view_ != null) {
            view_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PreviewPostActivity_.this.onBackClicked();
                }
            });
        }
        if (view2_ != null) {
            view2_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PreviewPostActivity_.this.onFinishClicked();
                }
            });
        }
        // The binding field is only assigned here, after content is set, so it is null until then;
        // initViewBaseActivity then runs the base screen setup.
        binding = (ActivityPreviewPostBinding) PreviewPostActivity_.this.viewDataBinding_;
        initViewBaseActivity();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // Only keys that are present overwrite fields; missing ones keep their current or default
        // values.
        if (extras_ != null) {
            if (extras_.containsKey(POSTING_EXTRA)) {
                posting = ((Posting) extras_.getParcelable(POSTING_EXTRA));
            }
            if (extras_.containsKey(LATITUDE_EXTRA)) {
                latitude = extras_.getDouble(LATITUDE_EXTRA);
            }
            if (extras_.containsKey(LONGITUDE_EXTRA)) {
                longitude = extras_.getDouble(LONGITUDE_EXTRA);
            }
            if (extras_.containsKey(IS_UPDATE_POST_EXTRA)) {
                isUpdatePost = extras_.getBoolean(IS_UPDATE_POST_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Replacing the intent re-reads the extras, overwriting the fields for whichever keys the
        // new intent has.
        injectExtras_();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder_(Context context) {
            super(context, PreviewPostActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), PreviewPostActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), PreviewPostActivity_.class);
            this.supportFragment = fragment;
        }

        /**
         * A support fragment takes precedence, then a framework fragment, then an activity
         * context; a non-activity context can only start the screen plainly, and the request code
         * is dropped.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }

        public IntentBuilder_ posting(Posting posting) {
            return super.extra(POSTING_EXTRA, posting);
        }

        public IntentBuilder_ latitude(double latitude) {
            return super.extra(LATITUDE_EXTRA, latitude);
        }

        public IntentBuilder_ longitude(double longitude) {
            return super.extra(LONGITUDE_EXTRA, longitude);
        }

        public IntentBuilder_ isUpdatePost(boolean isUpdatePost) {
            return super.extra(IS_UPDATE_POST_EXTRA, isUpdatePost);
        }

    }
}
