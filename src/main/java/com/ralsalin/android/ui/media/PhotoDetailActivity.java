/*
 * Full-screen photo viewer: it collects image URLs from whichever intent extra is present and
 * shows them in a swipeable pager with a dot indicator. It can also load a small user avatar and
 * save the page on screen to the device gallery. Each pager page loads its bitmap through Glide
 * and records it in pageBitmaps under its index, which is where savePhoto later reads from. A
 * single tap on a photo fades the close and save buttons out or in, and the animation listener
 * then sets their final visibility. Saving goes through the permission dispatcher, which calls
 * requestSavePhotoToGallery once storage write access is held.
 */
package com.ralsalin.android.ui.media;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityPhotoDetailBinding;
import com.ralsalin.android.dto.Avatar;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.MediaUtils;
import com.ralsalin.android.widget.photoview.PhotoView2ScaleLevelsSupportListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.res.AnimationRes;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@DataBound @EActivity(R.layout.activity_photo_detail)
@RuntimePermissions
public class PhotoDetailActivity extends BaseActivity implements Animation.AnimationListener {
    @BindingObject
    ActivityPhotoDetailBinding binding;
    @Extra
    String url;
    @Extra
    ArrayList<String> imgs;
    @Extra
    Post post;
    @Extra
    User user;
    /**
     * Index of the photo to open on; when the extra is absent it stays 0, the first photo.
     */
    @Extra
    int position;
    @Extra
    String urlAvatar;
    /**
     * URLs shown by the pager, filled in afterView from one source only.
     */
    private ArrayList<String> photos;
    private Bitmap photoBitmap;
    /**
     * Bitmaps of loaded pages keyed by pager position. Entries are added as Glide delivers each
     * page and are not removed when a page is destroyed, so a page scrolled away can still be
     * saved.
     */
    private final SparseArray<Bitmap> pageBitmaps = new SparseArray<>();
    @AnimationRes(R.anim.fade_in)
    Animation fadeInAnim;
    @AnimationRes(R.anim.fade_out)
    Animation fadeOutAnim;

    @Override
    public void afterView() {
        setFullScreenOnWindow(true);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        photos = new ArrayList<>();
        // Sources are tried in order and only the first non-empty one is used: an explicit list, a
        // single URL, the post's images, the post category's image, then the user's avatar. If
        // none applies, the list stays empty and the pager shows no pages.
        if (!CollectionUtils.isEmpty(imgs))
            photos.addAll(imgs);
        else if (!TextUtils.isEmpty(url))
            photos.add(url);
        else if (post != null) {
            // A post with images contributes one URL per image, in the post's order; the category
            // image is used only when the post has no images.
            if (!CollectionUtils.isEmpty(post.getPostImages())) {
                for (Avatar avatar : post.getPostImages()) {
                    photos.add(avatar.getImage().getUrl());
                }
            } else if (post.getCategory() != null) {
                photos.add(post.getCategory().getImage().getUrl());
            }
        } else if (user != null && user.getAvatar() != null) {
            photos.add(user.getAvatar().getUrl());
        }

        // The avatar view is shown at once, but its image is requested 500 ms later through the
        // application's base context, so the Glide request is not tied to this activity's
        // lifecycle. Until the image arrives, and on failure, ic_photo_error is displayed.
        if (!TextUtils.isEmpty(urlAvatar)) {
            binding.ivUser.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> Glide.with(RalsalinApp_.getInstance().getBaseContext()).load(urlAvatar).apply(RequestOptions
                    .diskCacheStrategyOf(DiskCacheStrategy.ALL)
                    .dontTransform()
                    .centerCrop()
                    .placeholder(R.drawable.ic_photo_error)
                    .error(R.drawable.ic_photo_error))
                    .thumbnail(1f)
                    .into(binding.ivUser), 500);
        }
        binding.vpPhotos.setAdapter(new PhotoPagerAdapter(photos));
        // Keeps every page alive, so all pages are instantiated around any starting index and each
        // page's bitmap gets loaded for saving. For example, 4 photos give a limit of 3.
        binding.vpPhotos.setOffscreenPageLimit(photos.size() - 1);
        binding.vpPhotos.setCurrentItem(position);
        // The indicator is hidden for zero or one photo, where there is nothing to page through.
        binding.indicator.setVisibility(photos.size() <= 1 ? View.GONE : View.VISIBLE);
        binding.indicator.setViewPager(binding.vpPhotos);

        initAnimView();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing transition replaces the default exit animation.
        overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
    }

    /**
     * Both fade animations report to this activity, so onAnimationEnd tells them apart by
     * identity.
     */
    private void initAnimView() {
        fadeInAnim.setAnimationListener(this);
        fadeOutAnim.setAnimationListener(this);
    }

    @Click({R.id.iv_close, R.id.tv_right_action})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finishScreen();
                break;
            case R.id.tv_right_action:
                // Goes through the dispatcher rather than calling savePhoto directly, so saving
                // happens only once storage write permission is granted, possibly after the system
                // prompt returns.
                PhotoDetailActivityPermissionsDispatcher.requestSavePhotoToGalleryWithPermissionCheck(this);
                break;
        }
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void requestSavePhotoToGallery() {
        savePhoto();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PhotoDetailActivity_ forwards the result to the dispatcher.
    }

    private void savePhoto() {
        // Picks the bitmap of the page now on screen. If that page's image has not arrived, get
        // returns null and compress throws; the catch then logs it and returns without the toast.
        photoBitmap = pageBitmaps.get(binding.vpPhotos.getCurrentItem());
        File file = MediaUtils.getOutputMediaDCIMFile(this);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting, so the file keeps as much detail as the
            // format allows.
            photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // Asks the media scanner to index the new file so it appears in gallery apps; the
            // completion callback does nothing.
            MediaScannerConnection.scanFile(this,
                    new String[]{file.toString()}, null,
                    (path, uri) -> {
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Reached only when the write succeeded, since the catch block returns.
        toast("Your photo has been saved");
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        // Visibility is set only when an animation ends, so the buttons fade fully before turning
        // INVISIBLE, which keeps their layout space.
        if (animation == fadeOutAnim) showHeaderAndBottom(false);
        else if (animation == fadeInAnim) showHeaderAndBottom(true);
    }

    private void showHeaderAndBottom(boolean isShow) {
        binding.ivClose.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        binding.tvRightAction.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}

    /**
     * Pager adapter over the URL list; each page's own view is the key object the pager tracks for
     * that position.
     */
    class PhotoPagerAdapter extends PagerAdapter {

        private List<String> photos;

        PhotoPagerAdapter(List<String> photos) {
            this.photos = photos;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @NonNull
        @Override
        public View instantiateItem(@NonNull ViewGroup container, int position) {

            LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent because instantiateItem adds the view to the container
            // itself below.
            View view = inflater.inflate(R.layout.item_photo, null);
            PhotoView ivPhoto = view.findViewById(R.id.iv_photo);

            String url = photos.get(position);
            // An empty URL gives a page with no image and no tap handling.
            if (!TextUtils.isEmpty(url)) {
                // The attacher adds zoom and pan to ivPhoto and must be told to update after a new
                // bitmap is set.
                PhotoViewAttacher photoViewAttacher = new PhotoViewAttacher(ivPhoto);

                Glide.with(PhotoDetailActivity.this)
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                // Kept per page, so savePhoto writes the page currently
                                // shown.
                                pageBitmaps.put(position, resource);
                                ivPhoto.setImageBitmap(resource);
                                photoViewAttacher.update();
                                // Schedules a transition on rl_photo so the visibility change on
                                // the next line is animated rather than instant.
                                TransitionManager.beginDelayedTransition(view.findViewById(R.id.rl_photo));
                                ivPhoto.setVisibility(View.VISIBLE);
                            }
                        });

                // A single tap fades the close and save buttons in or out
                photoViewAttacher.setOnDoubleTapListener(new PhotoView2ScaleLevelsSupportListener(photoViewAttacher) {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // The close button's visibility decides the direction for both buttons,
                        // since they are always animated together.
                        if (binding.ivClose.getVisibility() == View.VISIBLE) {
                            binding.ivClose.startAnimation(fadeOutAnim);
                            binding.tvRightAction.startAnimation(fadeOutAnim);
                        } else {
                            binding.ivClose.startAnimation(fadeInAnim);
                            binding.tvRightAction.startAnimation(fadeInAnim);
                        }
                        return true;
                    }
                });
            }

            container.addView(view);
            return view;
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes only the view; the page's bitmap stays in pageBitmaps.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The identity check works because instantiateItem returns the page view itself as the
            // key object.
            return view == object;
        }
    }

}
