/*
 * Opens the photo editor with a file path and wires it up at runtime. onCreate makes its own
 * view-change notifier current, reads the path extra, runs the base onCreate, then inflates the
 * data-bound layout and sets it as content. Every setContentView override notifies the listeners,
 * so onViewChanged attaches the back and done handlers, stores the binding and calls
 * initViewBaseActivity. The nested builder puts the path under PATH_EXTRA and starts the screen
 * for a result from a support fragment, a framework fragment or an activity context.
 */
package com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.editor;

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
import com.ralsalin.android.databinding.ActivityEditorPhotoBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that IntentBuilder_ starts. It fills path from the intent, inflates the data-bound
 * layout and attaches the two button handlers of EditorPhotoActivity.
 */
public final class EditorPhotoActivity_ extends EditorPhotoActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * The builder's path method writes under this key and injectExtras_ reads it, so both sides
     * depend on the same string.
     */
    public final static String PATH_EXTRA = "path";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While this notifier is current, init_ registers the activity on it; the previous
        // notifier is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // path is set before super.onCreate, so the base class already sees it.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating with the content frame as parent but not attaching gives the root layout
        // params from that frame; setContentView then attaches it and fires onViewChanged.
        ViewGroup viewGroup = ((ViewGroup) internalFindViewById(android.R.id.content));
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_editor_photo, viewGroup, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The base class field gets the header bar height in pixels, read from the dimension
        // resource.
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

    public static EditorPhotoActivity_.IntentBuilder_ intent(Context context) {
        return new EditorPhotoActivity_.IntentBuilder_(context);
    }

    public static EditorPhotoActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new EditorPhotoActivity_.IntentBuilder_(fragment);
    }

    public static EditorPhotoActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new EditorPhotoActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // The binding is released before the base class teardown runs; it exists only after
        // onCreate has finished inflating.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A button missing from the layout comes back null and simply gets no click handler.
        View view0 = hasViews.internalFindViewById(R.id.btn_back);
        View view1 = hasViews.internalFindViewById(R.id.btn_done);
        if (view0!= null) {
            view0 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onBackClicked();
                }

            })
            ;
        }
        if (view1 != null) {
            view1 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onDoneClicked();
                }

            })
            ;
        }
        // The binding is set only here, once the content view exists; afterView reads
        // binding.tvHeader and binding.flEdit, so it needs this assignment to have happened first.
        binding = ((ActivityEditorPhotoBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    /**
     * A null bundle or a missing key keeps the field's current value.
     */
    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(PATH_EXTRA)) {
                path = extras_.getString(PATH_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reading the extras makes path follow the replacement intent; a new intent without the
        // key leaves the old path in place.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<EditorPhotoActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        /**
         * With a plain context, startForResult can only return a result when that context is an
         * Activity.
         */
        public IntentBuilder_(Context context) {
            super(context, EditorPhotoActivity_.class);
        }

        /**
         * The fragment must already be attached, since its activity becomes the builder's context.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), EditorPhotoActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), EditorPhotoActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Checked in order: support fragment, then framework fragment, then an Activity
            // context; any other context starts the screen without asking for a result, so none
            // comes back.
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

        /**
         * A null or empty path still starts the screen, but afterView returns early, leaving the
         * editor blank, and Done then reports a failure.
         */
        public EditorPhotoActivity_.IntentBuilder_ path(String path) {
            return ((EditorPhotoActivity_.IntentBuilder_) super.extra(PATH_EXTRA, path));
        }

    }

}
