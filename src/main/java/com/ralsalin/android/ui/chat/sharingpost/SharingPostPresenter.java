/*
 * Shows the people and group chats the current user can share content with, and sends the share as
 * a chat message to whichever entry is tapped. onCreate gives the view the same list this
 * presenter fills, starts loading the user's followers, following and chat rooms, and then reads
 * the url. A url in the form "id___Post" or "id___Minimod" becomes a Post or Category, and the
 * message text becomes a sentence built from the user's full name. The loaded entries feed the
 * list and a tapped entry feeds executeSendMessage, which attaches the post and category to it
 * before the interactor sends it.
 */
package com.ralsalin.android.ui.chat.sharingpost;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.LastMessage;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.Sharing;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.enums.LabelSharing;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SharingPostPresenter extends BaseActivityPresenter implements SharingPostContract.Presenter,
    SharingPostAdapter.ActionListener {

  private SharingPostContract.Interactor interactor;

  private SharingPostContract.View view;
  /**
   * This is the same list object the view gets in initUI, so adding to it or clearing it here
   * changes what the adapter shows once notifyDateSetChanged is called.
   */
  private List<Sharing> sharings;
  /**
   * This is the text of the outgoing message: it keeps the raw url unless updateContent recognises
   * it and replaces it with a "<full name> share a post" or "<full name> share a Mini-mod"
   * sentence.
   */
  private String url;
  /**
   * Both post and category stay null unless updateContent recognises the url, and
   * executeSendMessage copies them onto each Sharing it sends, null or not.
   */
  private Post post;
  private Category category;

  @Override
  public void onCreate(@NonNull SharingPostContract.View view, SharingPostContract.Interactor interactor,
      @NonNull Context context, String url) {
    this.context = context;
    this.interactor = interactor;
    this.sharings = new ArrayList<>();
    this.url = url;
    this.view = view;
    this.view.initUI(sharings);
    executeGetUsers(false);

    updateContent(url);
  }

  /**
   * The match ignores case and uses only the first two pieces: "abc___post" gives Post("abc"),
   * while "abc___" keeps url unchanged because String.split drops the trailing empty piece and
   * leaves one element.
   */
  private void updateContent(String url) {
    if (url.contains("___")){
      String[] arr = url.split("___");
      if (arr.length > 1){
        if (arr[1].equalsIgnoreCase("Post")){
          this.post = new Post(arr[0]);
          this.url = AppUserHelper.getInstance().getUser(context).getFullName() + " share a post";
        }
        if (arr[1].equalsIgnoreCase("Minimod")){
          this.category = new Category(arr[0],"");
          this.url = AppUserHelper.getInstance().getUser(context).getFullName() + " share a Mini-mod";
        }
      }
    }
  }

  @Override
  public void onRefresh() {
    executeGetUsers(true);
  }

  @Override
  public void onItemClicked(@NonNull Sharing sharing) {
    User user = AppUserHelper.getInstance().getUser(context);
    // A group chat reuses the Message the entry already holds and writes to "chat_rooms", with the
    // current user as both sender and receiver; a person gets a new Message written to "chats" and
    // addressed to that user.
    if (sharing.getLabel() == LabelSharing.GROUP_CHAT) {
      LastMessage lastMessage = LastMessage.lastMessageText(url, user);
      sharing.getMessage().setGroup(true);
      sharing.getMessage().setNewMessage(lastMessage);

      executeSendMessage(sharing, "chat_rooms", sharing.getMessage(), user, user);
    } else {

      Message message = new Message(sharing.getUser());
      LastMessage lastMessage = LastMessage.lastMessageText(url, user);
      message.setNewMessage(lastMessage);
      executeSendMessage(sharing, "chats", message, sharing.getUser(), user);
    }
  }

  @Override
  public void onUserClicked(@NonNull Sharing sharing) {
    if (sharing.getUser() != null) {
      view.onOpenProfileScreen(sharing.getUser());
    }
  }

  private void executeGetUsers(boolean isRefresh) {
    interactor.getUsers(new OnStatusApiView<User>() {
      @Override
      public void showProgress() {
        // Only the first load shows the full loading view.
        if (!isRefresh) {
          view.showLoadingView();
        }
      }

      @Override
      public void resultSuccess(User user) {
        User userFirebase = user.getUser();
        // Only a refresh clears the list first; the first load adds to the empty list from
        // onCreate.
        if (isRefresh){
          sharings.clear();
        }
        // Entries are added in this order: followers, then following, then chat rooms. A user who
        // is both a follower and followed appears twice, once under each label.
        if (!CollectionUtils.isEmpty(userFirebase.getFollowers())) {
          for (User follewer : userFirebase.getFollowers()) {
            sharings.add(new Sharing(follewer, LabelSharing.FOLLOWERS));
          }
        }
        if (!CollectionUtils.isEmpty(userFirebase.getFollowing())) {
          for (User following : userFirebase.getFollowing()) {
            sharings.add(new Sharing(following, LabelSharing.FOLLOWING));
          }
        }
        if (!CollectionUtils.isEmpty(userFirebase.getChatRooms())) {
          for (Message message : userFirebase.getChatRooms()) {
            sharings.add(new Sharing(message));
          }
        }
        view.notifyDateSetChanged();
      }

      @Override
      public void dismissProgress() {
        view.dismissLoadingView();
      }
    });
  }

  private void executeSendMessage(Sharing sharing, String table, Message chat, User to, User from) {
    // These are set just before sending, so the interactor gets whatever updateContent produced
    // when onCreate ran.
    sharing.setPost(post);
    sharing.setCategory(category);
    interactor.sendMessage(sharing, table, chat, to, from, new OnStatusApiView<LastMessage>() {
      @Override
      public void resultSuccess(LastMessage lastMessage) {
        // On success the entry is marked selected and signals the change on itself, not through
        // the view.
        sharing.setSelected(true);
        sharing.notifyChange();
      }

      @Override
      public void showProgress() {
        view.showLoadingDialog(R.string.sending);
      }

      @Override
      public void dismissProgress() {
        view.dismissLoadingDialog();
      }
    });
  }
}
