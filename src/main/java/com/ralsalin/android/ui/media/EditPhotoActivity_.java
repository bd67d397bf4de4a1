/*
 * Wraps EditPhotoActivity with runtime wiring. onCreate registers this object as a view-change
 * listener, copies the path and isAllCropMode extras into the parent's fields, and inflates
 * activity_edit_photo through data binding as the content view. Each setContentView overload
 * triggers onViewChanged, which attaches click handlers for the rotate-left, rotate-right, done
 * and cancel views, stores the binding and calls initViewBaseActivity. The nested IntentBuilder_
 * writes the same extra keys and launches the screen from a support fragment, a framework fragment
 * or a context.
 */
package com.ralsalin.android.ui.media;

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
import com.ralsalin.android.databinding.ActivityEditPhotoBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditPhotoActivity_ extends EditPhotoActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * These keys are shared by injectExtras_, which reads them, and IntentBuilder_, which writes
     * them, so both must stay identical.
     */
    public final static String IS_ALL_CROP_MODE_EXTRA = "isAllCropMode";
    public final static String PATH_EXTRA = "path";
    /**
     * Holds the listeners registered while onCreate runs and notifies them on every
     * setContentView.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's notifier makes the registration in init_ go to
        // onViewChangedNotifier_. The previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so path, isAllCropMode and swipeProgressViewOffset are set
        // before the parent's onCreate.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The content frame is passed only so the root gets layout params (attachToRoot is false).
        // The two-argument setContentView then attaches the root and fires onViewChanged, which
        // sets binding.
        ViewGroup viewGroup = ((ViewGroup) internalFindViewById(android.R.id.content));
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_edit_photo, viewGroup, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The header bar height is converted to pixels for swipeProgressViewOffset before the
        // extras are read.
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

    public static EditPhotoActivity_.IntentBuilder_ intent(Context context) {
        return new EditPhotoActivity_.IntentBuilder_(context);
    }

    public static EditPhotoActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new EditPhotoActivity_.IntentBuilder_(fragment);
    }

    public static EditPhotoActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new EditPhotoActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // Releases the binding's listeners before the parent's onDestroy.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each of the four lookups may return null when the id is missing from the layout; that
        // view then gets no handler.
        View view0 = hasViews.internalFindViewById(R.id.btn_rotate_left);
        View view1 = hasViews.internalFindViewById(R.id.btn_rotate_right);
        View view2 = hasViews.internalFindViewById(R.id.tv_done);
        View view3 = hasViews.internalFindViewById(R.id.tv_cancel);
        if (view0!= null) {
            view0 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onRotateLeftClicked();
                }

            })
            ;
        }
        if (view1 != null) {
            view1 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onRotateRightClicked();
                }

            })
            ;
        }
        if (view2 != null) {
            view2 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onDoneClicked();
                }

            })
            ;
        }
        if (view3 != null) {
            view3 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onCancelClicked();
                }

            })
            ;
        }
        // The binding is assigned before initViewBaseActivity runs.
        binding = ((ActivityEditPhotoBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    /**
     * Fields change only for keys that are present. For example, an intent with only path leaves
     * isAllCropMode false on first creation, which gives a square crop. A missing extras bundle
     * changes nothing.
     */
    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(PATH_EXTRA)) {
                path = extras_.getString(PATH_EXTRA);
            }
            if (extras_.containsKey(IS_ALL_CROP_MODE_EXTRA)) {
                isAllCropMode = extras_.getBoolean(IS_ALL_CROP_MODE_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Replacing the intent reads its extras again, so path and isAllCropMode follow the newest
        // intent.
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Fluent builder whose path and isAllCropMode setters store extras under the keys
     * injectExtras_ reads.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<EditPhotoActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, EditPhotoActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The context comes from fragment.getActivity(), and the fragment is kept so
            // startForResult can launch through it.
            super(fragment.getActivity(), EditPhotoActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), EditPhotoActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch order: support fragment, then framework fragment, then an Activity context
            // via ActivityCompat. A context that is not an Activity uses plain startActivity, so
            // requestCode has no effect there.
            if (fragmentSupport_!= null) {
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

        public EditPhotoActivity_.IntentBuilder_ path(String path) {
            return ((EditPhotoActivity_.IntentBuilder_) super.extra(PATH_EXTRA, path));
        }

        public EditPhotoActivity_.IntentBuilder_ isAllCropMode(boolean isAllCropMode) {
            return ((EditPhotoActivity_.IntentBuilder_) super.extra(IS_ALL_CROP_MODE_EXTRA, isAllCropMode));
        }

    }

}
