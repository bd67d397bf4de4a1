/*
 * Declares the view, presenter and interactor roles for the replies screen. The activity
 * implements View and forwards input to Presenter. The presenter drives the view and calls
 * Interactor, whose methods report back through OnStatusApiView callbacks.
 */
package com.ralsalin.android.ui.comment.replies;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Comment;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

/**
 * All of the MVP interfaces for the RepliesComment screen
 */
public interface RepliesCommentContract {

    interface View extends BaseActivityContract.View{

        /**
         * Result code constant declared alongside the view methods, separate from the RESULT_OK
         * the activity returns in finish.
         */
        public static final int RESULT_DELETE = 10;

        void openLoginScreen();

        void initUI(Comment comment, List<Comment> comments);

        void notifyDataSetChanged();

        void setTextComment(String text);

        void onOpenUserProfileScreen(User user);

        void setEnableSend(boolean isEnable);

        void scrollTop();

        void replyComment(Comment comment);

        void onActionComment(Comment comment);

        void onOpenReportScreen(Comment comment);

    }

    interface Presenter extends BaseActivityContract.Presenter {

        void releaseComment(String text);

        void onRefresh();

        void onLoadMore();

        void onPreLoadMore();

        void onOpenReportComment(Comment comment);

        void actionEditComment(Comment comment);

        /**
         * Gives the presenter its view, data source, context and the post and comment passed to
         * the screen; it must run before any other presenter call.
         */
        void onCreate(@NonNull View view, Interactor interactor, @NonNull Context context,
                             Post post, Comment comment);

        void deleteComment(Comment comment);

        /**
         * Supplies the result intent the activity returns when it finishes.
         */
        Intent getIntent();
    }

    interface Interactor extends BaseActivityContract.Interactor {

        /**
         * The page number is one-based or zero-based as the presenter chooses; the interactor only
         * passes it on as the page parameter.
         */
        void getReplies(int page, String commentId, OnStatusApiView<Comment> statusApiView);

        void likeComment(Comment comment, OnStatusApiView<Like> statusApiView);

        void addComment(String commentId, String postId, String commentText, OnStatusApiView<Comment> statusApiView);

        void deleteComment(String commentId, OnStatusApiView<String> statusApiView);

        void editComment(String commentId, String commentText, OnStatusApiView<Comment> statusApiView);
    }
}
