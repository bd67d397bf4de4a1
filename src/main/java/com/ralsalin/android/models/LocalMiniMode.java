/*
 * ActiveAndroid row in the "MiniModeModel" table, with the same fields as LocalCategory, and
 * Parcelable as well. Static helpers find a row by category id, copy the selected state from a
 * Category DTO onto it, and delete every row; LocaleHelper clears this table on a language change.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.ralsalin.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.ralsalin.android.dto.Category;

@Table(name = "MiniModeModel")
public class LocalMiniMode extends Model implements Parcelable {

    @Column(name = "idCategory")
    private String idCategory;
    @Column(name = "title")
    private String title;
    @Column(name = "sort")
    private int sort;
    /**
     * The field is named select, but its column is "active", unlike LocalCategory's "isSelect".
     */
    @Column(name = "active")
    private boolean select;
    @Column(name = "urlImage")
    private String url;
    @Column(name = "isTag")
    private boolean isTag;

    public LocalMiniMode() {
    }

    /**
     * If no row matches the DTO's id, nothing is saved and no row is created.
     */
    public static void updateStatusSelected(Category category) {
        LocalMiniMode localCategory = getLocalCategoryById(category.getId());
        if (localCategory != null) {
            localCategory.setSelect(category.isSelected());
            localCategory.save();
        }
    }

    /**
     * Public here, unlike in LocalCategory; returns null when no row has this idCategory.
     */
    public static LocalMiniMode getLocalCategoryById(String idCategory) {
        return new Select().from(LocalMiniMode.class).where("idCategory=?", idCategory).executeSingle();
    }

    public static void deleteAllCategory() {
        new Delete().from(LocalMiniMode.class).execute();
    }

    protected LocalMiniMode(Parcel in) {
        idCategory = in.readString();
        title = in.readString();
        sort = in.readInt();
        // One byte per boolean; any non-zero value reads as true.
        select = in.readByte() != 0;
        url = in.readString();
        isTag = in.readByte() != 0;
    }

    public static final Creator<LocalMiniMode> CREATOR = new Creator<LocalMiniMode>() {
        @Override
        public LocalMiniMode createFromParcel(Parcel in) {
            return new LocalMiniMode(in);
        }

        @Override
        public LocalMiniMode[] newArray(int size) {
            return new LocalMiniMode[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(idCategory);
        parcel.writeString(title);
        parcel.writeInt(sort);
        parcel.writeByte((byte) (select ? 1 : 0));
        parcel.writeString(url);
        parcel.writeByte((byte) (isTag ? 1 : 0));
    }

    public String getIdCategory() {
        // A null id comes back as an empty string, so callers can compare it without a null check.
        return idCategory == null ? "" : idCategory;
    }

    public void setIdCategory(String idCategory) {
        this.idCategory = idCategory;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isTag() {
        return isTag;
    }

    public void setTag(boolean tag) {
        isTag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
