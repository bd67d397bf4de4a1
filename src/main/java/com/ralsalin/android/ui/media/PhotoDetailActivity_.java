/*
 * Runtime wiring for PhotoDetailActivity. It loads animations and intent extras before the base
 * onCreate and inflates the data-bound layout; once content is set, onViewChanged attaches the
 * click handlers and the binding. Static intent methods return a builder that writes extras under
 * the same keys injectExtras_ reads. It also forwards permission results to the dispatcher and
 * wraps requestSavePhotoToGallery, so a direct call is first sent through the permission check.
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
import android.view.animation.AnimationUtils;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityPhotoDetailBinding;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;

import java.util.ArrayList;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PhotoDetailActivity_ extends PhotoDetailActivity implements HasViews, OnViewChangedListener {
    /**
     * Extra keys shared by the builder's setters and injectExtras_; each value matches the field
     * it fills.
     */
    public static final String URL_EXTRA = "url";
    public static final String IMGS_EXTRA = "imgs";
    public static final String POST_EXTRA = "post";
    public static final String USER_EXTRA = "user";
    public static final String POSITION_EXTRA = "position";
    public static final String URL_AVATAR_EXTRA = "urlAvatar";
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Alternates across the two calls of requestSavePhotoToGallery that one save makes. False
     * means the next call must go through the permission check; true means the check has passed
     * and the real method should run.
     */
    private boolean permissionDispatcherCalled_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in before init_ so the listener registered there attaches to
        // this activity's notifier; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so extras and animations are already set when the base
        // onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView = internalFindViewById(android.R.id.content);
        // Inflated against the content view without attaching, then set as content with the root's
        // own layout params. setContentView triggers onViewChanged, so binding stays null until
        // this point.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_photo_detail, contentView, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        // Header bar height in pixels, assigned to swipeProgressViewOffset.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies listeners, so onViewChanged runs whichever one is
        // used.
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

    public static PhotoDetailActivity_.IntentBuilder_ intent(Context context) {
        return new PhotoDetailActivity_.IntentBuilder_(context);
    }

    public static PhotoDetailActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new PhotoDetailActivity_.IntentBuilder_(fragment);
    }

    public static PhotoDetailActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new PhotoDetailActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // Unbinds the layout binding before the base class tears down.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_tv_right_action = hasViews.internalFindViewById(R.id.tv_right_action);
        View view_iv_close = hasViews.internalFindViewById(R.id.iv_close);
        // Each button is wired only if the layout has it; both route to onClicked, which switches
        // on the view id.
        if (view_tv_right_action != null) {
            view_tv_right_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PhotoDetailActivity_.this.onClicked(view);
                }
            });
        }
        if (view_iv_close != null) {
            view_iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PhotoDetailActivity_.this.onClicked(view);
                }
            });
        }
        // The binding field is filled only here, after content is set, so code using binding must
        // run after this point.
        binding = (ActivityPhotoDetailBinding) viewDataBinding_;
        initViewBaseActivity();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // Only keys that are present overwrite fields; absent keys leave them at null, or 0 for
        // position.
        if (extras_ != null) {
            if (extras_.containsKey(URL_AVATAR_EXTRA)) {
                urlAvatar = ((String) extras_.getString(URL_AVATAR_EXTRA));
            }
            if (extras_.containsKey(URL_EXTRA)) {
                url = ((String) extras_.getString(URL_EXTRA));
            }
            if (extras_.containsKey(POST_EXTRA)) {
                post = ((Post) extras_.getParcelable(POST_EXTRA));
            }
            if (extras_.containsKey(USER_EXTRA)) {
                user = ((User) extras_.getParcelable(USER_EXTRA));
            }
            if (extras_.containsKey(POSITION_EXTRA)) {
                position = ((int) extras_.getInt(POSITION_EXTRA));
            }
            if (extras_.containsKey(IMGS_EXTRA)) {
                imgs = ((ArrayList<String>) extras_.getStringArrayList(IMGS_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads extras so the fields reflect the new intent.
        injectExtras_();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The base override only calls up the chain, so forwarding here is what lets the
        // dispatcher resume the save after the prompt. The flag is then reset so the next save
        // starts with the permission check.
        PhotoDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        permissionDispatcherCalled_ = false;
    }

    @Override
    void requestSavePhotoToGallery() {
        // Example with permission already held: onClicked calls the dispatcher, which calls this
        // with the flag false. This sets the flag and checks again; the dispatcher calls back with
        // the flag now true, so it is cleared and the real save runs.
        if (!permissionDispatcherCalled_) {
            permissionDispatcherCalled_ = true;
            PhotoDetailActivityPermissionsDispatcher.requestSavePhotoToGalleryWithPermissionCheck(this);
        } else {
            permissionDispatcherCalled_ = false;
            super.requestSavePhotoToGallery();
        }
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<PhotoDetailActivity_.IntentBuilder_> {
        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PhotoDetailActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), PhotoDetailActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), PhotoDetailActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Picks the starter in order: support fragment, platform fragment, then an activity
         * context. Any other context gets a plain startActivity, where no result is delivered.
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
            return new PostActivityStarter(context);
        }

        /**
         * Each setter stores its value under the key injectExtras_ reads; for example, position(2)
         * opens the pager on its third photo.
         */
        public PhotoDetailActivity_.IntentBuilder_ urlAvatar(String urlAvatar) {
            return super.extra(URL_AVATAR_EXTRA, urlAvatar);
        }

        public PhotoDetailActivity_.IntentBuilder_ url(String url) {
            return super.extra(URL_EXTRA, url);
        }

        public PhotoDetailActivity_.IntentBuilder_ post(Post post) {
            return super.extra(POST_EXTRA, post);
        }

        public PhotoDetailActivity_.IntentBuilder_ user(User user) {
            return super.extra(USER_EXTRA, user);
        }

        public PhotoDetailActivity_.IntentBuilder_ position(int position) {
            return super.extra(POSITION_EXTRA, position);
        }

        public PhotoDetailActivity_.IntentBuilder_ imgs(ArrayList<String> imgs) {
            return super.extra(IMGS_EXTRA, imgs);
        }
    }
}
