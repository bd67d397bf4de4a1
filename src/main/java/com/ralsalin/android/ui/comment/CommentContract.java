/*
 * Defines the three roles of the comments screen. The Interactor makes the API calls and reports
 * through OnStatusApiView callbacks; the View is what the presenter calls to update the screen;
 * the Presenter takes user actions and the activity lifecycle. The presenter receives the view and
 * interactor in onCreate and owns the comment list it hands to initUI.
 */
package com.ralsalin.android.ui.comment;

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

public interface CommentContract {

  interface Interactor extends BaseActivityContract.Interactor {

    /**
     * Comments are fetched one page at a time, identified by the post id and a page number.
     */
    void getListComments(String postId, int page, OnStatusApiView<Comment> listener);

    void likeComment(Comment item, OnStatusApiView<Like> listener);

    void addComment(String postId, String body, OnStatusApiView<Comment> listener);

    void deleteComment(String commentId, OnStatusApiView<String> listener);

    void editComment(String commentId, String body, OnStatusApiView<Comment> listener);

    void onStop();
  }

  interface View extends BaseActivityContract.View {

    /**
     * This is the request code for the replies screen, and it comes back through
     * Presenter.onActivityResult.
     */
    int RESULT_REPLIES = 100;

    void initUI(List<Comment> comments);

    void notifyDataSetChanged();

    void notifyItemChanged(int position);

    void scrollBottom();

    void setTextComment(String content);

    void setEnableSend(boolean isEnable);

    void openRepliesScreen(Comment item, boolean isShowKeyboard);

    void onOpenUserProfileScreen(User item);

    void openLoginScreen();

    String getTextBody();

    void showEmptyView(List<Comment> comments);

    void onActionComment(Comment comment);

    void onOpenRePortCommentScreen(Comment comment);
  }

  interface Presenter extends BaseActivityContract.Presenter {

    void onCreate(@NonNull View view, Interactor interactor, @NonNull Context context, Post post);

    void onRefresh();

    void onLoadMore();

    void onPreLoadMore();

    void actionEditComment(Comment item);

    void releaseComment();

    void deleteComment(Comment item);

    void onOpenReportComment(Comment comment);

    void onActivityResult(int requestCode, int resultCode, Intent data);
  }
}
