/*
 * Displays and edits the comments on one post, acting as the passive view for a CommentPresenter.
 * After injection, afterView creates the presenter and hands it this activity, the injected
 * interactor and the post. The presenter then calls initUI with the comment list it owns and
 * drives the screen through the View methods. User actions flow back to the presenter: the send
 * and back buttons, text edits, scrolling, the action dialog and results from the replies screen.
 * The send button is enabled and tinted only while the input box holds text.
 */
package com.ralsalin.android.ui.comment;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityCommentBinding;
import com.ralsalin.android.dto.Comment;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseSwipeRefreshActivity;
import com.ralsalin.android.ui.comment.replies.RepliesCommentActivity_;
import com.ralsalin.android.ui.report.ReportActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.widget.ItemOffsetDecoration;
import com.ralsalin.android.widget.dialog.DialogHelper;
import com.ralsalin.android.widget.recyclerview.EndlessRecyclerOnScrollListener;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@DataBound
@EActivity(R.layout.activity_comment)
public class CommentActivity extends BaseSwipeRefreshActivity implements CommentContract.View {

  @BindingObject
  ActivityCommentBinding binding;

  @Inject
  CommentContract.Interactor interactor;

  private CommentContract.Presenter presenter;
  private CommentAdapter adapter;
  /**
   * The post comes from the launching intent and is set before afterInject runs. It goes to the
   * presenter and also to the replies screen.
   */
  @Extra Post post;

  @AfterInject
  void afterInject() {
    // Fills the interactor from the application component; afterView passes it to the presenter,
    // so this must run first.
    RalsalinApp_.getInstance().getApplicationComponent().inject(this);
  }

  @Override
  public void afterView() {
    setDisableSetupKeyboard(true);
    presenter = new CommentPresenter();
    // This activity is passed twice, once as the view and once as the context.
    presenter.onCreate(this, interactor, this, post);
  }

  @Override
  public void initUI(List<Comment> comments) {
    binding.headerBar.tvHeader.setText(R.string.comments_titlte);
    binding.commentBox.edtInputComment.requestFocus();
    // Sending starts disabled because onTextChanged only runs when the text changes.
    setEnableSend(false);
    // The cast requires the presenter to also implement CommentAdapter.ActionListener, because row
    // events go straight to it.
    adapter = new CommentAdapter(comments, (CommentAdapter.ActionListener) presenter);
    binding.rvComments.setHasFixedSize(true);
    ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(1);
    binding.rvComments.addItemDecoration(itemOffsetDecoration);
    binding.rvComments.setLayoutManager(new LinearLayoutManager(this));
    binding.rvComments.setAdapter(adapter);
    binding.rvComments.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
      @Override
      public void onEndlessAtBottom() {
        presenter.onLoadMore();
      }

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // This runs on every scroll state change, not only at the bottom; onEndlessAtBottom is
        // what asks for the next page.
        presenter.onPreLoadMore();
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    presenter.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onRefresh() {
    presenter.onRefresh();
  }

  @Override
  public void notifyDataSetChanged() {
    adapter.notifyDataSetChanged();
  }

  @Override
  public void notifyItemChanged(int position) {
    adapter.notifyItemChanged(position);
  }

  @Override
  public void onActionComment(Comment comment) {
    // The three listeners handle edit, delete and report, in the order
    // DialogHelper.showActionComment takes them.
    DialogHelper.showActionComment(this, comment,
        (dialog, which) -> presenter.actionEditComment(comment),
        (dialog, which) -> presenter.deleteComment(comment),
        (dialog, which) -> presenter.onOpenReportComment(comment));
  }

  @Override
  public void setTextComment(String content) {
    binding.commentBox.edtInputComment.setText(content);
    // The soft keyboard opens 200 ms later through a Handler on the current thread's looper.
    new Handler().postDelayed(() -> KeyboardUtils.showSoftKeyboard(CommentActivity.this), 200);
    // For non-empty content the cursor goes to the end of the text, e.g. after the 5th character
    // of "hello".
    if (!TextUtils.isEmpty(content)){
      binding.commentBox.edtInputComment.setSelection(content.length());
    }
  }

  @Override
  public void scrollBottom() {
    binding.rvComments.scrollToPosition(adapter.getItemCount() - 1);
  }

  @Override
  public void setEnableSend(boolean isEnable) {
    binding.commentBox.btnSendComment.setEnabled(isEnable);
  }

  @Override
  public void showEmptyView(List<Comment> comments) {
    // The empty placeholder is shown whenever CollectionUtils.isEmpty reports the list empty, and
    // hidden otherwise.
    binding.flFeedsEmpty.flEmpty.setVisibility(CollectionUtils.isEmpty(comments) ? View.VISIBLE : View.GONE);
  }

  @Override
  public void openRepliesScreen(Comment comment, boolean isShowKeyboard) {
    RepliesCommentActivity_.intent(CommentActivity.this)
        .comment(comment)
        .post(post)
        .isShowKeyboard(isShowKeyboard).startForResult(RESULT_REPLIES);
  }

  @Override
  public void onOpenUserProfileScreen(User user) {
    UserProfileActivity_.intent(this).user(user).start();
  }

  @Override
  public void openLoginScreen() {
    SignInActivity_.intent(this).isUpdate(true).start();
  }

  @Override
  public void onOpenRePortCommentScreen(Comment comment) {
    // The report screen gets the comment id with the type "comments".
    ReportActivity_.intent(this).id(comment.getId()).type("comments").start();
  }

  @Override
  public String getTextBody() {
    return binding.commentBox.edtInputComment.getText().toString();
  }

  /**
   * Handle event input edittext
   */
  @AfterTextChange(R.id.edt_input_comment)
  void onTextChanged() {
    // TextUtils.isEmpty counts spaces as text, so "  " tints the icon with text_app and enables
    // sending too.
    binding.commentBox.btnSendComment.setColorFilter(ContextCompat.getColor(this,
        !TextUtils.isEmpty(binding.commentBox.edtInputComment.getText().toString()) ?
            R.color.text_app : R.color.icon));
    setEnableSend(binding.commentBox.edtInputComment.getText().toString().length() > 0);
  }

  @Click({R.id.btn_back, R.id.btn_send_comment})
  void onViewsClicked(View v) {
    switch (v.getId()) {
      case R.id.btn_back:
        onBackPressed();
        break;
      case R.id.btn_send_comment:
        // The presenter reads the text through getTextBody, not from this click.
        presenter.releaseComment();
        break;
    }
  }
}
