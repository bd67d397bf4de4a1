/*
 * Holds one chat message as Gson reads it from JSON keys, and can also carry a nested list of
 * messages and one nested message of the same type. The static factories build a message before it
 * is sent: lastMessage sets the style and the current time, then lastMessageText or
 * messageMediaType add the content, user id and sender, and set the processing and mine flags. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, so the two must
 * always change together. Some getters replace null with "" or TEXT, and getFileName and
 * getFileNameType derive a name and a type label from the attached file's URL.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ralsalin.android.enums.ChatStyle;
import com.ralsalin.android.utils.DateUtils;

import java.util.List;
import java.util.StringTokenizer;

public class LastMessage extends BaseObservable implements Parcelable {

    /**
     * Recursive list of the same type; it is parcelled through this class's own CREATOR.
     */
    @SerializedName("list_messages")
    private List<LastMessage> listMessages;

    @SerializedName("sender")
    private User sender;

    @SerializedName("message")
    private LastMessage message;

    @SerializedName("id")
    private String id;

    @SerializedName("content")
    private String content;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("chat_id")
    private String chatId;

    @SerializedName("message_id")
    private String messageId;

    @SerializedName("stype")
    private ChatStyle style;

    @SerializedName("image")
    private Avatar image;

    @SerializedName("video")
    private Video video;

    @SerializedName("audio")
    private Audio audio;

    @SerializedName("file")
    private File file;

    @SerializedName("post")
    private Post post;

    @SerializedName("minimod")
    private Category minimod;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("unread")
    private boolean unread;

    private boolean showTail;

    private boolean readTime;

    private boolean isProcessing;

    private boolean isMine;

    private boolean isLoading;

    @SerializedName("file_download")
    private String fileDownload;

    public LastMessage() {
    }

    /**
     * Only isLoading is set; every other field stays null or false, so the null-safe getters
     * return their defaults.
     */
    public LastMessage(boolean loading) {
        isLoading = loading;
    }

    /**
     * Returns new message with style only created time
     * @param style
     */
    public static LastMessage lastMessage(ChatStyle style) {
        LastMessage lastMessage = new LastMessage();
        lastMessage.setStyle(style);
        // createdAt is stored as the string DateUtils returns; getTimeStamp later formats it for
        // display.
        lastMessage.setCreatedAt(DateUtils.getCurrentMessageTime());
        return lastMessage;
    }

    /**
     * Returns message style text send
     * @param content
     */
    public static LastMessage lastMessageText(String content, User user) {
        // Goes through lastMessage so the TEXT style and creation time are set before the content.
        LastMessage lastMessage = lastMessage(ChatStyle.TEXT);
        lastMessage.setContent(content);
        // user must not be null, because user.getId() is called on it.
        lastMessage.setUserId(user.getId());
        lastMessage.setSender(user);
        // New text messages start with processing and mine both true; setters can clear them
        // later.
        lastMessage.setProcessing(true);
        lastMessage.setMine(true);
        return lastMessage;
    }

    /**
     * Returns message style image/ video/ audio/ file send
     * @param path
     */
    public static LastMessage messageMediaType(String path, User user, ChatStyle style) {
        LastMessage lastMessage = lastMessage(style);
        // A switch on a null enum throws NullPointerException, so style must not be null.
        switch (style) {
            case IMAGE:
                lastMessage.setContent("Attachment: 1 image");
                lastMessage.setImage(new Avatar(path));
                break;
            case VIDEO:
                lastMessage.setVideo(new Video(path));
                lastMessage.setContent("Attachment: 1 video");
                break;
            case AUDIO:
                lastMessage.setAudio(new Audio(path));
                lastMessage.setContent("Attachment: 1 audio");
                break;
            case FILE:
                lastMessage.setFile(new File(path));
                // Content becomes the last name in the path, e.g. "/sdcard/docs/report.pdf" gives
                // "report.pdf"; an empty path gives "" and falls back to the generic attachment
                // text.
                String name = new java.io.File(path).getName();
                lastMessage.setContent(TextUtils.isEmpty(name) ? "Attachment: 1 file" : name);
                break;
            // Any other style, TEXT included, gets empty content and no media object.
            default:
                lastMessage.setContent("");
                break;
        }
        // Same sender and flag setup as lastMessageText, done after the switch so every media
        // style gets it.
        lastMessage.setUserId(user.getId());
        lastMessage.setSender(user);
        lastMessage.setProcessing(true);
        lastMessage.setMine(true);
        return lastMessage;
    }

    /**
     * Reads values in the same order writeToParcel writes them; changing the order or count on one
     * side only shifts every later read.
     */
    protected LastMessage(Parcel in) {
        listMessages = in.createTypedArrayList(CREATOR);
        sender = in.readParcelable(User.class.getClassLoader());
        message = in.readParcelable(LastMessage.class.getClassLoader());
        id = in.readString();
        content = in.readString();
        userId = in.readString();
        chatId = in.readString();
        messageId = in.readString();
        try {
            // A null style is written as "", and valueOf("") throws IllegalArgumentException, so
            // it comes back as TEXT; an unknown name does the same.
            style = ChatStyle.valueOf(in.readString());
        } catch (IllegalArgumentException e) {
            style = ChatStyle.TEXT;
        }
        image = in.readParcelable(Avatar.class.getClassLoader());
        video = in.readParcelable(Video.class.getClassLoader());
        audio = in.readParcelable(Audio.class.getClassLoader());
        file = in.readParcelable(File.class.getClassLoader());
        post = in.readParcelable(Post.class.getClassLoader());
        minimod = in.readParcelable(Category.class.getClassLoader());
        updatedAt = in.readString();
        createdAt = in.readString();
        // Each boolean takes one byte, and any nonzero value reads as true.
        unread = in.readByte() != 0;
        showTail = in.readByte() != 0;
        readTime = in.readByte() != 0;
        isProcessing = in.readByte() != 0;
        isMine = in.readByte() != 0;
        isLoading = in.readByte() != 0;
        fileDownload = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the format the Parcel constructor reads back.
        dest.writeTypedList(listMessages);
        dest.writeParcelable(sender, flags);
        dest.writeParcelable(message, flags);
        dest.writeString(id);
        dest.writeString(content);
        dest.writeString(userId);
        dest.writeString(chatId);
        dest.writeString(messageId);
        // A null style is written as "" so that a string is always present; the reader turns that
        // into TEXT.
        dest.writeString(style != null ? style.name() : "");
        dest.writeParcelable(image, flags);
        dest.writeParcelable(video, flags);
        dest.writeParcelable(audio, flags);
        dest.writeParcelable(file, flags);
        dest.writeParcelable(post, flags);
        dest.writeParcelable(minimod, flags);
        dest.writeString(updatedAt);
        dest.writeString(createdAt);
        dest.writeByte((byte) (unread ? 1 : 0));
        dest.writeByte((byte) (showTail ? 1 : 0));
        dest.writeByte((byte) (readTime ? 1 : 0));
        dest.writeByte((byte) (isProcessing ? 1 : 0));
        dest.writeByte((byte) (isMine ? 1 : 0));
        dest.writeByte((byte) (isLoading ? 1 : 0));
        dest.writeString(fileDownload);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the parcelled contents.
        return 0;
    }

    public static final Creator<LastMessage> CREATOR = new Creator<LastMessage>() {
        @Override
        public LastMessage createFromParcel(Parcel in) {
            return new LastMessage(in);
        }

        @Override
        public LastMessage[] newArray(int size) {
            return new LastMessage[size];
        }
    };

    public User getSender() {
        return sender;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    public LastMessage getMessage() {
        return message;
    }

    public void setMessage(LastMessage message) {
        this.message = message;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Never returns null: unset content reads as "".
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getMessageId() {
        return messageId == null ? "" : messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * A null field reads as TEXT, but the field itself stays null until setStyle is called.
     */
    public ChatStyle getStyle() {
        return style == null ? ChatStyle.TEXT : style;
    }

    public void setStyle(ChatStyle style) {
        this.style = style;
    }

    public Avatar getImage() {
        return image;
    }

    public void setImage(Avatar image) {
        this.image = image;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public Audio getAudio() {
        return audio;
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public boolean isReadTime() {
        return readTime;
    }

    public void setReadTime(boolean readTime) {
        this.readTime = readTime;
    }

    public boolean isShowTail() {
        return showTail;
    }

    public boolean isProcessing() {
        return isProcessing;
    }

    public void setProcessing(boolean processing) {
        isProcessing = processing;
    }

    public void setShowTail(boolean showTail) {
        this.showTail = showTail;
    }

    public boolean isMine() {
        return isMine;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public List<LastMessage> getListMessages() {
        return listMessages;
    }

    public void setListMessages(List<LastMessage> listMessages) {
        this.listMessages = listMessages;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    /**
     * Passes createdAt, which is null if never set, to DateUtils for formatting.
     */
    public String getTimeStamp() {
        return DateUtils.getTimestampChat(getCreatedAt());
    }

    public Post getPost() {
        return post;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public Category getMinimod() {
        return minimod;
    }

    public void setMinimod(Category minimod) {
        this.minimod = minimod;
    }

    public String getFileDownload() {
        return fileDownload;
    }

    public void setFileDownload(String fileDownload) {
        this.fileDownload = fileDownload;
    }

    /**
     * Takes the first substring match in this order, anywhere in the name: "report.pdf" gives
     * "pdf", "sheet.xlsx" gives "E", "letter.docx" gives "doc", "a.bmp" gives "bmp"; an empty name
     * or no match gives "file".
     */
    public String getFileNameType() {
        final String fileName = getFileName();
        if (!TextUtils.isEmpty(fileName)) {
            if (fileName.contains(".pdf")) {
                return "pdf";
            } else if (fileName.contains(".xls")) {
                return "E";
            } else if (fileName.contains(".doc") || fileName.contains(".docx")) {
                return "doc";
            } else if (fileName.contains(".bmp")) {
                return "bmp";
            }
        }
        return "file";
    }

    public String getFileName() {
        // Uses the URL only when a file is attached and its URL is not empty; otherwise it falls
        // to the content field.
        if (file != null && !TextUtils.isEmpty(file.getUrl())) {
            // Keeps the text before the first "?", e.g. "files/a.pdf?x=1" gives "files/a.pdf".
            final String fileUrl = new StringTokenizer(file.getUrl(), "?").nextToken();
            if (!TextUtils.isEmpty(fileUrl)) {
                String[] temp = fileUrl.split("/");
                // split drops trailing empty strings, so "files/a/" gives "a", and "/" gives an
                // empty array, which falls through to content.
                if (temp.length > 0) {
                    return temp[temp.length - 1];
                }
            }
        }
        // Returns the raw field, which may be null, not the null-safe getContent.
        return content;
    }
}
