/*
 * Feeds a RecyclerView for a group chat's settings with a name row, an add-group row, one row per
 * chat room and a closing delete row. getItemCount reserves three fixed rows around the room list,
 * and getItemViewType maps each position to one of four row kinds. onCreateViewHolder inflates the
 * layout for that kind. onBindViewHolder pushes the shared Message and listener into every row's
 * data binding, and also the room for content rows. The room list is kept by reference, so later
 * changes to it only show after a notify call.
 */
package com.ralsalin.android.ui.chat.settinggroupchat;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.ChatRoom;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.User;

import java.util.List;

public class SettingGroupChatAdapter extends RecyclerView.Adapter<SettingGroupChatAdapter.ViewHolder> {
    private ActionListener listener;
    private List<ChatRoom> chatRooms;
    private Message message;
    private static final int TYPE_CHAT_NAME = 0;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_ADD_GROUP = 2;
    private static final int TYPE_DELETE = 3;

    SettingGroupChatAdapter(List<ChatRoom> chatRooms, Message message, ActionListener listener) {
        this.chatRooms = chatRooms;
        this.message = message;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_CHAT_NAME:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_chat_group_name, parent, false);
                break;
            case TYPE_ADD_GROUP:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_chat_group, parent, false);
                break;
            case TYPE_DELETE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delete_chat_group_name, parent, false);
                break;
            // TYPE_CONTENT has no case of its own and lands here, so each chat room row uses the
            // user-row layout.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_user, parent, false);

        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CONTENT) {
            // Rooms start after the name and add-group rows, so the offset of 2 maps position 2 to
            // room 0; with two rooms, positions 2 and 3 bind rooms 0 and 1.
            holder.binding.setVariable(16, chatRooms.get(position - 2));

        }
        // Every row, fixed or content, gets the same Message and listener, since the group-level
        // callbacks all take that Message.
        holder.binding.setVariable(50, message);
        holder.binding.setVariable(48, listener);
        // Applies the bindings now rather than on the next frame, so a recycled holder does not
        // briefly show the previous row's values.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in this order, so with an empty room list the count is 3 and position 2
        // is the delete row, never a content row.
        if (position == 0) {
            return TYPE_CHAT_NAME;
        } else if (position == 1) {
            return TYPE_ADD_GROUP;
        } else if (position == getItemCount() - 1) {
            return TYPE_DELETE;
        }
        return TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        // Three fixed rows plus one per room: two rooms give five rows, and position 4 is the
        // delete row.
        return chatRooms.size() + 3;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds to whichever layout was inflated for the row, so one holder class serves all
            // four row kinds.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Group-level actions receive the shared Message, while onItemClicked takes a User.
     */
    public interface ActionListener {

        void onEditGroupNameClicked(@NonNull Message message);
        void onAddGroupChatClicked(@NonNull Message message);
        void onItemClicked(@NonNull User user);
        void onDeleteGroupNameClicked(@NonNull Message message);

    }
}
