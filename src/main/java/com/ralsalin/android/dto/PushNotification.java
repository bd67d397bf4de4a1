/*
 * Reads a push payload from Intent extras and picks the screen to open for it. The constructor
 * copies whichever extras are present; absent ints stay 0 and absent strings stay null.
 * getIntentStartActivity switches on the action to build the target Intent. It falls back to the
 * home screen when the action is empty, unknown, or lacks the ids it needs. The chat and
 * group-invite actions also send two broadcasts as a side effect.
 */
package com.ralsalin.android.dto;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsalin.android.ui.chat.conversation.ConversationActivity_;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;

public class PushNotification {
    private static final String ACTION = "action";
    private static final String USER_ID = "user_id";
    private static final String POST_ID = "post_id";
    private static final String GROUP_CHAT_ID = "group_chat_id";
    private static final String CHAT_ID = "chat_id";
    private static final String CONTENT = "content";
    private static final String MESSAGE = "message";

    public static final String ACTION_FOLLOW = "follow";
    public static final String ACTION_LIKE = "like";
    public static final String ACTION_COMMENT = "comment";
    public static final String ACTION_CHAT = "chat";
    public static final String ACTION_INVITE_GROUPCHAT = "invite_groupchat";

    private String action;
    private int userId;
    private int postId;
    private boolean isGroup;
    private int chatId;
    private String content;
    private String message;

    public PushNotification(@NonNull Intent intent) {
        if (intent.hasExtra(ACTION)) {
            this.action = intent.getStringExtra(ACTION);
        }
        if (intent.hasExtra(POST_ID)) {
            this.postId = intent.getIntExtra(POST_ID, 0);
        }
        if (intent.hasExtra(USER_ID)) {
            this.userId = intent.getIntExtra(USER_ID, 0);
        }
        // The group chat id sets isGroup. chat_id is read afterwards, so if both extras exist,
        // chatId takes the chat_id value while isGroup stays true.
        if (intent.hasExtra(GROUP_CHAT_ID)) {
            this.chatId = intent.getIntExtra(GROUP_CHAT_ID, 0);
            this.isGroup = true;
        }
        if (intent.hasExtra(CHAT_ID)) {
            this.chatId = intent.getIntExtra(CHAT_ID, 0);
        }
        if (intent.hasExtra(CONTENT)) {
            this.content = intent.getStringExtra(CONTENT);
        }
        if (intent.hasExtra(MESSAGE)) {
            this.message = intent.getStringExtra(MESSAGE);
        }
    }


    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public int getChatId() {
        return chatId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * This home intent, with NEW_TASK and CLEAR_TASK, is returned whenever no case replaces it,
     * for example for a chat push whose chatId or userId is 0.
     */
    public Intent getIntentStartActivity(Context context) {
        Intent intent = HomeActivity_.intent(context).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).get();
        if (!TextUtils.isEmpty(action)) {
            switch (action) {
                case ACTION_INVITE_GROUPCHAT:
                    // Opens home with the group-invitation flag set rather than opening a
                    // conversation directly.
                    intent = HomeActivity_.intent(context).isOpenInvitationChatGroup(true).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).get();
                    context.sendBroadcast(new Intent("br_update_chatartpot"));
                    context.sendBroadcast(new Intent("br_update_badgeartpot"));
                    break;
                case ACTION_CHAT:
                    // Both ids must be positive to open the conversation. The two broadcasts below
                    // are sent either way.
                    if (chatId > 0 && userId > 0) {
                        User user = new User(String.valueOf(userId));
                        Message message = new Message(user);
                        message.setChatId(String.valueOf(chatId));
                        message.setGroup(isGroup);
                        // This intent is built without the NEW_TASK and CLEAR_TASK flags that the
                        // home intents carry.
                        intent = ConversationActivity_.intent(context).message(message).get();
                    }
                    context.sendBroadcast(new Intent("br_update_chatartpot"));
                    context.sendBroadcast(new Intent("br_update_badgeartpot"));
                    break;
                case ACTION_FOLLOW:
                    // Opens the profile only for a positive user id; otherwise the home intent
                    // stays.
                    if (userId > 0) {
                        intent = UserProfileActivity_.intent(context).user(new User(String.valueOf(userId))).get();
                    }
                    break;
                // Comment and like share one branch, which opens the post detail at position 0
                // when postId is positive.
                case ACTION_COMMENT:
                case ACTION_LIKE:
                    if (postId > 0) {
                        intent = PostsDetailsActivity_.intent(context).position(0)
                                .post(new Post(String.valueOf(postId))).get();
                    }
                    break;

                default:
                    break;
            }
        }


        return intent;
    }
}
