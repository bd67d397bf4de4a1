/*
 * Runs the screen where picked photos and videos are reviewed before a post is created or updated:
 * a pager of per-item editor fragments on top and a horizontal strip of all items below. The
 * presenter owns the item list; this activity implements the view contract, forwards clicks and
 * activity results to the presenter, and redraws when the presenter calls back (initUI,
 * notifyViewPager, notifyChangedList, onNewPost, onUpdatePost). Camera and storage actions go
 * through NewPostActivityPermissionsDispatcher, so each @NeedsPermission method runs only once its
 * permission is held. Only PHOTO and VIDEO items are paged or handed on to the details screen.
 */
package com.ralsalin.android.ui.post.newpost.addphoto;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityNewPostBinding;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.enums.PhotoType;
import com.ralsalin.android.helpers.IntentHelper;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.media.PickMediaDialog_;
import com.ralsalin.android.ui.media.getphotogallery.GetPhotoGalleryActivity_;
import com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.PhotoEditorContract;
import com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.PhotoEditorFragment;
import com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.PhotoEditorFragment_;
import com.ralsalin.android.ui.post.newpost.moredetails.NewPostDetailsActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.LogUtil;
import com.ralsalin.android.utils.Utils;
import com.ralsalin.android.widget.dialog.DialogHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@DataBound
@EActivity(R.layout.activity_new_post)
@RuntimePermissions
public class NewPostActivity extends BaseActivity implements NewPostContract.View {
    static {
        // Runs once, when the class is first initialized and before any instance exists; if the
        // native library cannot be loaded, class initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("NativeImageProcessor");
    }

    @BindingObject
    ActivityNewPostBinding binding;

    /**
     * Non-null means an existing post is being edited; isUpdate and each editor fragment's
     * isUpdate flag come from this.
     */
    @Extra
    Post post;
    @Extra
    ArrayList<ItemPhoto> itemPhotos;
    @Extra
    boolean fromVideoPick;
    /**
     * True while the edit tools are open, when the Edit label reads save and the pager is taller
     * than square.
     */
    private boolean isHideEditTools;
    private boolean isUpdate;
    private NewPostPhotoAdapter photosAdapter;

    private NewPostContract.Presenter presenter;
    /**
     * One editor per PHOTO/VIDEO item, in pager order; notifyViewPager refills this same list
     * object, which the pager adapter and saveAllPhotoEditor both read.
     */
    private List<PhotoEditorFragment> fragments = new ArrayList<>();

    public NewPostActivity() {
        isHideEditTools = false;
        isUpdate = false;
    }

    /**
     * Every click and result handler dereferences presenter, so it has to be assigned here before
     * the user can interact.
     */
    @Override
    public void afterView() {
        isUpdate = post != null;
        presenter = new NewPostPresenter();
        presenter.onCreate(this, this, itemPhotos, post, fromVideoPick);
    }

    @Override
    public void initUI(ArrayList<ItemPhoto> itemPhotos, Post post, boolean fromVideoPick) {
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        binding.tvConfirm.setVisibility(View.VISIBLE);
        binding.tvHeader.setText(post == null ? R.string.upload_photo_video : R.string.update_post);
        setNextEnable(itemPhotos);
        notifyViewPager(itemPhotos, true);
        photosAdapter = new NewPostPhotoAdapter(itemPhotos, (NewPostPhotoAdapter.ActionListener) presenter);
        binding.rvPhotos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvPhotos.setAdapter(photosAdapter);
        binding.rvPhotos.setHasFixedSize(true);
        // Starts collapsed; for a new post whose first item is a photo, notifyViewPager has
        // already scheduled the delayed toggle that opens the tools.
        hideEditTools(false);
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    void openCameraIntent(){
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // When no app can handle video capture, the tap silently does nothing.
        if (takeVideoIntent.resolveActivity(getPackageManager()) != null) {
            // EXTRA_DURATION_LIMIT is in seconds, so recording stops at ten minutes.
            takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 600);
            takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            // The REQUEST_VIDEO_CAPTURE result goes to the presenter through onActivityResult.
            startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
        }
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void onOpenStorageGallery(){
        // The picked video comes back under RESULT_VIDEOS and is handled by the presenter.
        startActivityForResult(Intent.createChooser(IntentHelper.intentOpenVideosLibrary(), getString(R.string.choose_gallery)), RESULT_VIDEOS);
    }


    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void onUpdatePostGallery(){
        presenter.setDataUpdatePost(post);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // NewPostActivity_ forwards the result, so the dispatcher re-runs the guarded method once
        // the user grants access.
    }

    /**
     * Deletes the files of items marked as deleting before the screen closes; videos are never
     * removed here, and a failed delete is skipped without a log line.
     */
    @Override
    public void finish() {
        if (!CollectionUtils.isEmpty(presenter.getItemPhotos())) {
            for (ItemPhoto item : presenter.getItemPhotos()) {
                if (!TextUtils.isEmpty(item.getPath()) && item.getPhotoType() != PhotoType.VIDEO && item.isDeleting()) {
                    File fileTemp = new File(item.getPath());
                    if (fileTemp.exists()) {
                        if (fileTemp.delete())
                            LogUtil.i(TAG, "Deleted photo:" + item.getPath());
                    }
                }
            }
        }
        super.finish();
        // Must run after super.finish() so the slide-out-top animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
    }

    @Click(R.id.ivBack)
    void onBackClicked() {
        finishScreen();
    }

    /**
     * Works as a toggle: from closed it only opens the tools; from open it first saves every
     * editor through the presenter, then closes. Example: false, click, true (tools open); click
     * again, save all, false.
     */
    @Click(R.id.tvEdit)
    void onEditPictureClicked() {
        if (isHideEditTools) {
            presenter.saveAllPhotoEditor(fragments);
        }
        isHideEditTools = !isHideEditTools;
        hideEditTools(isHideEditTools);
    }

    /**
     * Clears every cover flag first, so exactly one item, the one at the pager's current position,
     * ends up as cover.
     */
    @Click(R.id.tvCover)
    void onCoverClicked() {
        for (ItemPhoto item : presenter.getItemPhotos()) {
            item.setCover(false);
        }
        presenter.getItemPhotos().get(binding.viewPager.getCurrentItem()).setCover(true);
        notifyChangedList();
    }

    @Click(R.id.tvConfirm)
    void onNextClicked() {
        if (skipClicked()) return;
        presenter.onNewPostClicked();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setNextEnable(ArrayList<ItemPhoto> itemPhotos) {
        boolean isEnable = false;
        for (ItemPhoto item : itemPhotos) {
            if (item.getPhotoType() == PhotoType.PHOTO || item.getPhotoType() == PhotoType.VIDEO) {
                isEnable = true;
                break;
            }
        }
        binding.tvConfirm.setEnabled(isEnable);
    }

    @Override
    public void openPhotosGalleryScreen(ArrayList<ItemPhoto> itemPhotos) {
        GetPhotoGalleryActivity_.intent(this).withSelected(true).pickedPhotos(itemPhotos).startForResult(RESULT_SELECT_PHOTOS);
    }

    @Override
    public void setViewPagerCurrentItem(int position) {
        // Passing false jumps to the page without the smooth-scroll animation.
        binding.viewPager.setCurrentItem(position, false);
    }

    @Override
    public void openDialogPickVideo() {
        // The first action records with the camera and the second picks from storage; each asks
        // for its permission first if it is not yet held.
        DialogHelper.showActionVideos(this,
                (dialog, which) -> NewPostActivityPermissionsDispatcher.openCameraIntentWithPermissionCheck(this),
                (dialog, which) ->NewPostActivityPermissionsDispatcher.onOpenStorageGalleryWithPermissionCheck(this));
    }

    @Override
    public void openVideoView(String path) {
        startActivity(IntentHelper.openVideoView(path));
    }

    @Override
    public void onCreateAnotherPost() {
        // Option 0 opens the photo gallery for a fresh post and closes this screen; any other
        // option shows the video dialog, whose actions use the new-post request codes. Dismissing
        // the dialog also closes this screen.
        PickMediaDialog_.builder().build().setListener(mediaOption -> {
            if (mediaOption == 0) {
                GetPhotoGalleryActivity_.intent(this).withSelected(true).start();
                finishScreen();
            } else {
                DialogHelper.showActionVideos(this,
                        (dialog, which) -> NewPostActivityPermissionsDispatcher.recordVideoNewPostWithPermissionCheck(this),
                        (dialog, which) -> NewPostActivityPermissionsDispatcher.getVideoGalleryNewPostWithPermissionCheck(this));
            }
        }).setListenerDismiss(this::finishScreen).show(getSupportFragmentManager(), "");
    }

    @Override
    public void notifyViewPager(ArrayList<ItemPhoto> itemPhotos, boolean autoEdit) {
        List<ItemPhoto> photos = new ArrayList<>();
        // keep only PHOTO and VIDEO items
        for (ItemPhoto item : itemPhotos) {
            if (item.getPhotoType() == PhotoType.PHOTO || item.getPhotoType() == PhotoType.VIDEO) {
                photos.add(item);
            }
        }

        List<PhotoEditorFragment> fragmentsTemp = new ArrayList<>();
        for (ItemPhoto item : photos) {
            // The position passed to each fragment is its index within the filtered list, which
            // matches its pager page.
            fragmentsTemp.add(PhotoEditorFragment_.builder().position(photos.indexOf(item)).isUpdate(post != null).itemPhoto(item).build()
                    .setListener((PhotoEditorContract.ActionListener) presenter));

        }
        fragments.clear();
        fragments.addAll(fragmentsTemp);

        // A new adapter is built over the shared fragments list on every call, and the offscreen
        // limit equal to the page count keeps every editor page alive instead of destroying it off
        // screen.
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.vpiPhoto.setViewPager(binding.viewPager);
        // The page indicator appears only for two or more pages.
        binding.vpiPhoto.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);

        // onPageSelected does not fire for the first page on setup, so the Edit and Cover buttons
        // are set here from item 0.
        if (!CollectionUtils.isEmpty(photos)) {
            isShowButtonEditAndCover(photos.get(0).getPhotoType() == PhotoType.PHOTO);
        }
        // Each listener keeps the photos list of its own call; the bound check stops a position
        // past that list from throwing.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position >= photos.size()) return;
                // Marks the tools as open, so a PHOTO page shows them expanded; on a VIDEO page
                // the layout collapses but the flag stays true, so the next Edit click on a photo
                // saves first.
                isHideEditTools = true;
                isShowButtonEditAndCover(photos.get(position).getPhotoType() == PhotoType.PHOTO);
            }
        });

        // Only new posts whose first item is a photo open the editor by themselves, running the
        // same toggle as an Edit click 500 ms later.
        if (autoEdit && post == null) {
            if (!CollectionUtils.isEmpty(photos) && photos.get(0).getPhotoType() == PhotoType.PHOTO)
                new Handler().postDelayed(() -> onEditPictureClicked(), 500);
        }
    }

    @Override
    public void notifyChangedList() {
        photosAdapter.notifyDataSetChanged();
        // Enables confirm whenever the strip holds any item, without the type check setNextEnable
        // applies.
        binding.tvConfirm.setEnabled(photosAdapter.getItemCount() > 0);
    }

    @Override
    public void notifyItemChangedList(int pos) {
        photosAdapter.notifyItemChanged(pos);
        binding.tvConfirm.setEnabled(photosAdapter.getItemCount() > 0);
    }

    @Override
    public void onUpdatePost(ArrayList<ItemPhoto> gallery, Post post) {
        ArrayList<ItemPhoto> photos = new ArrayList<>();
        for (ItemPhoto item : gallery) {
            if (item.getPhotoType() == PhotoType.PHOTO || item.getPhotoType() == PhotoType.VIDEO) {
                photos.add(item);
            }
        }
        // Only PHOTO and VIDEO items go to the details screen together with the post; its result
        // returns under RESULT_UPDATE_POST.
        NewPostDetailsActivity_.intent(this).itemPhotos(photos).post(post).startForResult(RESULT_UPDATE_POST);
    }

    @Override
    public void onNewPost(ArrayList<ItemPhoto> allItems) {
        ArrayList<ItemPhoto> photos = new ArrayList<>();
        for (ItemPhoto item : allItems) {
            if (item.getPhotoType() == PhotoType.PHOTO || item.getPhotoType() == PhotoType.VIDEO) {
                photos.add(item);
            }
        }
        // Same filtering as onUpdatePost, but without a post, so the details screen creates one;
        // the result returns under RESULT_NEW_POST.
        NewPostDetailsActivity_.intent(this).itemPhotos(photos).startForResult(RESULT_NEW_POST);
    }

    /**
     * isFBPhoto is true when the current page is a PHOTO; Edit and Cover appear only then. A video
     * page forces the collapsed layout, and a photo page re-expands it when the flag is set.
     */
    private void isShowButtonEditAndCover(boolean isFBPhoto) {
        binding.tvEdit.setVisibility(isFBPhoto ? View.VISIBLE : View.GONE);
        binding.tvCover.setVisibility(isFBPhoto ? View.VISIBLE : View.GONE);
        if (!isFBPhoto)
            hideEditTools(false);
        else if (isHideEditTools)
            hideEditTools(true);
    }

    private void hideEditTools(boolean isHide) {
        binding.tvEdit.setText(isHide ? R.string.save : R.string.edit_photo);
        // The page is square (screen width) and grows by sdp_170 when the tools are open; with a
        // width of 1080 px and an offset of 400 px it is 1480 px open and 1080 px closed.
        binding.viewPager.getLayoutParams().height = Utils.getWidth(this) + (isHide ? getResources().getDimensionPixelOffset(R.dimen.sdp_170) : 0);
        binding.viewPager.requestLayout();
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    void recordVideoNewPost() {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (takeVideoIntent.resolveActivity(getPackageManager()) != null) {
            takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 600);
            takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            // Uses REQUEST_CAMERA_VIDEO so the presenter can tell this capture from the one started by
            // openCameraIntent (REQUEST_VIDEO_CAPTURE).
            startActivityForResult(takeVideoIntent, REQUEST_CAMERA_VIDEO);
        }
    }


    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void getVideoGalleryNewPost() {
        // Uses REQUEST_CAMERA_VIDEO_GALLERY rather than RESULT_VIDEOS, so the presenter treats the
        // pick as the start of another post.
        startActivityForResult(Intent.createChooser(IntentHelper.intentOpenVideosLibrary(), getString(R.string.choose_gallery)), REQUEST_CAMERA_VIDEO_GALLERY);
    }

    /**
     * Serves the prebuilt editor fragments from the list it is given instead of creating new ones
     * per page.
     */
    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {
        private List<PhotoEditorFragment> editorFragments;

        PhotoPagerAdapter(FragmentManager manager, List<PhotoEditorFragment> editorFragments) {
            super(manager);
            this.editorFragments = editorFragments;
        }

        @Override
        public Fragment getItem(int pos) {
            return editorFragments.get(pos);
        }

        @Override
        public int getCount() {
            return editorFragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager drop and re-fetch every page on notifyDataSetChanged,
            // so the current fragments list is always shown.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
