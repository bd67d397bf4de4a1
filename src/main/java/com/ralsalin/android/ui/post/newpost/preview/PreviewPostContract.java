/*
 * Declares the three roles of the preview screen. The view fills the layout and reacts to success,
 * the presenter is created with the posting and chooses between create and update, and the
 * interactor runs the network requests and reports back through a BaseStatusApiView.
 */
package com.ralsalin.android.ui.post.newpost.preview;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.Posting;
import com.ralsalin.android.services.api.BaseStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

public interface PreviewPostContract {
    interface Interactor extends BaseActivityContract.Interactor {
        void onStop();

        void updatePost(Posting posting, BaseStatusApiView<BaseModel> statusApiView);

        void newPost(Posting posting, BaseStatusApiView<BaseModel> statusApiView);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        void onCreate(@NonNull View view,
                      @NonNull Interactor interactor,
                      @NonNull Context context,
                      Posting posting,
                      boolean isUpdatePost
        );

        void onStop();

        void onReleaseAPost();
    }

    interface View extends BaseActivityContract.View {
        /**
         * Result codes the view passes when it closes, telling a new post apart from an update.
         */
        int RESULT_NEW_POST = -111;
        int RESULT_UPDATE = -112;

        void initUI(Posting posting, Post post);

        void onSuccessCreatePost(Post data, boolean isUpdate);
    }
}
