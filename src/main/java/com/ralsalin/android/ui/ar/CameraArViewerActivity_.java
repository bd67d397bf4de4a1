/*
 * Runs the annotated activity's setup around the lifecycle. onCreate routes listener registration
 * to this instance's notifier and injects a resource dimension and the avatar extra. It then runs
 * the parent's onCreate and finally inflates the data-binding layout. Setting that layout as
 * content fires onViewChanged, which attaches the four click handlers, assigns binding and calls
 * initViewBaseActivity, so binding is null until then. IntentBuilder_ starts this subclass and
 * writes the avatar under the key that injectExtras_ reads, and setIntent re-reads it for a new
 * intent.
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
import com.ralsalin.android.databinding.ActivityCamereArViewerBinding;
import com.ralsalin.android.dto.Avatar;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated subclass of CameraArViewerActivity that injects resources and extras and binds
 * views and listeners around the parent's onCreate. Start the screen through intent() so this
 * subclass is the one launched.
 */
public final class CameraArViewerActivity_
    extends CameraArViewerActivity
    implements HasViews, OnViewChangedListener {

    /**
     * Key shared by IntentBuilder_.avatar and injectExtras_.
     */
    public final static String AVATAR_EXTRA = "avatar";
    /**
     * Set in onCreate and unbound in onDestroy; onViewChanged casts it to the screen's binding
     * type.
     */
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While the parent's onCreate runs, registrations go to this activity's notifier; the
        // previous notifier is put back right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView_ = ((ViewGroup) internalFindViewById(android.R.id.content));
        // Inflated with the content frame as parent but not attached, so the root gets layout
        // params of that frame's type, which the next line passes on.
        this.viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_camere_ar_viewer, contentView_, false);
        // Goes through the two-argument override below, which fires onViewChanged.
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // swipeProgressViewOffset is an inherited field, set here before the parent's onCreate
        // runs.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Extras are injected before super.onCreate, so avatar is already set when the parent's
        // setup runs.
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies only after the view is in place, so the listeners
        // can find its views.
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
        // Releases the binding created in onCreate before the parent's teardown.
        viewDataBinding_.unbind();

        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View ivShot = hasViews.internalFindViewById(R.id.iv_shot);
        // Each lookup is null-checked, so a layout without one of these ids just skips that
        // handler.
        if (ivShot != null) {
            ivShot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CameraArViewerActivity_.this.onShotClicked();
                }
            });
        }
        View tvRetake = hasViews.internalFindViewById(R.id.tv_retake);
        if (tvRetake != null) {
            tvRetake.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CameraArViewerActivity_.this.onRetakeClicked();
                }
            });
        }
        View tvSave = hasViews.internalFindViewById(R.id.tv_save);
        if (tvSave != null) {
            tvSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CameraArViewerActivity_.this.onSaveClicked();
                }
            });
        }
        View btnBack = hasViews.internalFindViewById(R.id.btn_back);
        if (btnBack != null) {
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CameraArViewerActivity_.this.onBackClicked();
                }
            });
        }
        // binding is assigned only here, after the content is set, and initViewBaseActivity runs
        // after it.
        this.binding = ((ActivityCamereArViewerBinding) viewDataBinding_);
        this.initViewBaseActivity();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // With no extras, or no avatar key, avatar keeps its previous value.
        if (extras_ != null) {
            if (extras_.containsKey(AVATAR_EXTRA)) {
                avatar = extras_.getParcelable(AVATAR_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent replaces avatar only when it carries the key.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_> {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, CameraArViewerActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), CameraArViewerActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), CameraArViewerActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Tries the support fragment first, then the framework fragment, then an Activity
            // context; any other context is started without a result.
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

        public IntentBuilder_ avatar(Avatar avatar) {
            // Stored under AVATAR_EXTRA; injectExtras_ reads it back with getParcelable.
            return super.extra(AVATAR_EXTRA, avatar);
        }
    }
}
