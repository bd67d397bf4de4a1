/*
 * Activity subclass that reads intent extras into the parent's fields, inflates the data-bound
 * layout, attaches click handlers once the views exist, and routes three actions through the
 * permissions dispatcher. onCreate installs its own view-change notifier while the parent's
 * onCreate runs, then restores the previous one. Every setContentView variant fires that notifier,
 * so onViewChanged binds the views whichever variant is used. A boolean flag makes each
 * permission-guarded method alternate between asking the dispatcher and running the parent's real
 * code. A nested builder creates the intent with its extras and starts the activity from a
 * context, a framework fragment or a support fragment.
 */
package com.ralsalin.android.ui.media.getphotogallery;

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
import com.ralsalin.android.databinding.ActivityGetPhotoGalleryBinding;
import com.ralsalin.android.dto.ItemPhoto;

import java.io.File;
import java.util.ArrayList;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GetPhotoGalleryActivity_ extends GetPhotoGalleryActivity
        implements HasViews, OnViewChangedListener {

    /**
     * The builder's setters and injectExtras_ share these extra keys, so both sides must use the
     * same strings.
     */
    public static final String PICKED_PHOTOS_EXTRA = "pickedPhotos";
    public static final String WITH_SELECTED_EXTRA = "withSelected";
    public static final String NO_EDIT_EXTRA = "noEdit";
    public static final String IS_ALL_CROP_MODE_EXTRA = "isAllCropMode";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Re-entry flag shared by the three permission-guarded methods. False means the next call goes
     * to the dispatcher; true means the dispatcher is calling back and the parent method should
     * run. It is reset after every permission result.
     */
    private boolean permissionDispatcherCalled_;

    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listeners registered during init_ attach to this activity's notifier, and the previous
        // notifier is restored after the parent's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras are injected before super.onCreate so they are already in place while the
        // parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup content = (ViewGroup) this.internalFindViewById(android.R.id.content);
        // The layout is inflated against the content view with attachToRoot false. It is then set
        // through setContentView(View, LayoutParams), which triggers onViewChanged.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_get_photo_gallery, content, false);
        this.setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(android.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    @Override
    public void onDestroy() {
        // This relies on onCreate having assigned viewDataBinding_.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view missing from the layout comes back null and simply gets no click handler.
        View btnBack = hasViews.internalFindViewById(R.id.btn_back);
        View tvConfirm = hasViews.internalFindViewById(R.id.tv_confirm);
        if (btnBack != null) {
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GetPhotoGalleryActivity_.this.onBackClick();
                }
            });
        }
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GetPhotoGalleryActivity_.this.onDoneClicked();
                }
            });
        }
        // binding is assigned only here, after the content view is set, so initViewBaseActivity
        // runs with the binding available.
        binding = (ActivityGetPhotoGalleryBinding) viewDataBinding_;
        initViewBaseActivity();
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The header bar height is read in pixels and used as the swipe progress offset.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * This runs on create and again from setIntent, so a new intent replaces these values. A field
     * is overwritten only when its key is present, so missing extras leave the parent's defaults,
     * and a missing bundle changes nothing.
     */
    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(PICKED_PHOTOS_EXTRA)) {
                pickedPhotos = extras_.getParcelableArrayList(PICKED_PHOTOS_EXTRA);
            }
            if (extras_.containsKey(WITH_SELECTED_EXTRA)) {
                withSelected = ((boolean) extras_.getBoolean(WITH_SELECTED_EXTRA));
            }
            if (extras_.containsKey(NO_EDIT_EXTRA)) {
                noEdit = ((boolean) extras_.getBoolean(NO_EDIT_EXTRA));
            }
            if (extras_.containsKey(IS_ALL_CROP_MODE_EXTRA)) {
                isAllCropMode = ((boolean) extras_.getBoolean(IS_ALL_CROP_MODE_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        GetPhotoGalleryActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        // The flag is cleared after the dispatcher handles the result, whether or not the
        // permission was granted, so the next guarded call starts a fresh check.
        permissionDispatcherCalled_ = false;
    }

    @Override
    void openCameraIntent(File output) {
        // On the first call the flag is false, so it is set to true and the dispatcher runs. If
        // the permission is held, the dispatcher calls this method again; the flag is then true,
        // so it is reset to false and the parent runs. If the permission is not held, the flag
        // stays true until the result arrives. A granted result then replays this method through
        // the true branch.
        if (!permissionDispatcherCalled_)  {
            permissionDispatcherCalled_ = true;
            GetPhotoGalleryActivityPermissionsDispatcher.openCameraIntentWithPermissionCheck(this, output);
        } else {
            permissionDispatcherCalled_ = false;
            super.openCameraIntent(output);
        }
    }

    @Override
    void loadPhotosFromGallery() {
        // Same flag handshake as openCameraIntent. A refused read permission leads to
        // deniedReadExternalStorage instead of a second call here.
        if (!permissionDispatcherCalled_)  {
            permissionDispatcherCalled_ = true;
            GetPhotoGalleryActivityPermissionsDispatcher.loadPhotosFromGalleryWithPermissionCheck(this);
        } else {
            permissionDispatcherCalled_ = false;
            super.loadPhotosFromGallery();
        }
    }

    @Override
    void savePhotosToGallery(String path) {
        // Same flag handshake as openCameraIntent, with the destination path carried through the
        // dispatcher's pending request.
        if (!permissionDispatcherCalled_)  {
            permissionDispatcherCalled_ = true;
            GetPhotoGalleryActivityPermissionsDispatcher.savePhotosToGalleryWithPermissionCheck(this, path);
        } else {
            permissionDispatcherCalled_ = false;
            super.savePhotosToGallery(path);
        }
    }

    /**
     * The builder remembers which fragment it was given, because a fragment must start the
     * activity itself to receive the result.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<IntentBuilder_> {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, GetPhotoGalleryActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), GetPhotoGalleryActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), GetPhotoGalleryActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The support fragment is tried first, then the framework fragment, then an activity
            // context. A context that is not an activity can only start the activity, so
            // requestCode is dropped and no result comes back.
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
         * Each setter stores one extra under the matching key and returns the builder for
         * chaining.
         */
        public IntentBuilder_ pickedPhotos(ArrayList<ItemPhoto> pickedPhotos) {
            return super.extra(PICKED_PHOTOS_EXTRA, pickedPhotos);
        }

        public IntentBuilder_ withSelected(boolean withSelected) {
            return super.extra(WITH_SELECTED_EXTRA, withSelected);
        }

        public IntentBuilder_ noEdit(boolean noEdit) {
            return super.extra(NO_EDIT_EXTRA, noEdit);
        }

        public IntentBuilder_ isAllCropMode(boolean isAllCropMode) {
            return super.extra(IS_ALL_CROP_MODE_EXTRA, isAllCropMode);
        }
    }
}
