/*
 * Wraps one item that can be shared or selected: a user with a label, a message, a post or a
 * category, plus a selection flag. Each constructor fills only its own item and leaves the others
 * null. The parcel form writes every field, null ones included, in the same order the Parcel
 * constructor reads them.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.ralsalin.android.enums.LabelSharing;

public class Sharing extends BaseObservable implements Parcelable {

    private User user;
    private Message message;
    private LabelSharing label;
    /**
     * Starts false from every constructor and changes only through setSelected. It is parcelled as
     * one byte, so selection survives a round trip.
     */
    private boolean isSelected;
    private Post post;
    private Category category;

    /**
     * Only this constructor takes a caller-chosen label; the post and category constructors leave
     * label null.
     */
    public Sharing(User user, LabelSharing label) {
        this.user = user;
        this.label = label;
    }

    public Sharing(Post post) {
        this.post = post;
    }

    public Sharing(Category category) {
        this.category = category;
    }

    /**
     * A message is always tagged GROUP_CHAT at creation; setLabel can change it later.
     */
    public Sharing(Message message) {
        this.message = message;
        this.label = LabelSharing.GROUP_CHAT;
    }

    /**
     * label is part of the parceled form, so a restored instance keeps its label. The order
     * here must match writeToParcel.
     */
    protected Sharing(Parcel in) {
        user = in.readParcelable(User.class.getClassLoader());
        message = in.readParcelable(Message.class.getClassLoader());
        // readSerializable pairs with writeSerializable, so a null label comes back as null.
        label = (LabelSharing) in.readSerializable();
        isSelected = in.readByte() != 0;
        post = in.readParcelable(Post.class.getClassLoader());
        category = in.readParcelable(Category.class.getClassLoader());
    }

    public static final Creator<Sharing> CREATOR = new Creator<Sharing>() {
        @Override
        public Sharing createFromParcel(Parcel in) {
            return new Sharing(in);
        }

        @Override
        public Sharing[] newArray(int size) {
            return new Sharing[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(user, flags);
        dest.writeParcelable(message, flags);
        dest.writeSerializable(label);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeParcelable(post, flags);
        dest.writeParcelable(category, flags);
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public LabelSharing getLabel() {
        return label;
    }

    public void setLabel(LabelSharing label) {
        this.label = label;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Post getPost() {
        return post;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }
}
