/*
 * ActiveAndroid row in the "CategoryModel" table that stores a category's id, title, sort order,
 * selected flag, image URL and tag flag. The same object can be passed between components as a
 * Parcelable. Static helpers copy the selected state from a Category DTO onto the matching row,
 * and delete every row (LocaleHelper does this on a language change). The Parcel constructor must
 * read the fields in exactly the order writeToParcel writes them.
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

@Table(name = "CategoryModel")
public class LocalCategory extends Model implements Parcelable {

    /**
     * Lookup key for getLocalCategoryById; it is separate from the row id that Model manages.
     */
    @Column(name = "idCategory")
    private String idCategory;
    @Column(name = "title")
    private String title;
    @Column(name = "sort")
    private int sort;
    /**
     * The field is named select, but its column is "isSelect".
     */
    @Column(name = "isSelect")
    private boolean select;
    @Column(name = "urlImage")
    private String url;
    @Column(name = "isTag")
    private boolean isTag;

    public LocalCategory() {
    }

    /**
     * Only updates an existing row: if no row has the DTO's id, nothing is saved or inserted.
     */
    public static void updateStatusSelected(Category category) {
        LocalCategory localCategory = getLocalCategoryById(category.getId());
        if (localCategory != null) {
            localCategory.setSelect(category.isSelected());
            localCategory.save();
        }
    }

    private static LocalCategory getLocalCategoryById(String idCategory) {
        // executeSingle returns one row, or null when no row matches.
        return new Select().from(LocalCategory.class).where("idCategory=?", idCategory).executeSingle();
    }

    public static void deleteAllCategory() {
        // Deletes every row of the table regardless of its selected or tag state.
        new Delete().from(LocalCategory.class).execute();
    }

    /**
     * Booleans are read back from one byte each, and any non-zero byte counts as true.
     */
    protected LocalCategory(Parcel in) {
        idCategory = in.readString();
        title = in.readString();
        sort = in.readInt();
        select = in.readByte() != 0;
        url = in.readString();
        isTag = in.readByte() != 0;
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<LocalCategory> CREATOR = new Creator<LocalCategory>() {
        @Override
        public LocalCategory createFromParcel(Parcel in) {
            return new LocalCategory(in);
        }

        @Override
        public LocalCategory[] newArray(int size) {
            return new LocalCategory[size];
        }
    };

    public String getIdCategory() {
        return idCategory;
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
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(idCategory);
        parcel.writeString(title);
        parcel.writeInt(sort);
        parcel.writeByte((byte) (select ? 1 : 0));
        parcel.writeString(url);
        parcel.writeByte((byte) (isTag ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
