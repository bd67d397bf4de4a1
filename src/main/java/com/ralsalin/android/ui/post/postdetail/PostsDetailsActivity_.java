/*
 * Wires the annotated activity into Android. It injects intent extras, runs dependency injection,
 * inflates the data-bound layout, binds the back and edit buttons, and offers an intent builder
 * for starting the screen. onCreate briefly swaps in its own view-change notifier, so setting the
 * content view calls onViewChanged, which assigns binding. updateMyPost is wrapped with a flag so
 * that each call first passes through the permission check before the real update runs.
 */
package com.ralsalin.android.ui.post.postdetail;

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
import com.ralsalin.android.databinding.ActivityDetailsPostBinding;
import com.ralsalin.android.dto.Post;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PostsDetailsActivity_
        extends PostsDetailsActivity
        implements HasViews, OnViewChangedListener {
    /**
     * These keys are shared by injectExtras_ and the IntentBuilder_ setters, and must stay equal
     * for values to arrive.
     */
    public static final String POST_EXTRA = "post";
    public static final String POSITION_EXTRA = "position";
    public static final String SHOULD_LOAD_POST_EXTRA = "shouldLoadPost";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * True between the first, checked call of updateMyPost and its re-entry from the dispatcher.
     */
    private boolean permissionDispatcherCalled_;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With its own notifier in place, the listener registration in init_ lands on this
        // instance; the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the extras and the injected interactor are set
        // before the base class starts.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView = (ViewGroup) internalFindViewById(android.R.id.content);
        // Inflated against the content frame without attaching, then set as content; the
        // setContentView override below then triggers onViewChanged.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_details_post, contentView, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    @SuppressWarnings({
            "unchecked"
    })
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies the listeners, so onViewChanged runs whichever one
        // is used.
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
        // Releases the binding before the base class tears down.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view missing from the layout simply gets no click listener.
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        View view_btn_done = hasViews.internalFindViewById(R.id.btn_done);
        if (view_btn_back != null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackClicked();
                }
            });
        }
        if (view_btn_done != null) {
            view_btn_done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onEditPost();
                }
            });
        }
        // binding stays null until this point, and afterView reads it.
        binding = ((ActivityDetailsPostBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // Only keys that are present overwrite fields, so an absent position stays 0,
        // shouldLoadPost stays false and post stays null.
        if (extras_!= null) {
            if (extras_.containsKey(POST_EXTRA)) {
                this.post = ((Post) extras_.getParcelable(POST_EXTRA));
            }
            if (extras_.containsKey(POSITION_EXTRA)) {
                this.position = (extras_.getInt(POSITION_EXTRA));
            }
            if (extras_.containsKey(SHOULD_LOAD_POST_EXTRA)) {
                this.shouldLoadPost = (extras_.getBoolean(SHOULD_LOAD_POST_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras whenever the intent is replaced.
        injectExtras_();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to the dispatcher, which calls updateMyPost on a grant; the flag is then
        // reset so the next call starts with a check.
        PostsDetailsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        permissionDispatcherCalled_ = false;
    }

    @Override
    void updateMyPost() {
        // The first call, with the flag false, sets the flag and runs the dispatcher check. If
        // permission is held, the dispatcher calls back in with the flag true, which clears it and
        // runs the base update. For example, with permissions held, onEditPost's dispatcher call
        // lands here, is checked again, re-enters, and the base method runs once.
        if (!permissionDispatcherCalled_) {
            permissionDispatcherCalled_ = true;
            PostsDetailsActivityPermissionsDispatcher.updateMyPostWithPermissionCheck(this);
        } else {
            permissionDispatcherCalled_ = false;
            super.updateMyPost();
        }
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<PostsDetailsActivity_.IntentBuilder_> {
        private Fragment fragment;
        private android.support.v4.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, PostsDetailsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), PostsDetailsActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), PostsDetailsActivity_.class);
            fragmentSupport = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The starter is chosen in this order: support fragment, platform fragment, activity
            // context. A plain context can only start the activity, so requestCode is unused
            // there.
            if (fragmentSupport!= null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                if (this.fragment!= null) {
                    this.fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (this.context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        this.context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * These typed setters store values under the same keys that injectExtras_ reads.
         */
        public PostsDetailsActivity_.IntentBuilder_ post(Post extraValue) {
            return super.extra(POST_EXTRA, extraValue);
        }

        public PostsDetailsActivity_.IntentBuilder_ position(int extraValue) {
            return super.extra(POSITION_EXTRA, extraValue);
        }

        public PostsDetailsActivity_.IntentBuilder_ shouldLoadPost(boolean extraValue) {
            return super.extra(SHOULD_LOAD_POST_EXTRA, extraValue);
        }
    }
}
