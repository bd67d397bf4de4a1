/*
 * Sits between the preview screen and its interactor and is itself the status callback handed to
 * the interactor's requests. onCreate must run first: it stores the collaborators, converts the
 * posting into a Post and has the view render both. onReleaseAPost then sends a create or update
 * request depending on the flag. The resulting callbacks drive the loading dialog, the broadcasts
 * and the view's success or failure handling.
 */
package com.ralsalin.android.ui.post.newpost.preview;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.Posting;
import com.ralsalin.android.services.api.BaseStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;

public class PreviewPostPresenter extends BaseActivityPresenter implements PreviewPostContract.Presenter, BaseStatusApiView<BaseModel> {

    private PreviewPostContract.View view;
    private PreviewPostContract.Interactor interactor;
    private Posting posting;
    private boolean isUpdatePost;
    private Post post;

    public PreviewPostPresenter() {

    }

    @Override
    public void onCreate(@NonNull PreviewPostContract.View view,
                         @NonNull PreviewPostContract.Interactor interactor,
                         @NonNull Context context,
                         Posting posting,
                         boolean isUpdatePost
    ) {
        this.context = context;
        this.interactor = interactor;
        this.posting = posting;
        // The Post converted once here is the one initUI renders alongside the raw posting.
        this.post = posting.convertPost();
        this.view = view;
        this.isUpdatePost = isUpdatePost;

        this.view.initUI(this.posting, post);
    }

    @Override
    public void onStop() {
        interactor.onStop();
    }

    @Override
    public void resultSuccess(BaseModel res) {
        // Both broadcasts are sent before the view is told of success, for creates and updates
        // alike.
        context.sendBroadcast(new Intent("br_update_userartpot"));
        context.sendBroadcast(new Intent("br_reload_home_newlyartpot"));

        // The post carried in the response, not the local conversion, is what the view passes on
        // to its dialog and share sheet.
        view.onSuccessCreatePost(res.post, isUpdatePost);
    }

    @Override
    public void onFailure(String message) {
        // The message from the interactor is not used; the view always shows the same fixed
        // posting-error string.
        view.showFailureDialog(R.string.message_wrong_posting);
    }

    @Override
    public void showProgress() {
        // The loading text follows the mode, so updates and new posts show different labels.
        view.showLoadingDialog(isUpdatePost ? R.string.updating : R.string.posting);
    }

    @Override
    public void dismissProgress() {
        view.dismissLoadingDialog();
    }

    @Override
    public void onReleaseAPost() {
        if (isUpdatePost) {
            interactor.updatePost(posting, this);
        } else {
            interactor.newPost(posting, this);
        }
    }
}
