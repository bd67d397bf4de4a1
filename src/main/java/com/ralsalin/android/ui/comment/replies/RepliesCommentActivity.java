/*
 * Shows a parent comment and its paged list of replies, with a box for writing, editing or
 * replying, and passes every user action to a RepliesCommentPresenter. afterView builds the
 * presenter from the injected interactor and the post and comment extras, and the presenter calls
 * back initUI with the parent and the reply list that the adapter then shares. Scrolling, refresh,
 * sending, the comment action dialog and finishing all go through the presenter. The presenter's
 * intent is returned as this screen's result.
 */
package com.ralsalin.android.ui.comment.replies;

import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityRepliesCommentBinding;
import com.ralsalin.android.dto.Comment;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.base.BaseSwipeRefreshActivity;
import com.ralsalin.android.ui.report.ReportActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.utils.KeyboardUtils;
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
@EActivity(R.layout.activity_replies_comment)
public class RepliesCommentActivity extends BaseSwipeRefreshActivity implements RepliesCommentContract.View {
    /**
     * Set by the Dagger component in afterInject, before afterView hands it to the presenter.
     */
    @Inject
    RepliesCommentContract.Interactor interactor;

    @Extra
    Comment comment;

    @Extra
    boolean isShowKeyboard;

    @Extra
    Post post;

    @BindingObject
    ActivityRepliesCommentBinding binding;

    private RepliesCommentContract.Presenter presenter;

    private RepliesCommentAdapter adapter;


    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    /**
     * Keyboard setup is turned off in the base class, then applied to mainView only. The presenter
     * is created here, so every later callback, finish included, assumes afterView has already
     * run.
     */
    @Override
    public void afterView() {
        setDisableSetupKeyboard(true);

        KeyboardUtils.setupKeyBoard(binding.mainView);

        presenter = new RepliesCommentPresenter();
        presenter.onCreate(this, interactor, this, post, comment);
    }

    @Override
    public void initUI(Comment parent, List<Comment> comments) {
        // replyComment compares against this user, so it must be loaded before any reply action
        // reaches the view.
        loggedUser = AppUserHelper.getInstance().getUser(this);

        // The 200 ms delay lets the layout settle before the input takes focus and the keyboard
        // opens.
        if (isShowKeyboard) {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                binding.commentBox.edtInputComment.requestFocus();
                KeyboardUtils.showSoftKeyboard(this);
            }, 200);
        }

        binding.tvMainComment.setText(Html.fromHtml(getString(R.string.header_replies_comment
                , parent.getUser().getFullName())));

        // The presenter is cast to the adapter's listener type, so the presenter class must
        // implement RepliesCommentAdapter.ActionListener or this line throws ClassCastException.
        adapter = new RepliesCommentAdapter(parent, comments, (RepliesCommentAdapter.ActionListener) presenter);
        binding.rvComments.setLayoutManager(new LinearLayoutManager(this));
        binding.rvComments.setHasFixedSize(true);
        binding.rvComments.setAdapter(adapter);
        binding.rvComments.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onEndlessAtBottom() {
                presenter.onLoadMore();
            }

            // onPreLoadMore runs on every scroll state change, not only at the bottom; onLoadMore
            // runs only when the endless listener reports the end of the list.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                presenter.onPreLoadMore();
            }
        });
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void setEnableSend(boolean isEnable) {
        binding.commentBox.btnSendComment.setEnabled(isEnable);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void scrollTop() {
        binding.rvComments.scrollToPosition(0);
    }

    /**
     * Moves the cursor to the end of the new text; for example, "Ann Lee" puts the selection at 7.
     * Null or empty text leaves the cursor alone.
     */
    @Override
    public void setTextComment(String text) {
        KeyboardUtils.showSoftKeyboard(this);
        binding.commentBox.edtInputComment.setText(text);
        if (!TextUtils.isEmpty(text)) binding.commentBox.edtInputComment.setSelection(text.length());
    }

    @Override
    public void onActionComment(Comment comment) {
        DialogHelper.showActionComment(this, comment
                , (dialog, which) -> presenter.actionEditComment(comment)
                , (dialog, which) -> presenter.deleteComment(comment)
                , (dialog, which) -> presenter.onOpenReportComment(comment));
    }

    @Override
    public void onOpenUserProfileScreen(User user) {
        UserProfileActivity_.intent(this).user(user).start();
    }

    /**
     * Fills in the author's name only when the comment has a user who is not the logged-in user,
     * so replying to your own comment leaves the box unchanged.
     */
    @Override
    public void replyComment(Comment comment) {
        if (comment.getUser() != null && !comment.getUser().getId().equals(loggedUser.getId()))
            setTextComment(comment.getUser().getFullName());
    }

    @Override
    public void openLoginScreen() {
        SignInActivity_.intent(this).isUpdate(true).start();
    }

    @Override
    public void onOpenReportScreen(Comment c) {
        ReportActivity_.intent(this).id(c.getId()).type("comments").start();
    }

    /**
     * Every exit, including the back button, returns RESULT_OK with the presenter's intent so the
     * caller can pick up changes.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK, presenter.getIntent());
        super.finish();
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

    /**
     * Both checks test the same condition. Non-empty text tints the send icon text_app and enables
     * it; empty text tints it icon and disables it.
     */
    @AfterTextChange(R.id.edt_input_comment)
    void onTextChanged() {
        int color = ContextCompat.getColor(this,
                !TextUtils.isEmpty(binding.commentBox.edtInputComment.getText().toString()) ?
                        R.color.text_app : R.color.icon);
        binding.commentBox.btnSendComment.setColorFilter(color);
        setEnableSend(binding.commentBox.edtInputComment.getText().toString().length() > 0);
    }

    @Click(R.id.btn_send_comment)
    void onViewsClicked() {
        presenter.releaseComment(binding.commentBox.edtInputComment.getText().toString());
    }
}
