/*
 * Fetches hashtags and uploads post media through PostingSubscriptions, reporting back through
 * OnStatusApiView. Each public request shows progress, starts the call, dismisses progress before
 * its success or failure callback, and adds the returned Subscription to the shared
 * CompositeSubscription. Private helpers turn ItemPhoto local paths into multipart parts: only
 * items that have no server id and do have a path become parts. When no part qualifies, the upload
 * methods return before showProgress, so the caller gets no callback.
 */
package com.ralsalin.android.ui.post.newpost.moredetails;

import android.text.TextUtils;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.HashTag;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.dto.PhotoPost;
import com.ralsalin.android.dto.Posting;
import com.ralsalin.android.enums.PhotoType;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.PostingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;
import com.ralsalin.android.utils.CollectionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NewPostDetailsInteractor extends BaseInteractor implements NewPostDetailsContract.Interactor {

    public NewPostDetailsInteractor(SskApiServices sskApiServices) {
        // Application context, used to read the country id sent with hashtag searches.
        context = RalsalinApp_.getInstance().getBaseContext();
        this.apiServices = sskApiServices;
        // Every request started by this interactor is added to this one composite.
        subscription = new CompositeSubscription();
    }

    @Override
    public void getHashTags(String keyword, final OnStatusApiView<HashTag> onStatusApiView){
        // Progress is shown before the request, and both callbacks dismiss it before reporting.
        onStatusApiView.showProgress();
        String countryId = AppConfigHelper.getInstance(context).getCountryId();
        Subscription subscription = new PostingSubscriptions(apiServices).getHashTags(keyword, countryId, new OnApiListener<HashTag>() {
            @Override
            public void onSuccess(HashTag hashTag) {
                onStatusApiView.dismissProgress();
                onStatusApiView.resultSuccess(hashTag);
            }

            @Override
            public void onFailure(NetworkError networkError) {
                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(networkError.errorMess);
            }
        });
        // Kept in the shared composite rather than dropped, so it can be released together with
        // the other requests.
        this.subscription.add(subscription);
    }

    @Override
    public void getPhotoDetails(String mediaType, Posting posting, final OnStatusApiView<PhotoPost> view) {
        // Parts are filtered by mediaType; for example, with two photos that already have ids and
        // one new video, "upload_image" yields no parts and the method returns without calling the
        // view.
        List<MultipartBody.Part> parts = new ArrayList<>(parts(posting, mediaType));
        if (CollectionUtils.isEmpty(parts)) {
            return;
        }
        view.showProgress();
        Subscription subscription = new PostingSubscriptions(apiServices).addMedia(mediaType, parts, new OnApiListener<PhotoPost>() {
            @Override
            public void onSuccess(PhotoPost result) {
                view.dismissProgress();
                view.resultSuccess(result);
            }

            @Override
            public void onFailure(NetworkError networkError) {
                view.dismissProgress();
                view.onFailure(networkError.errorMess);
            }
        });
        this.subscription.add(subscription);
    }

    @Override
    public void getMediasDescription(int type, String path, final OnStatusApiView<PhotoPost> view) {
        // The path is always wrapped into exactly one part, whose field name comes from type.
        List<MultipartBody.Part> parts = new ArrayList<>();
        MultipartBody.Part part = part(path, type);
        parts.add(part);
        if (CollectionUtils.isEmpty(parts)) {
            return;
        }
        view.showProgress();
        String mediaType = "";
        // TYPE_VIDEO selects the video endpoint; every other type value is sent as an image
        // upload.
        if (type == NewPostDetailsContract.View.TYPE_VIDEO) {
            mediaType = "upload_video";
        } else {
            mediaType = "upload_image";
        }
        Subscription subscription = new PostingSubscriptions(apiServices).addMedia(mediaType, parts, new OnApiListener<PhotoPost>() {
            @Override
            public void onSuccess(PhotoPost result) {
                view.dismissProgress();
                view.resultSuccess(result);
            }

            @Override
            public void onFailure(NetworkError networkError) {
                view.dismissProgress();
                view.onFailure(networkError.errorMess);
            }
        });
        this.subscription.add(subscription);
    }

    @Override

    public void getPhotoCoverDetails(String mediaType, ItemPhoto photo, final OnStatusApiView<PhotoPost> view) {
        // Uploads at most one part built from the single photo, using the endpoint the caller
        // names.
        List<MultipartBody.Part> parts = new ArrayList<>(parts(photo));
        if (CollectionUtils.isEmpty(parts)) {
            return;
        }
        view.showProgress();
        Subscription subscription = new PostingSubscriptions(apiServices).addMedia(mediaType, parts, new OnApiListener<PhotoPost>() {
            @Override
            public void onSuccess(PhotoPost result) {
                view.dismissProgress();
                view.resultSuccess(result);
            }

            @Override
            public void onFailure(NetworkError networkError) {
                view.dismissProgress();
                view.onFailure(networkError.errorMess);
            }
        });
        this.subscription.add(subscription);
    }

    private List<MultipartBody.Part> parts(Posting posting, String mediaType) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        MultipartBody.Part part;
        for (ItemPhoto photo : posting.getItemPhotos()) {
            // The outer test passes items without an id and any video; the inner test also
            // requires no id and a non-empty path, so a video with id "12" passes the first test
            // but is still skipped.
            if ((TextUtils.isEmpty(photo.getId()) && photo.getPhotoType() == PhotoType.PHOTO)
                    || photo.getPhotoType() == PhotoType.VIDEO) {
                if (TextUtils.isEmpty(photo.getId()) && !TextUtils.isEmpty(photo.getPath())) {
                    File file = new File(photo.getPath());
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The field name comes from the item's PhotoType key and the file name from
                    // the last segment of its path.
                    part = MultipartBody.Part.createFormData(photo.getPhotoType().getKey(), file.getName(), requestFile);
                    // A part is kept only when mediaType matches the item's type; any other
                    // mediaType string yields an empty list.
                    if (mediaType.equals("upload_video") && (photo.getPhotoType() == PhotoType.VIDEO)) {
                        parts.add(part);
                    } else if (mediaType.equals("upload_image") && (photo.getPhotoType() == PhotoType.PHOTO)) {
                        parts.add(part);
                    }
                }
            }
        }
        return parts;
    }

    private MultipartBody.Part part(String path, int type) {
        File file = new File(path);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        String itemType = "";
        // TYPE_PHOTO uses the "images[]" field and every other type uses "video".
        if (type == NewPostDetailsContract.View.TYPE_PHOTO) {
            itemType = "images[]";
        } else {
            itemType = "video";
        }
        return MultipartBody.Part.createFormData(itemType, file.getName(), requestFile);
    }

    private List<MultipartBody.Part> parts(ItemPhoto photo) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        MultipartBody.Part part;

            // Same id and path filter as the list version, with no mediaType check, so the result
            // has zero or one part.
            if ((TextUtils.isEmpty(photo.getId()) && photo.getPhotoType() == PhotoType.PHOTO)
                    || photo.getPhotoType() == PhotoType.VIDEO) {
                if (TextUtils.isEmpty(photo.getId()) && !TextUtils.isEmpty(photo.getPath())) {
                    File file = new File(photo.getPath());
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    part = MultipartBody.Part.createFormData(photo.getPhotoType().getKey(), file.getName(), requestFile);
                    parts.add(part);
                }
            }
        return parts;
    }
}
