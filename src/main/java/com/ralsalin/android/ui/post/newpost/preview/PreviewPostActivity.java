/*
 * Shows a read-only preview of a posting before it is published or updated, and lets the user
 * confirm it. The posting, coordinates and update flag arrive as extras, are completed with
 * location and country in afterView, then handed to a PreviewPostPresenter along with the injected
 * interactor. The presenter calls back initUI to fill the layout and onSuccessCreatePost once the
 * request succeeds. An update closes the screen at once, while a new post opens a confirmation
 * dialog that can lead on to a share sheet before closing with a result.
 */
package com.ralsalin.android.ui.post.newpost.preview;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.binding.BindingHelper;
import com.ralsalin.android.databinding.ActivityPreviewPostBinding;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.Posting;
import com.ralsalin.android.dto.Sharing;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.post.newpost.PostSuccessfulConfirmDialog;
import com.ralsalin.android.ui.post.newpost.PostSuccessfulConfirmDialog_;
import com.ralsalin.android.ui.shareaction.ShareActivity;
import com.ralsalin.android.ui.shareaction.ShareActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@DataBound
@EActivity(R.layout.activity_preview_post)
public class PreviewPostActivity extends BaseActivity implements PreviewPostContract.View {
    /**
     * Created in afterView; finish calls onStop on it, so it must exist by the time the screen can
     * be closed.
     */
    private PreviewPostContract.Presenter presenter;

    @BindingObject
    ActivityPreviewPostBinding binding;

    @Inject
    PreviewPostContract.Interactor interactor;

    /**
     * Injection fills interactor here, which must happen before afterView passes it to the
     * presenter.
     */
    @AfterInject
    void afterInject() {
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
    }

    @Extra
    Posting posting;

    @Extra
    double latitude;

    @Extra
    double longitude;

    @Extra
    boolean isUpdatePost;


    @Override
    public void afterView() {
        // The coordinates arrive as separate double extras and are merged into the posting before
        // the presenter reads it; if the extras are absent both stay at their default 0.0.
        posting.setLatLng(new LatLng(latitude, longitude));
        posting.setCountryCode(AppConfigHelper.getInstance(this).getCountryId());
        presenter = new PreviewPostPresenter();
        presenter.onCreate(this, interactor, this, posting, isUpdatePost);
    }

    @Override
    public void initUI(Posting posting, Post post) {
        binding.setUser(AppUserHelper.getInstance().getUser(this));
        binding.tvTitle.setText(post.getTitle());
        // The description is parsed as HTML so its markup is rendered in the text view rather than
        // shown literally.
        binding.tvDescription.setText(Html.fromHtml(post.getDescription()));
        binding.tvTime.setText(DateUtils.getTimeAgo(posting.getCreatedAt(), this));

        // The pager shows the cover first, then every item photo not flagged as the camera entry;
        // for example a cover plus three item photos, one of them the camera entry, gives four
        // pages.
        List<ItemPhoto> photos = new ArrayList<>();
        photos.add(posting.getCover());
        for (ItemPhoto photo : posting.getItemPhotos()) {
            if (!photo.isShowCamera()) {
                photos.add(photo);
            }
        }

        // The web view helper takes a Post, so a throwaway Post carrying only the posting's
        // description is built for it.
        Post tempPost = new Post();
        tempPost.setDescription(posting.getDescription());
        BindingHelper.setWebView(binding.webView, tempPost);

        binding.viewPager.setAdapter(new PhotoPagerAdapter(photos));
        binding.vpiPhoto.setViewPager(binding.viewPager);
    }

    /**
     * Every exit path, including the back button and each result path, goes through finish, so the
     * presenter and interactor are always told to stop before the activity closes.
     */
    @Override
    public void finish() {
        presenter.onStop();
        super.finish();
    }

    @Override
    public void onSuccessCreatePost(Post data, boolean isUpdate) {
        // This reload broadcast is sent for both updates and new posts, before the branch below.
        sendBroadcast(new Intent("br_reload_home_newlyartpot"));

        // Updates close straight away with RESULT_UPDATE; a new post goes through the confirmation
        // dialog, and every way out of it closes with RESULT_NEW_POST.
        if (isUpdate) {
            finishScreen(RESULT_UPDATE);
        } else {
            PostSuccessfulConfirmDialog_.builder().post(data).build().setListener(new PostSuccessfulConfirmDialog.ActionListener() {
                @Override
                public void onDismiss() {
                    finishScreen(RESULT_NEW_POST);
                }

                @Override
                public void onSharePostClick(Post post) {
                    // With no post in the response there is nothing to share, so the screen simply
                    // closes.
                    if (post == null) {
                        finishScreen(RESULT_NEW_POST);
                        return;
                    }
                    // The share image is the first post image's thumbnail, or the category image
                    // if the post has none.
                    String imageUrl = !CollectionUtils.isEmpty(post.getPostImages()) ? post.getPostImages().get(0).getImage().getThumb().getUrl()
                            : post.getCategory().getImage().getUrl();
                    // Both ways out of the share sheet, contributing or dismissing, close the
                    // screen with RESULT_NEW_POST.
                    Sharing sharing = new Sharing(post);
                    ShareActivity_.builder()
                            .sharing(sharing)
                            .contentSharing("https://share.example/link-post/" + post.getId())
                            .title(post.getTitle())
                            .imageUrl(imageUrl)
                            .hasContributePost(true)
                            .build()
                            .setCallBack(new ShareActivity.CallBack() {
                                @Override
                                public void onContribute() {
                                    finishScreen(RESULT_NEW_POST);
                                }

                                @Override
                                public void onDismiss() {
                                    finishScreen(RESULT_NEW_POST);
                                }
                            })
                            .show(getSupportFragmentManager(), "");
                }

                @Override
                public void onAddNewPostPostClick() {
                    // Unlike the other exits, this one also returns an intent whose newpost extra
                    // is set to true.
                    Intent intent = new Intent();
                    intent.putExtra("newpost", true);
                    finishScreen(RESULT_NEW_POST, intent);
                }
            }).show(getSupportFragmentManager(), "");
        }
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

    @Click(R.id.tv_confirm)
    void onFinishClicked() {
        // Whether this creates or updates is decided by the presenter from the isUpdatePost flag
        // it was given.
        presenter.onReleaseAPost();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Pages over the fixed photo list built in initUI; each page is inflated fresh and removed
     * again in destroyItem, so no page view is reused.
     */
    private class PhotoPagerAdapter extends PagerAdapter {

        private final List<ItemPhoto> photos;

        PhotoPagerAdapter(List<ItemPhoto> photos) {
            this.photos = photos;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @NonNull
        @Override
        public View instantiateItem(@NonNull ViewGroup collection, int position) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.page_photo, collection, false);
            final ItemPhoto photo = photos.get(position);
            collection.addView(layout);
            ImageView imageView;
            imageView = layout.findViewById(R.id.iv_photo);
            // Only photos that have a non-empty path are loaded; any other page keeps its image
            // view as inflated.
            if (!photo.isShowCamera() && !TextUtils.isEmpty(photo.getPath())) {
                Glide.with(PreviewPostActivity.this).asBitmap().load(photo.getPath()).into(imageView);
            }
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(((View) object));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough here.
            return view == object;
        }
    }
}
