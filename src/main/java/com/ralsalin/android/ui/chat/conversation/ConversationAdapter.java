/*
 * Feeds a RecyclerView with one chat conversation. When the conversation's Message carries a post,
 * position 0 is a post header and each later position maps to the messages entry at position minus
 * one; otherwise positions map one to one. getItemViewType picks the row kind from that mapping
 * and from each message's loading flag and style. onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder pushes data through data binding and attaches handlers that report to the
 * ActionListener. The messages list is held by reference, so changes made to it elsewhere appear
 * once the adapter is notified.
 */
package com.ralsalin.android.ui.chat.conversation;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.joooonho.SelectableRoundedImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Avatar;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.LastMessage;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.enums.ChatStyle;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.Utils;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Negative values keep these types apart from plain chat rows, whose view type is their
     * adapter position, 0 or more.
     */
    private static final int TYPE_SHARED_MINIMOD = -4;
    private static final int TYPE_SHARED_POST = -3;
    private static final int TYPE_LOADING = -2;
    private static final int TYPE_MESSAGE_DETAIL = -1;

    /**
     * Receives row actions. It may be null; then the header click does nothing and chat rows
     * attach no handlers.
     */
    private ActionListener listener;
    private List<LastMessage> messages;
    private Message message;
    private Context context;

    /**
     * message must not be null, because the item count, view types and position mapping all read
     * its post.
     */
    ConversationAdapter(Context context,
                        Message message,
                        List<LastMessage> messages,
                        ActionListener listener) {
        this.context = context;
        this.message = message;
        this.messages = messages;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;
        switch (viewType) {
            case TYPE_SHARED_MINIMOD:
                itemView = inflater.inflate(R.layout.item_conversation_shared_minimod, parent, false);
                return new MinimodSharedViewHolder(itemView, viewType);
            case TYPE_SHARED_POST:
                itemView = inflater.inflate(R.layout.item_conversation_shared_post, parent, false);
                return new PostSharedViewHolder(itemView, viewType);
            case TYPE_LOADING:
                itemView = inflater.inflate(R.layout.item_load_more, parent, false);
                return new ChatViewHolder(itemView, viewType);
            case TYPE_MESSAGE_DETAIL:
                itemView = inflater.inflate(R.layout.item_conversation_post, parent, false);
                return new PostViewHolder(itemView);
        }
        // Any other value, meaning a plain chat row's position, falls out of the switch to the
        // chat layout. Each such row therefore has its own view type, and a holder is reused only
        // at the same position. Loading rows use ChatViewHolder without a binding.
        itemView = inflater.inflate(R.layout.item_conversation_chat, parent, false);
        return new ChatViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header branch is tested first. Loading rows are kept out of the chat branch because
        // their holder has no binding.
        if (getItemViewType(position) == TYPE_MESSAGE_DETAIL && holder instanceof PostViewHolder) {
            Post post = message.getPost();
            PostViewHolder postViewHolder = (PostViewHolder) holder;
            if (post != null) {
                // Shows the post's first image, or else its category image. If neither exists,
                // ivPost is left as it was.
                if (!CollectionUtils.isEmpty(post.getPostImages()))
                    setImage(postViewHolder.ivPost, post.getPostImages().get(0).getImage().getUrl());
                else if (post.getCategory() != null && post.getCategory().getImage() != null)
                    setImage(postViewHolder.ivPost, post.getCategory().getImage().getUrl());
                postViewHolder.tvTitlePost.setText(post.getTitle());
                // A price of zero or less hides the price view.
                double price = post.getPrice();
                if (price > 0) {
                    postViewHolder.tvPrice.setVisibility(View.VISIBLE);
                    postViewHolder.tvPrice.setText(Utils.formatPrice(context, price));
                } else {
                    postViewHolder.tvPrice.setVisibility(View.GONE);
                }

                postViewHolder.rlPost.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onPostDetailClicked(post);
                    }
                });
            }
        } else if (holder instanceof ChatViewHolder && getItemViewType(position) != TYPE_LOADING) {
            ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
            LastMessage message = messages.get(getRealMessagePosition(position));
            // Binding variable ids for the message item and the listener
            chatViewHolder.binding.setVariable(50, message);
            chatViewHolder.binding.setVariable(48, listener);
            // Applies the bound values now instead of on the next frame, so the row is correct
            // before layout.
            chatViewHolder.getBinding().executePendingBindings();

            // The meter is set on every bind from the audio's playing flag. AUDIO messages must
            // carry an audio object.
            if (message.getStyle() == ChatStyle.AUDIO) {
                if (message.getAudio().isPlaying())
                    chatViewHolder.equalizerView.resume(true);
                else chatViewHolder.equalizerView.stop(true);
            }


            // The handlers call listener without checking it, so they are attached only when it
            // exists.
            if (listener != null) {
                OnActionListener(chatViewHolder, message);
            }
        } else if (holder instanceof PostSharedViewHolder && getItemViewType(position) != TYPE_LOADING) {

            PostSharedViewHolder postSharedViewHolder = (PostSharedViewHolder) holder;
            LastMessage message = messages.get(getRealMessagePosition(position));

            postSharedViewHolder.binding.setVariable(50, message);
            postSharedViewHolder.binding.setVariable(48, listener);


            postSharedViewHolder.getBinding().executePendingBindings();

            // A long press on a shared post asks to delete it.
            postSharedViewHolder.rlBody.setOnLongClickListener(view -> {
                listener.onDeleteClick(message);
                return true;
            });
        } else if (holder instanceof MinimodSharedViewHolder && getItemViewType(position) != TYPE_LOADING) {

            MinimodSharedViewHolder minimodSharedViewHolder = (MinimodSharedViewHolder) holder;
            LastMessage message = messages.get(getRealMessagePosition(position));
            // Minimod rows receive the message and listener only through the binding; no handlers
            // are attached here.
            minimodSharedViewHolder.binding.setVariable(50, message);
            minimodSharedViewHolder.binding.setVariable(48, listener);

            minimodSharedViewHolder.getBinding().executePendingBindings();

        }
    }

    @Override
    public int getItemCount() {
        return itemCount();
    }

    /**
     * The header is tested first, so messages.get(-1) is never reached. Example with a post:
     * position 3 reads messages[2]; if that message is not loading and its style is neither POST
     * nor MINIMOD, the type is 3.
     */
    @Override
    public int getItemViewType(int position) {
        if (isPostConversation() && position == 0)
            return TYPE_MESSAGE_DETAIL;
        if (messages.get(getRealMessagePosition(position)).isLoading())
            return TYPE_LOADING;
        if (messages.get(getRealMessagePosition(position)).getStyle() == ChatStyle.POST)
            return TYPE_SHARED_POST;
        if (messages.get(getRealMessagePosition(position)).getStyle() == ChatStyle.MINIMOD)
            return TYPE_SHARED_MINIMOD;
        return position;
    }

    private boolean isPostConversation() {
        return message.getPost() != null;
    }

    /**
     * With a post, position 1 maps to index 0; without one, each position equals its index.
     */
    private int getRealMessagePosition(int position) {
        return message.getPost() != null ? position - 1 : position;
    }

    /**
     * With a post and no messages the count is 1, the header alone.
     */
    private int itemCount() {
        if (message.getPost() != null)
            return messages.size() + 1;
        else return messages.size();
    }

    /**
     * Both avatar views open the sender's profile. A tap on the body reports the seen time, a long
     * press on the body or the image asks to delete, and the play icon reports audio playback.
     */
    private void OnActionListener(ChatViewHolder chatViewHolder, LastMessage message) {
        // Profile
        chatViewHolder.ivParticipant.setOnClickListener(view -> listener.onOpenProfile(message.getSender()));
        chatViewHolder.ivMine.setOnClickListener(view -> listener.onOpenProfile(message.getSender()));

        // View media
        chatViewHolder.ivChat.setOnClickListener(view -> listener.onMediaClick(message));

        // Seen time and delete
        chatViewHolder.llBody.setOnClickListener(view -> listener.onSeenTime(message));
        chatViewHolder.llBody.setOnLongClickListener(view -> {
            listener.onDeleteClick(message);
            return true;
        });
        chatViewHolder.ivChat.setOnLongClickListener(view -> {
            listener.onDeleteClick(message);
            return true;
        });

        // Audio
        chatViewHolder.ivPlaySound.setOnClickListener(view -> listener.onPlayAudio(message));
    }

    /**
     * Views are looked up once here; the bind step sets them directly rather than through the
     * binding.
     */
    class PostViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPost;
        TextView tvTitlePost;
        TextView tvPrice;
        RelativeLayout rlPost;
        private ViewDataBinding binding;

        PostViewHolder(View itemView) {
            super(itemView);
            ivPost = itemView.findViewById(R.id.iv_post);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvTitlePost = itemView.findViewById(R.id.tv_title_post);
            rlPost = itemView.findViewById(R.id.rl_post);
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Shared by chat rows and loading rows.
     */
    class ChatViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMine;
        ImageView ivParticipant;
        LinearLayout llBody;
        SelectableRoundedImageView ivChat;
        ImageView ivPlaySound;
        VuMeterView equalizerView;
        private ViewDataBinding binding;

        ChatViewHolder(View itemView, int viewType) {
            super(itemView);

            ivMine = itemView.findViewById(R.id.iv_mine);
            ivParticipant = itemView.findViewById(R.id.iv_participant);
            llBody = itemView.findViewById(R.id.ll_body);
            ivChat = itemView.findViewById(R.id.iv_chat);
            ivPlaySound = itemView.findViewById(R.id.iv_play_sound);
            equalizerView = itemView.findViewById(R.id.vumeter);
            // For loading rows binding stays null, which is why onBindViewHolder skips them.
            if (viewType != TYPE_LOADING)
                binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }


    class PostSharedViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;
        private RelativeLayout rlBody;

        PostSharedViewHolder(View itemView, int viewType) {
            super(itemView);

            // rl_body is the long-press target set in onBindViewHolder.
            rlBody = itemView.findViewById(R.id.rl_body);
            if (viewType != TYPE_LOADING)
                binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    class MinimodSharedViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        MinimodSharedViewHolder(View itemView, int viewType) {
            super(itemView);

            if (viewType != TYPE_LOADING)
                binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Loads url into imageView with every result kept in the disk cache and a placeholder shown
     * while loading.
     */
    private void setImage(ImageView imageView, String url) {
        // A null or empty url leaves the view untouched.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                            .dontTransform()
                            .centerCrop()
                            .placeholder(R.drawable.no_avatar))
                    .thumbnail(1.0f)
                    .into(imageView);
        }
    }

    /**
     * Callbacks for row actions. The adapter calls some of them directly and also hands the
     * listener to the row bindings.
     */
    public interface ActionListener {
        void onPostDetailClicked(Post post);

        void onOpenProfile(User sender);

        void onMediaClick(LastMessage message);

        void onSeenTime(LastMessage messageItem);

        void onDeleteClick(LastMessage messageItem);

        void onPlayAudio(LastMessage messageItem);

        void onOpenMinimod(Category category);

        void onOpenFile(LastMessage messageItem);

        void onOpenPost(Post post);
    }
}
