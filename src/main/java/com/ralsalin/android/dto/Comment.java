/*
 * Holds one comment that Gson fills from JSON: its text, like state, author, creation time, a
 * nested comment, meta data, and two lists of comments of the same type (commentChild and
 * comments). It travels as a Parcelable, and the Parcel constructor must read fields in the same
 * order writeToParcel writes them. copy overwrites an existing instance field by field through the
 * setters. Those setters do not call any BaseObservable notify method, so bound views are not told
 * about the change.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Comment extends BaseObservable implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("body")
    private String body;
    @SerializedName("like_count")
    private int likeCount;
    @SerializedName("is_liked")
    private boolean isLiked;
    /**
     * Stays null when the JSON has no comment_child key, so callers must check before iterating.
     */
    @SerializedName("comment_child")
    private List<Comment> commentChild = null;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("user")
    private User user;
    @SerializedName("comment")
    private Comment comment;
    @SerializedName("meta")
    private Meta meta;
    @SerializedName("comments")
    private List<Comment> comments;
    @SerializedName("commentable_id")
    private String commentableId;
    @SerializedName("commentable_type")
    private String commentabletype;

    /**
     * Total reported by the server. It is kept apart from commentChild, which may hold only part
     * of the replies, so the two need not match.
     */
    @SerializedName("comment_child_total")
    private int commentChildTotal;

    /**
     * isShortTime and isLoading have no SerializedName and are view state, though Gson still
     * matches them by field name. Both are parcelled and copied.
     */
    private boolean isShortTime;
    private boolean isLoading;


    /**
     * The only public constructor. It builds a loading placeholder whose other fields are null,
     * zero or false.
     */
    public Comment(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * Reads in the order used by writeToParcel further down. A field inserted in one place but not
     * the other shifts every later read.
     */
    protected Comment(Parcel in) {
        id = in.readString();
        body = in.readString();
        likeCount = in.readInt();
        isLiked = in.readByte() != 0;
        // Reply lists are rebuilt recursively through CREATOR. A null list written by
        // writeTypedList comes back as null.
        commentChild = in.createTypedArrayList(CREATOR);
        createdAt = in.readString();
        user = in.readParcelable(User.class.getClassLoader());
        // A nested comment comes back through this same constructor, using this class's loader.
        comment = in.readParcelable(Comment.class.getClassLoader());
        meta = in.readParcelable(Meta.class.getClassLoader());
        comments = in.createTypedArrayList(CREATOR);
        commentableId = in.readString();
        commentabletype = in.readString();
        isShortTime = in.readByte() != 0;
        isLoading = in.readByte() != 0;
        commentChildTotal = in.readInt();
    }

    /**
     * Used by Android to rebuild instances, and by the Parcel constructor for both nested comment
     * lists.
     */
    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public List<Comment> getCommentChild() {
        return commentChild;
    }

    public void setCommentChild(List<Comment> commentChild) {
        this.commentChild = commentChild;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public String getCommentableId() {
        return commentableId;
    }

    public void setCommentableId(String commentableId) {
        this.commentableId = commentableId;
    }

    public String getCommentabletype() {
        return commentabletype;
    }

    public void setCommentabletype(String commentabletype) {
        this.commentabletype = commentabletype;
    }

    public boolean isShortTime() {
        return isShortTime;
    }

    public void setShortTime(boolean shortTime) {
        isShortTime = shortTime;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public int getCommentChildTotal() {
        return commentChildTotal;
    }

    public void setCommentChildTotal(int commentChildTotal) {
        this.commentChildTotal = commentChildTotal;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field. The order here defines the layout the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(body);
        dest.writeInt(likeCount);
        dest.writeByte((byte) (isLiked ? 1 : 0));
        dest.writeTypedList(commentChild);
        dest.writeString(createdAt);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(comment, flags);
        dest.writeParcelable(meta, flags);
        dest.writeTypedList(comments);
        dest.writeString(commentableId);
        dest.writeString(commentabletype);
        dest.writeByte((byte) (isShortTime ? 1 : 0));
        dest.writeByte((byte) (isLoading ? 1 : 0));
        dest.writeInt(commentChildTotal);
    }

    /**
     * Shallow copy: lists, user, meta and the nested comment are shared with the source, not
     * duplicated. A null argument throws NullPointerException.
     */
    public void copy(Comment comment) {
        setId(comment.getId());
        setBody(comment.getBody());
        setLikeCount(comment.getLikeCount());
        setLiked(comment.isLiked());
        setCommentChild(comment.getCommentChild());
        setCreatedAt(comment.getCreatedAt());
        setUser(comment.getUser());
        setComment(comment.getComment());
        setMeta(comment.getMeta());
        setComments(comment.comments);
        setCommentableId(comment.getCommentableId());
        setCommentabletype(comment.getCommentabletype());
        setShortTime(comment.isShortTime());
        setLoading(comment.isLoading());
        setCommentChildTotal(comment.getCommentChildTotal());
    }
}
