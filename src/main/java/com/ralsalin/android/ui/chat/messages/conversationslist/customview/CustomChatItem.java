package com.ralsalin.android.ui.chat.messages.conversationslist.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The avatars of a conversation row: the other user's avatar for a one-to-one chat, and up to
 * MAX_AVATARS members' avatars side by side for a group chat.
 */
public class CustomChatItem extends LinearLayout {
    private static final int MAX_AVATARS = 3;

    public CustomChatItem(Context context) {
        super(context);
    }

    public CustomChatItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomChatItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setupMessage(Message message) {
        removeAllViews();
        List<User> users = new ArrayList<>();
        if (message.isGroup() && !CollectionUtils.isEmpty(message.getUsers())) {
            for (User user : message.getUsers()) {
                // The signed-in user's own avatar is left out of a group's row.
                if (users.size() < MAX_AVATARS && !AppUserHelper.getInstance().isSameUser(getContext(), user.getId())) {
                    users.add(user);
                }
            }
        } else {
            users.add(message.getUser());
        }
        int size = getHeight() > 0 ? getHeight() : LayoutParams.WRAP_CONTENT;
        for (User user : users) {
            ImageView avatar = new ImageView(getContext());
            addView(avatar, new LayoutParams(size, size, 1));
            BindingPhotoHelper.setUserThumb(avatar, user);
        }
    }
}
