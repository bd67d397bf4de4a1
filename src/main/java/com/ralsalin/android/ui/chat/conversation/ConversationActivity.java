/*
 * Shows one chat conversation (direct, post-based or group) as a scrolling list of message items,
 * and lets the user send text, photos, video, recorded audio and documents. initUI resolves the
 * conversation from the intent extras, then either loads its details and first page of messages or
 * first asks the presenter whether a chat already exists; older pages load when scrolling reaches
 * the top. Every item lives in the shared `messages` list that the adapter renders, so each change
 * to it is followed by a notify call. Sent items are appended locally without an id and swapped
 * for the server's copy when the send succeeds. Once a chat id is known, an ActionCable
 * subscription delivers additions and deletions made by others. A broadcast receiver reloads from
 * page 1, and finish broadcasts the current conversation back to listeners.
 */
package com.ralsalin.android.ui.chat.conversation;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.ArrayMap;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.hosopy.actioncable.ActionCable;
import com.hosopy.actioncable.ActionCableException;
import com.hosopy.actioncable.Channel;
import com.hosopy.actioncable.Consumer;
import com.hosopy.actioncable.Subscription;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.databinding.ActivityConversationBinding;
import com.ralsalin.android.dto.CableMessage;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.LastMessage;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.enums.ChatStyle;
import com.ralsalin.android.enums.ChatWithType;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.helpers.IntentHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.chat.invitegroup.InviteGroupActivity_;
import com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatActivity;
import com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatActivity_;
import com.ralsalin.android.ui.media.DocumentDetailActivity_;
import com.ralsalin.android.ui.media.PhotoDetailActivity_;
import com.ralsalin.android.ui.media.RecordVoidDialog;
import com.ralsalin.android.ui.media.RecordVoidDialog_;
import com.ralsalin.android.ui.media.VideoUrlActivity_;
import com.ralsalin.android.ui.media.getphotogallery.GetPhotoGalleryActivity_;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsActivity_;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.FilesUtils;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.utils.LogUtil;
import com.ralsalin.android.utils.Utils;
import com.ralsalin.android.widget.PlayAudioManager;
import com.ralsalin.android.widget.dialog.DialogHelper;
import com.ralsalin.android.widget.dialog.DialogUtils;
import com.ralsalin.android.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.ralsalin.android.widget.recyclerview.MyLinearLayoutManager;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.androidannotations.annotations.App;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.TextChange;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@EActivity(R.layout.activity_conversation)
@RuntimePermissions
@DataBound
public class ConversationActivity extends BaseActivity implements ConversationContract.View,
        ConversationAdapter.ActionListener, RecordVoidDialog.ActionListener, Subscription.ReceivedCallback,
        Subscription.FailedCallback, Subscription.ConnectedCallback {
    private static final String TAG = "ConversationActivity";
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult, so each must
     * stay distinct from the others and from REQUEST_FILE.
     */
    private static final int RESULT_POST_DETAILS = 200;
    private static final int RESULT_GALLERY = 201;
    private static final int REQUEST_CAMERA_VIDEO = 202;
    private static final int REQUEST_CAMERA_VIDEO_GALLERY = 203;
    private static final int RESULT_INVITE_PARTICIPANTS = 204;
    private static final int RESULT_SETTING_CHAT = 205;

    @BindingObject
    ActivityConversationBinding binding;
    /**
     * The other user in the chat; initUI may overwrite it from the message or post, and
     * executeAddNewChat sends nothing while it is null.
     */
    @Extra
    User participant;
    /**
     * The conversation being shown; it is replaced by server results in
     * executeGetDetailsConversation and executeCheckExistChat, and gets a new pending item through
     * setNewMessage before each send.
     */
    @Extra
    Message message;
    @Extra
    Post post;
    /**
     * When present, initUI puts this value into the message input and focuses it, so the user can
     * send it as a message.
     */
    @Extra
    String orderId;
    @App
    RalsalinApp ralsalinApp;

    @Inject
    ConversationContract.Interactor interactor;

    private User loggedUser;
    private ConversationAdapter adapter;
    /**
     * Items in display order, oldest first; the adapter receives this list at creation, and every
     * path that changes it refreshes the adapter afterwards.
     */
    private List<LastMessage> messages = new ArrayList<>();

    private PlayAudioManager playAudioManager;
    private MyLinearLayoutManager linearLayoutManager;
    private Consumer consumer;
    private ConversationPresenter presenter;
    /**
     * Next page to request from the server; starts at 1 and is incremented only after a non-empty
     * page arrives.
     */
    private int page = 1;
    /**
     * Set once a page comes back empty; executeGetMessages then returns immediately until the
     * receiver resets it.
     */
    private boolean finishLoad;
    /**
     * True while a conversation-details request is in flight; it keeps the group settings screen
     * from opening with stale data.
     */
    private boolean isLoading;

    /**
     * Reloads the whole conversation from scratch. page and finishLoad must be reset before
     * executeGetMessages runs, because it reads page and returns at once when finishLoad is set.
     * Passing false to the details call avoids the loading view and a new cable connection.
     */
    private BroadcastReceiver brUpdateConversation = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            messages.clear();
            finishLoad = false;
            page = 1;
            executeGetDetailsConversation(false);
            executeGetMessages(true);
        }
    };

    @Override
    public void afterView() {
        this.setDisableSetupKeyboard(true);
        // Injection fills `interactor`, which presenter.onCreate receives below, so it has to run
        // first.
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
        // Registered here and unregistered in onDestroy; the pair must stay balanced.
        registerReceiver(brUpdateConversation, new IntentFilter("br_refresh_conversationartpot"));
        loggedUser = AppUserHelper.getInstance().getUser(this);
        KeyboardUtils.setupKeyBoard(binding.rvConversation);
        presenter = new ConversationPresenter();
        presenter.onCreate(this, this, interactor);
        // Hooks the emoji popup to the root view, the message input and the emoticon icon.
        EmojIconActions emojIconActions = new EmojIconActions(this, binding.rootView, binding.etMessage, binding.ivEmoticon);
        emojIconActions.ShowEmojIcon();
    }

    /**
     * Resolution order: an existing message wins, then a participant (new direct chat), then a
     * post (chat with the post's owner). With none of these the screen reports an error and
     * closes. For example, a message whose type is POST takes its participant from the post's
     * user.
     */
    @Override
    public void initUI() {
        if (this.message != null) {
            if (message.getChatWithType() == ChatWithType.POST && message.getPost() != null) {
                participant = message.getPost().getUser();
            } else if (this.message.getChatWithType() == ChatWithType.USER) {
                this.participant = this.message.getUser();
            }

            // Items already carried by the message are shown at once, before any network result.
            if (!CollectionUtils.isEmpty(message.getListMessages())) {
                messages.addAll(this.message.getListMessages());
            }

        } else if (participant != null) {
            this.message = new Message(this.participant);
        } else if (post != null) {
            this.message = new Message(this.post);
            participant = post.getUser();
        } else {
            toast(R.string.something_wrong);
            finish();
            return;
        }

        // Group chats show the title with a trailing arrow, pointing at the tappable title area
        // that opens group settings; direct chats show the other user's full name.
        if (message.isGroup()) {
            Drawable img = getResources().getDrawable(R.drawable.ic_right_arrow_rect);
            img.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_ATOP);
            binding.tvHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
            binding.tvHeader.setCompoundDrawablePadding(20);
            binding.tvHeader.setText(message.getTitle());
        } else binding.tvHeader.setText(message.getUser().getFullName());
        linearLayoutManager = new MyLinearLayoutManager(this);
        adapter = new ConversationAdapter(this, message, messages, this);
        binding.rvConversation.setAdapter(adapter);
        binding.rvConversation.setHasFixedSize(true);
        binding.rvConversation.setLayoutManager(linearLayoutManager);
        binding.rvConversation.setItemViewCacheSize(10);
        binding.rvConversation.setDrawingCacheEnabled(true);
        binding.rvConversation.setVerticalScrollBarEnabled(true);
        binding.rvConversation.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Reaching the top of the list requests the next, older page.
        binding.rvConversation.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            protected void onEndlessAtTop() {
                loadNextPage();
            }
        });
        adapter.notifyDataSetChanged();
        // With a chat id the conversation loads directly; without one the server is first asked
        // whether a chat already exists.
        if (!TextUtils.isEmpty(this.message.getChatId())) {
            executeGetDetailsConversation(true);
            executeGetMessages(true);
        } else executeCheckExistChat();

        // When the keyboard opens, scroll to the last item so the newest message stays in view.
        KeyboardVisibilityEvent.setEventListener(
                this,
                isOpen -> {
                    if (isOpen) {
                        linearLayoutManager.scrollToPosition(adapter.getItemCount() - 1);
                    }
                });
        if (!TextUtils.isEmpty(this.orderId)) {
            binding.etMessage.setText(this.orderId);
            binding.etMessage.requestFocus();
        }
    }

    /**
     * Runs only after something is loaded, while no placeholder already sits at index 0, and until
     * the last page has been reached; that check keeps repeated scroll events from starting
     * duplicate requests. The placeholder inserted at the top is removed by removeLoadingItem when
     * the response or failure arrives.
     */
    private void loadNextPage() {
        if (!CollectionUtils.isEmpty(messages) && !messages.get(0).isLoading() && !finishLoad) {
            messages.add(0, new LastMessage(true));
            adapter.notifyDataSetChanged();
            executeGetMessages(false);
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE})
    void onOpenStorageGallery() {
        startActivityForResult(Intent.createChooser(IntentHelper.intentOpenVideosLibrary(), getString(R.string.choose_gallery)),
                REQUEST_CAMERA_VIDEO_GALLERY);
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    void openCameraIntent() {
        // Starts capture only if some app can handle the intent. The duration limit is in seconds
        // (600 is ten minutes), and quality 1 asks for high quality.
        Intent intentPickVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (intentPickVideo.resolveActivity(getPackageManager()) != null) {
            intentPickVideo.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 600);
            intentPickVideo.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            startActivityForResult(intentPickVideo, REQUEST_CAMERA_VIDEO);
        }
    }

    @NeedsPermission({Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onRecordingAudio() {
        if (skipClicked()) return;
        // The dialog reports the recorded file through onRecordingAudio(String), since this
        // activity is set as its listener.
        RecordVoidDialog_.builder().build().setListener(this).show(getSupportFragmentManager(), "");
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void onOpenStorageFile() {
        // The document picker uses REQUEST_FILE (100), which must stay different from the
        // 200–205 constants above.
        startActivityForResult(IntentHelper.intentOpenDocumentFileLibrary(this), REQUEST_FILE);
    }

    /**
     * Each media branch follows the same flow: build a local item from a file path, set it as the
     * conversation's new message, append it, send it, and refresh the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RESULT_INVITE_PARTICIPANTS:
                break;
            case RESULT_SETTING_CHAT:
                // the group chat settings screen reports leaving the group with -10
                if (resultCode == SettingGroupChatActivity.RESULT_DELETE) {
                    finishScreen();
                }
                break;
            case RESULT_GALLERY:
                if (data != null && resultCode == RESULT_OK) {
                    // The gallery screen returns the chosen photo path under the "parcel_photo"
                    // extra.
                    LastMessage message = LastMessage.messageMediaType(data.getStringExtra("parcel_photo"), loggedUser, ChatStyle.IMAGE);
                    this.message.setNewMessage(message);
                    messages.add(message);
                    executeAddNewChat(this.message);
                    notifySetChanged(true);
                }
                break;
            // Camera capture and gallery pick share one branch: the content Uri is turned into a
            // file path, and the item is added only if that file exists.
            case REQUEST_CAMERA_VIDEO:
            case REQUEST_CAMERA_VIDEO_GALLERY:
                if (data != null) {
                    String filePath = Utils.getPath(this, data.getData());
                    if (Utils.checkFileExist(filePath, this)) {
                        LastMessage message = LastMessage.messageMediaType(filePath, loggedUser, ChatStyle.VIDEO);
                        this.message.setNewMessage(message);
                        messages.add(message);
                        executeAddNewChat(this.message);
                        notifySetChanged();
                    }
                }
                break;
            case REQUEST_FILE:
                if (data != null && data.getData() != null) {
                    Uri selectedUri = data.getData();
                    if (selectedUri != null) {
                        String displayName = FilesUtils.getFileName(this, selectedUri);
                        // A missing display name, or the name "over", ends handling without adding
                        // anything.
                        if (TextUtils.isEmpty(displayName) || displayName.equals("over")) {
                            return;
                        }
                        // The document is added only when a real path can be resolved and the file
                        // exists there.
                        String filePath = FilesUtils.getRealPathFromURI_API19(this, selectedUri);
                        if (!TextUtils.isEmpty(filePath) && Utils.checkFileExist(filePath, this)) {
                            LastMessage message = LastMessage.messageMediaType(filePath, loggedUser, ChatStyle.FILE);
                            this.message.setNewMessage(message);
                            messages.add(message);
                            executeAddNewChat(this.message);
                            notifySetChanged(true);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this screen as the app's current activity; onDestroy clears it again.
        ralsalinApp.setCurrentActivity(this);
    }

    /**
     * Releases what this screen set up: the audio player, the cable connection, and the receiver
     * registered in afterView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playAudioManager != null) {
            playAudioManager.killMediaPlayer();
        }
        if (consumer != null) {
            consumer.disconnect();
        }
        unregisterReceiver(brUpdateConversation);
        ralsalinApp.setCurrentActivity(null);
    }

    /**
     * Broadcasts the conversation so other screens can update before this one closes; when initUI
     * gives up with no message, the broadcast goes out without an extra.
     */
    @Override
    public void finish() {
        Intent intent = new Intent("br_update_chatartpot");
        if (this.message != null) {
            intent.putExtra("br_update_chatartpot", this.message);
        }
        sendBroadcast(intent);
        super.finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // ConversationActivity_ forwards the result to the dispatcher.
    }

    @Override
    public void onPostDetailClicked(Post post) {
        PostsDetailsActivity_.intent(this).position(0).post(post).startForResult(RESULT_POST_DETAILS);
    }

    @Override
    public void onOpenMinimod(Category category) {
        MinimodDetailsActivity_.intent(this).category(category).start();
    }

    @Override
    public void onDeleteClick(LastMessage message) {
        // The message is deleted only when the delete button of the confirmation is pressed;
        // cancel does nothing.
        DialogUtils.buildConfirm(this, R.string.chat_conversation_delete_title, R.string.chat_conversation_delete_message,
                R.string.delete, R.string.cancel,
                (dialog, action) -> executeDeleteMessage(message),
                null, false)
                .positiveColorRes(R.color.dialog_button_primary)
                .show();
    }

    @Override
    public void onOpenProfile(User user) {
        UserProfileActivity_.intent(this).user(user).start();
    }

    @Override
    public void onMediaClick(LastMessage message) {
        // Only video and image items open a viewer; other styles are ignored here.
        switch (message.getStyle()) {
            case VIDEO:
                VideoUrlActivity_.intent(this).url(message.getVideo().getUrl()).start();
                break;
            case IMAGE:
                PhotoDetailActivity_.intent(this).position(0).url(message.getImage().getUrl()).start();
                break;
        }
    }

    @Override
    public void onOpenFile(LastMessage messageChat) {
        // A document opens only when the item carries a download URL.
        if (messageChat != null && !TextUtils.isEmpty(messageChat.getFileDownload())) {
            DocumentDetailActivity_.intent(this).isSecure(true).title(getString(R.string.document)).exFileName(messageChat.getFileName()).url(messageChat.getFileDownload()).start();
        }
    }

    @Override
    public void onSeenTime(LastMessage messageChat) {
        messageChat.setReadTime(!messageChat.isReadTime());
        adapter.notifyDataSetChanged();
    }

    /**
     * Recorded audio goes through the same local-add-then-send flow as other media, and only if
     * the file exists.
     */
    @Override
    public void onRecordingAudio(String audioFilePath) {
        if (Utils.checkFileExist(audioFilePath, this)) {
            LastMessage messageChat = LastMessage.messageMediaType(audioFilePath, loggedUser, ChatStyle.AUDIO);
            this.message.setNewMessage(messageChat);
            messages.add(messageChat);
            executeAddNewChat(this.message);
            notifySetChanged(true);
        }
    }

    /**
     * Keeps at most one player active. Tapping A while B plays clears every item's playing flag,
     * kills B's player, then starts A. Tapping A while A plays skips the first block, since the
     * ids match, and takes the else branch, which stops it. A new player shows the loading text as
     * its timer until the duration callback replaces it.
     */
    @Override
    public void onPlayAudio(LastMessage message) {
        // check if music is playing
        boolean isNeedKill = false;
        if (playAudioManager != null && playAudioManager.isPlaying()
                && !message.getId().equals(playAudioManager.getLastMessage().getId())) {
            isNeedKill = true;
            for (LastMessage messageChat : messages) {
                messageChat.getAudio().setPlaying(false);
            }
            notifySetChanged();
        }

        if (isNeedKill) {
            playAudioManager.killMediaPlayer();
        }

        if (!message.getAudio().isPlaying()) {
            message.getAudio().setPlaying(true);
            message.getAudio().setTimer(getString(R.string.loading));
            notifySetChanged();

            playAudioManager = new PlayAudioManager(this, message, new PlayAudioManager.ActionAudioListener() {
                @Override
                public void duration(String duration) {
                    message.getAudio().setTimer(duration);
                    notifySetChanged();
                }

                @Override
                public void onFinish() {
                    message.getAudio().setPlaying(false);
                    notifySetChanged();
                }
            });

            // If playback fails to start, the flag is reverted so the item doesn't stay in the
            // playing state.
            try {
                playAudioManager.playAudio();
            } catch (Exception e) {
                e.printStackTrace();
                message.getAudio().setPlaying(false);
                notifySetChanged();
            }
        } else {
            if (playAudioManager != null) {
                playAudioManager.killMediaPlayer();
            }
            message.getAudio().setPlaying(false);
            notifySetChanged();
        }
    }

    @Override
    public void onOpenPost(Post post) {
        PostsDetailsActivity_.intent(this).post(post).start();
    }

    @Click(R.id.ivBack)
    void onBackClicked() {
        finishScreen();
    }

    @Click(R.id.ivAdd)
    void addMoreParticipants() {
        InviteGroupActivity_.intent(this).message(message).participant(participant).isCreate(!message.isGroup()).startForResult(RESULT_INVITE_PARTICIPANTS);
    }

    /**
     * Blocked while details are loading, so the settings screen receives the conversation as the
     * server last returned it.
     */
    @Click(R.id.rlTitle)
    void onOpenSettingGroup() {
        if (!isLoading) {
            SettingGroupChatActivity_.intent(this).message(message).startForResult(RESULT_SETTING_CHAT);
        }
    }

    /**
     * The new item has no id yet; executeAddNewChat later swaps it for the server's copy, matching
     * on user id and content.
     */
    @Click(R.id.tvSendMessage)
    void tvSendMessage() {
        if (!TextUtils.isEmpty(getTextMessage())) {
            LastMessage messageChat = LastMessage.lastMessageText(getTextMessage(), loggedUser);
            this.message.setNewMessage(messageChat);
            messages.add(messageChat);
            executeAddNewChat(this.message);
            notifySetChanged(true);
            binding.etMessage.setText("");
        }
    }

    @Click(R.id.tvAttachFile)
    void tvAttachFile() {
        // Menu positions: 0 picks a photo from the gallery, 1 asks camera or gallery for video, 2
        // records audio, and 3 picks a document; the last two go through permission checks first.
        DialogHelper.showActionNewChat(this, item -> {
            switch (item) {
                case 0:
                    GetPhotoGalleryActivity_.intent(ConversationActivity.this)
                            .noEdit(true)
                            .startForResult(RESULT_GALLERY);
                    break;
                case 1:
                    openAttachVideo();
                    break;
                case 2:
                    ConversationActivityPermissionsDispatcher.onRecordingAudioWithPermissionCheck(ConversationActivity.this);
                    break;
                case 3:
                    ConversationActivityPermissionsDispatcher.onOpenStorageFileWithPermissionCheck(ConversationActivity.this);
                    break;
            }
        });
    }

    /**
     * The send button is enabled and shown in the link color only while the input holds text.
     */
    @TextChange(R.id.etMessage)
    void onSendTextChanged() {
        binding.tvSendMessage.setEnabled(!TextUtils.isEmpty(getTextMessage()));
        binding.tvSendMessage.setTextColor(ContextCompat.getColor(this,
                !TextUtils.isEmpty(getTextMessage()) ? R.color.text_link : R.color.icon));
    }

    private String getTextMessage() {
        return binding.etMessage.getText().toString();
    }

    /**
     * Both choices, camera and gallery, request their permission before starting.
     */
    private void openAttachVideo() {
        DialogHelper.showActionVideos(this,
                (dialog, which) -> ConversationActivityPermissionsDispatcher.openCameraIntentWithPermissionCheck(ConversationActivity.this),
                (dialog, which) -> ConversationActivityPermissionsDispatcher.onOpenStorageGalleryWithPermissionCheck(ConversationActivity.this));
    }

    /**
     * Posted to the UI thread because network and cable callbacks call it. Item flags are
     * recomputed before the adapter refreshes, and the list optionally scrolls to the last item.
     */
    private void notifySetChanged(boolean isScrollToBottom) {
        runOnUiThread(() -> {
            sortListAfterUpdate();
            adapter.notifyDataSetChanged();
            if (isScrollToBottom) {
                linearLayoutManager.scrollToPosition(adapter.getItemCount() - 1);
            }
        });
    }

    /**
     * After older items are prepended, it scrolls to index 20 rather than to the bottom, so the
     * view doesn't jump to the newest message.
     */
    private void notifyLoadMoreSetChanged() {
        runOnUiThread(() -> {
            adapter.notifyDataSetChanged();
            linearLayoutManager.scrollToPosition(20);
        });
    }

    /**
     * Refreshes without recomputing the per-item flags.
     */
    private void notifySetChanged() {
        runOnUiThread(() -> adapter.notifyDataSetChanged());
    }

    /**
     * Reorders nothing; it derives display flags for each item that has a sender. Mine is true
     * when the sender id equals the logged user's id. The tail shows on the first item and
     * wherever the sender changes. Senders A, A, B give tails true, false, true. Items right after
     * a loading placeholder, or after an item without a sender, keep their previous tail flag.
     * Read time is shown on every third index (0, 3, 6...).
     */
    private void sortListAfterUpdate() {
        for (int i = 0; i < messages.size(); i++) {
            LastMessage lastMessage = this.messages.get(i);
            User u = lastMessage.getSender();
            if (u != null) {
                lastMessage.setMine(this.loggedUser.getId().equals(u.getId()));
                if (i == 0) {
                    this.messages.get(i).setShowTail(true);
                } else if (!this.messages.get(i - 1).isLoading()) {
                    User userBefore = this.messages.get(i - 1).getSender();
                    if (userBefore != null) {
                        this.messages.get(i).setShowTail(!u.getId().equals(userBefore.getId()));
                    }
                }
                this.messages.get(i).setReadTime(i % 3 == 0);
            }
        }
    }

    /**
     * Drops the loading placeholder that loadNextPage put at the top.
     */
    private void removeLoadingItem() {
        for (int i = 0; i < this.messages.size(); i++) {
            if (this.messages.get(i).isLoading()) {
                this.messages.remove(i);
            }
        }
    }

    /**
     * Prepends one page while keeping its order by walking it backwards and inserting each item at
     * 0. Page [m1, m2, m3] before [x] gives [m1, m2, m3, x]. The first load scrolls to the newest
     * item, and later pages keep the view near the top. An empty page marks the end.
     */
    private void executeGetMessages(final boolean isFirstLoad) {
        if (finishLoad) return;
        presenter.getListMessages(this.message, page, new OnStatusApiView<LastMessage>() {
            @Override
            public void resultSuccess(LastMessage result) {
                removeLoadingItem();
                if (!CollectionUtils.isEmpty(result.getListMessages())) {
                    List<LastMessage> dataList = new ArrayList<>(result.getListMessages());
                    for (int i = dataList.size() - 1; i >= 0; i--) {
                        messages.add(0, dataList.get(i));
                    }
                    page++;
                    if (!isFirstLoad) {
                        sortListAfterUpdate();
                        notifyLoadMoreSetChanged();
                    } else notifySetChanged(true);

                } else finishLoad = true;
            }

            // Also removes the placeholder here, so a failed request doesn't leave a spinner at
            // the top.
            @Override
            public void dismissProgress() {
                dismissLoadingView();
                removeLoadingItem();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sets isLoading until dismissProgress clears it. A direct chat comes back as chatDetail;
     * otherwise chatRoomDetail is used and marked as a group. The cable connection is opened only
     * on a first load, and only when none exists yet.
     */
    private void executeGetDetailsConversation(final boolean isFirstLoad) {
        isLoading = true;
        presenter.getDetailsMessage(this.message, new OnStatusApiView<Message>() {
            @Override
            public void resultSuccess(Message result) {
                if (result.getChatDetail() != null) {
                    message = result.getChatDetail();
                } else {
                    message = result.getChatRoomDetail();
                    message.setGroup(true);
                }
                if (message.isGroup()) {
                    TransitionManager.beginDelayedTransition(binding.rlTitle);
                }
                notifySetChanged(true);
                try {
                    if (consumer == null)
                        if (isFirstLoad) connectToActionCable();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (message != null) {
                    // Broadcasts a reduced copy holding just the chat id and the group flag, so
                    // listeners can update their own lists.
                    Intent intent = new Intent("br_update_chatartpot");
                    if (message != null) {
                        Message mess = new Message();
                        mess.setChatId(message.getChatId());
                        mess.setGroup(message.isGroup());
                        intent.putExtra("br_update_chatartpot", mess);
                    }
                    sendBroadcast(intent);
                }

            }

            @Override
            public void showProgress() {
                // The full-screen loading view appears only for the first load, not for
                // receiver-triggered reloads.
                if (isFirstLoad) showLoadingView();
            }

            @Override
            public void dismissProgress() {
                isLoading = false;
                dismissLoadingView();
            }
        });
    }

    /**
     * Replaces the first local item with the same user id and content and no id yet. If "hi" is
     * sent twice quickly, the first response replaces the first pending "hi". If the chat had no
     * id, the first successful send supplies it and opens the cable connection.
     */
    private void executeAddNewChat(final Message message) {
        if (this.participant == null) return;
        presenter.sendingMessage(participant, message, new OnStatusApiView<LastMessage>() {
            @Override
            public void resultSuccess(LastMessage result) {
                LastMessage messageChat = result.getMessage();
                messageChat.setMine(true);
                for (int i = 0; i < messages.size(); i++) {
                    LastMessage itemChat = messages.get(i);
                    if (itemChat.getUserId().equals(messageChat.getUserId())
                            && itemChat.getContent().equals(messageChat.getContent())
                            && TextUtils.isEmpty(itemChat.getId())) {
                        ConversationActivity.this.message.setLastMessage(messageChat);
                        messages.set(i, messageChat);
                        break;
                    }
                }
                notifySetChanged(true);
                if (TextUtils.isEmpty(ConversationActivity.this.message.getChatId())) {
                    ConversationActivity.this.message.setChatId(result.getMessage().getChatId());
                    try {
                        if (consumer == null) connectToActionCable();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void executeDeleteMessage(final LastMessage messageDelete) {
        presenter.deleteChatItem(messageDelete, this.message, new OnStatusApiView<String>() {
            @Override
            public void resultSuccess(String result) {
                // Removed locally only after the server confirms the deletion.
                messages.remove(messageDelete);
                notifySetChanged();
            }
        });
    }

    /**
     * Adopts the server's chat when one already exists. For non-group chats it then loads details
     * and the first page, which also connects the cable once a chat id is present.
     */
    private void executeCheckExistChat() {
        presenter.checkExistChat(this.message, new OnStatusApiView<Message>() {
            @Override
            public void resultSuccess(Message result) {
                if (result.getChat() != null) {
                    ConversationActivity.this.message = result.getChat();
                    notifySetChanged(true);
                }
                if (!ConversationActivity.this.message.isGroup()) {
                    executeGetDetailsConversation(true);
                    executeGetMessages(true);
                }
            }

            @Override
            public void showProgress() {
                showLoadingView();
            }

            @Override
            public void onFailure(String errorMesage) {
                dismissLoadingView();
            }
        });
    }

    /**
     * Does nothing without a chat id or when a consumer already exists. This activity receives all
     * three callbacks: call() on connect, call(JsonElement) on data, call(ActionCableException) on
     * failure.
     */
    private void connectToActionCable() throws URISyntaxException {
        if (this.message == null || TextUtils.isEmpty(this.message.getChatId())) return;
        if (consumer == null) {
            URI URI = new URI("wss://api.chat.example/cable");
            Consumer.Options options = new Consumer.Options();
            options.headers = new ArrayMap<String, String>();
            options.headers.put("Origin", "http://" + "api.chat.example");

            consumer = ActionCable.createConsumer(URI, options);
            // group chats subscribe to the room channel, direct chats to the message channel
            Channel channel = new Channel(message.isGroup() ? "ChatRoomsChannel" : "MessagesChannel");
            channel.addParam(message.isGroup() ? "chat_room_id" : "chat_id", this.message.getChatId());
            consumer.getSubscriptions().create(channel)
                    .onConnected(this)
                    .onReceived(this)
                    .onFailed(this);

            consumer.connect();
        }
    }

    @Override
    public void call(JsonElement data) {
        LogUtil.e(TAG, "Cable " + data.toString());
        // Parsing happens on the cable's thread; the list is touched only inside runOnUiThread.
        CableMessage cable = new Gson().fromJson(data.toString(), CableMessage.class);
        runOnUiThread(() -> {
        // The user's own additions are ignored, since they were already added locally when sent. A
        // missing sender is filled with the participant, so the flag pass has a user to compare.
        if ("add".equals(cable.getOptionAction()) && !cable.getLastMessage().getUserId().equals(loggedUser.getId())) {
            if (cable.getLastMessage().getSender() == null) {
                cable.getLastMessage().setSender(this.participant);
            }
            messages.add(cable.getLastMessage());
            notifySetChanged(true);
        } else if ("deleteChatItem".equals(cable.getOptionAction())) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getId().equals(cable.getMessageId())) {
                    messages.remove(i);
                    notifySetChanged(false);
                    break;
                }
            }
        }
        });
    }

    @Override
    public void call(ActionCableException e) {
        LogUtil.e(TAG, "Connected failed " + e);
    }

    @Override
    public void call() {
        LogUtil.i(TAG, "Connected");
    }

    /**
     * Returns the current conversation, which may already have been replaced by a server result.
     */
    public Message getMessage() {
        return this.message;
    }
}
