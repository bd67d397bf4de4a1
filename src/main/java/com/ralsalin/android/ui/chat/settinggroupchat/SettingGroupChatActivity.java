/*
 * Shows the settings of one conversation taken from the Message extra: a header with the group
 * title and a list of its chat rooms, drawn by SettingGroupChatAdapter, whose callbacks come back
 * here. Renaming and leaving go through SettingGroupChatPresenter, which is built with the
 * injected update and leave subscribers, and success sends app broadcasts. Leaving sets
 * RESULT_DELETE and closes the screen, while renaming updates the Message in place. Dependencies
 * are injected in afterView before the presenter is built, and the presenter is stopped in
 * onDestroy.
 */
package com.ralsalin.android.ui.chat.settinggroupchat;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.databinding.ActivitySettingGroupChatBinding;
import com.ralsalin.android.di.subcribers.SubLeaveGroupChat;
import com.ralsalin.android.di.subcribers.SubUpdateGroupChat;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.chat.invitegroup.InviteGroupActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.dialog.DialogHelper;

import javax.inject.Inject;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@EActivity(R.layout.activity_setting_group_chat)
@DataBound
public class SettingGroupChatActivity extends BaseActivity implements SettingGroupChatAdapter.ActionListener {

  /**
   * Result code set when the user leaves the group; it is public so callers can compare against
   * it.
   */
  public static final int RESULT_DELETE = -10;
  /**
   * Request code for the invite screen opened from onAddGroupChatClicked.
   */
  private static final int RESULT_ADD_GROUP = 200;

  /**
   * Filled from the launching intent's extras; afterView dereferences it without a null check.
   */
  @Extra Message message;

  @Inject SubUpdateGroupChat subUpdateGroupChat;
  @Inject SubLeaveGroupChat subLeaveGroupChat;
  @BindingObject ActivitySettingGroupChatBinding binding;

  private SettingGroupChatPresenter presenter;
  private SettingGroupChatAdapter adapter;
  private User loggedUser;

  @Override public void afterView() {
    // Injection must run before the presenter is built, because the presenter receives the
    // injected subscribers.
    RalsalinApp.getInstance().getApplicationComponent().inject(this);
    loggedUser = AppUserHelper.getInstance().getUser(this);

    // init element
    presenter = new SettingGroupChatPresenter(this, subUpdateGroupChat, subLeaveGroupChat);
    if (message.isGroup()) {
      binding.tvHeader.setText(message.getTitle());
    }

    // A conversation with no chat rooms has nothing to list, so the screen is closed.
    if (CollectionUtils.isEmpty(message.getChatRooms())) {
      finishScreen();
    }

    // init adapter
    adapter = new SettingGroupChatAdapter(message.getChatRooms(), message, this);

    // init recyclerView
    binding.rvSetting.setHasFixedSize(true);
    binding.rvSetting.setLayoutManager(new LinearLayoutManager(this));
    binding.rvSetting.setAdapter(adapter);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // presenter stays null if afterView never ran, hence the check.
    if (presenter != null) {
      presenter.onStop();
    }
  }

  @Click(R.id.btn_back) void onBackClicked() {
    finishScreen();
  }

  @Override public void onItemClicked(@NonNull User user) {
    UserProfileActivity_.intent(this).user(user).start();
  }

  @Override public void onEditGroupNameClicked(@NonNull Message message) {
    // Only the user recorded on the message, compared by id with the logged-in user, can rename;
    // for anyone else the tap does nothing.
    if (message.getUser().getId().equals(loggedUser.getId())) {
      DialogHelper.showInputEditGroupChat(this, message.getTitle(), new MaterialDialog.InputCallback() {
        @Override public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
          executeEditGroupChat(message, input.toString());
        }
      });
    }
  }

  @Override public void onAddGroupChatClicked(@NonNull Message message) {
    InviteGroupActivity_.intent(this).message(message).isCreate(false).startForResult(RESULT_ADD_GROUP);
  }

  @Override public void onDeleteGroupNameClicked(@NonNull Message message) {
    DialogHelper.showLeaveGroupDialog(this, new MaterialDialog.SingleButtonCallback() {
      @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        executeLeaveGroupChat(message);
      }
    });
  }

  private void executeLeaveGroupChat(@NonNull Message message) {
    presenter.leaveGroupChat(message, new OnStatusApiView<String>() {
      @Override public void showProgress() {
        showLoadingDialog(R.string.deleting);
      }

      @Override public void resultSuccess(String response) {
        // The result code is set before finishing so that the caller receives it.
        setResult(RESULT_DELETE);
        sendBroadcast(new Intent("br_update_chatartpot"));
        finishScreen();
      }

      @Override public void dismissProgress() {
        dismissLoadingDialog();
      }
    });
  }

  private void executeEditGroupChat(Message message, String newTitle) {
    presenter.updateGroupChat(message, newTitle, new OnStatusApiView<Message>() {
      @Override public void showProgress() {
        showLoadingDialog(R.string.updating);
      }

      @Override public void resultSuccess(Message response) {
        // Updates the activity's own Message, not the parameter, with the title the server
        // returned; notifyChange refreshes the views bound to it.
        SettingGroupChatActivity.this.message.setTitle(response.getChatGroup().getTitle());
        SettingGroupChatActivity.this.message.notifyChange();
        if (SettingGroupChatActivity.this.message.isGroup()) {
          binding.tvHeader.setText(SettingGroupChatActivity.this.message.getTitle());
        }
        sendBroadcast(new Intent("br_update_chatartpot"));
        sendBroadcast(new Intent("br_refresh_conversationartpot"));
      }

      @Override public void dismissProgress() {
        dismissLoadingDialog();
      }
    });
  }
}
