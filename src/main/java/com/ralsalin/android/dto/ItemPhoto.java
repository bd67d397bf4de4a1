/*
 * Photo or video tile state: path, id, selection with its display index, and deleting, cover and
 * edit flags, plus a PhotoType. It extends BaseObservable and implements Parcelable. The
 * constructors fill different subsets and leave the rest at default or null. Parceling writes the
 * type by enum name, and reading maps a blank or unknown name back to null.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.ralsalin.android.enums.PhotoType;

public class ItemPhoto extends BaseObservable implements Parcelable {
    private String path;
    private String id;
    private boolean isSelected;
    private boolean isDeleting;
    private boolean isCover;
    private boolean isEdit;
    /**
     * Selection order number; getIndexSelectedString gives it as text, e.g. 3 becomes "3".
     */
    private int indexSelected;
    private PhotoType photoType;

    public ItemPhoto(PhotoType photoType) {
        this.photoType = photoType;
    }

    public ItemPhoto() {
    }

    public ItemPhoto(String path, String id, PhotoType photoType) {
        this.photoType = photoType;
        this.path = path;
        this.id = id;
    }

    /**
     * No PhotoType is given here, so it stays null and isShowCamera returns false.
     */
    public ItemPhoto(String path, boolean isSelected) {
        this.path = path;
        this.isSelected = isSelected;
    }

    public ItemPhoto(PhotoType photoType, String path, boolean isSelected) {
        this.path = path;
        this.isSelected = isSelected;
        this.photoType = photoType;
    }

    public ItemPhoto(PhotoType photoType, String path, boolean isSelected, boolean isDeleting) {
        this.path = path;
        this.isSelected = isSelected;
        this.photoType = photoType;
        this.isDeleting = isDeleting;
    }

    public ItemPhoto(String path) {
        this.path = path;
    }

    /**
     * Field order must match writeToParcel exactly: two strings, four flag bytes, one int, then
     * the type name.
     */
    protected ItemPhoto(Parcel in) {
        path = in.readString();
        id = in.readString();
        isSelected = in.readByte() != 0;
        isDeleting = in.readByte() != 0;
        isCover = in.readByte() != 0;
        isEdit = in.readByte() != 0;
        indexSelected = in.readInt();
        // writeToParcel stores "" for a null type, and valueOf("") throws
        // IllegalArgumentException, so a null type round-trips to null.
        try {
            photoType = PhotoType.valueOf(in.readString());
        } catch (IllegalArgumentException e) {
            photoType = null;
        }
    }

    public static final Creator<ItemPhoto> CREATOR = new Creator<ItemPhoto>() {
        @Override
        public ItemPhoto createFromParcel(Parcel in) {
            return new ItemPhoto(in);
        }

        @Override
        public ItemPhoto[] newArray(int size) {
            return new ItemPhoto[size];
        }
    };

    /**
     * Null path reads as an empty string; getId has no such fallback and can return null.
     */
    public String getPath() {
        return path == null ? "" : path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * True only for NEW_PHOTO and NEW_VIDEO, the types that stand for capturing new media rather
     * than an existing file.
     */
    public boolean isShowCamera() {
        return photoType == PhotoType.NEW_PHOTO || photoType == PhotoType.NEW_VIDEO;
    }

    public int getIndexSelected() {
        return indexSelected;
    }

    public String getIndexSelectedString() {
        return String.valueOf(indexSelected);
    }

    public void setIndexSelected(int indexSelected) {
        this.indexSelected = indexSelected;
    }

    public PhotoType getPhotoType() {
        return photoType;
    }

    public void setPhotoType(PhotoType photoType) {
        this.photoType = photoType;
    }

    public boolean isDeleting() {
        return isDeleting;
    }

    public void setDeleting(boolean deleting) {
        isDeleting = deleting;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isCover() {
        return isCover;
    }

    public void setCover(boolean cover) {
        isCover = cover;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(id);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isDeleting ? 1 : 0));
        dest.writeByte((byte) (isCover ? 1 : 0));
        dest.writeByte((byte) (isEdit ? 1 : 0));
        dest.writeInt(indexSelected);
        // A null type is written as "" instead of null, which the Parcel constructor turns back
        // into null.
        dest.writeString(photoType != null ? photoType.name() : "");
    }
}
