/*
 * Holds one category record that Gson fills from JSON, with nested subcategories, mini modes and
 * detail objects of the same type, so instances form a tree. The record is passed between Android
 * components as a Parcelable, and the Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. getTitle(Context) picks a localized title from the country id held by
 * AppConfigHelper and falls back to the default title. The two copy methods overwrite this
 * instance in place from another one, which lets an existing bound object take on new data without
 * being replaced.
 */
package com.ralsalin.android.dto;

import android.content.Context;
import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ralsalin.android.helpers.AppConfigHelper;

import java.util.ArrayList;
import java.util.List;

public class Category extends BaseObservable implements Parcelable {

    /**
     * Type codes 0 and 1, also returned by getTypeCategory and getTypeMiniMode; no other code in
     * this class reads them.
     */
    public static final int TYPE_CATEGORY = 0;
    public static final int TYPE_MINI_MODE = 1;

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("title_cn")
    private String titleCn;

    @SerializedName("title_fr")
    private String titleFr;

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("map_address")
    private String mapAddress;

    @SerializedName("sort")
    private int sort;
    @SerializedName("image")
    private Avatar image;
    @SerializedName("enable_reservation")
    private boolean enableReservation;

    @SerializedName("enable_shopping_cart")
    private boolean enableShoppingCart;

    @SerializedName("map_enabled")
    private boolean mapEnabled;

    @SerializedName("enable_ar")
    private boolean enableAr;

    @SerializedName("reservation")
    private Reservation reservation;

    /**
     * Child categories of the same type; they are parcelled recursively through CREATOR, so each
     * child carries its own subtree.
     */
    @SerializedName("categories")
    private List<Category> categories;

    /**
     * Mini modes use the same class and the same parcel handling as categories, but they are a
     * separate list.
     */
    @SerializedName("minimods")
    private List<Category> miniModes;

    /**
     * Fields without SerializedName, like this one, are still matched by Gson under their own
     * field names when the JSON has such keys.
     */
    private boolean owner;

    /**
     * isSelected and isLoading are view state. They are parcelled and copied along with the server
     * fields.
     */
    private boolean isSelected;


    private boolean isLoading;

    @SerializedName("is_followed")
    private boolean isFollowed;

    @SerializedName("qrcode")
    private Avatar qrcode;

    private String label;

    /**
     * categoryDetail, minimodDetail and minimodNosub each nest a whole Category, which is
     * parcelled with its own lists and details.
     */
    @SerializedName("category_detail")
    private Category categoryDetail;

    @SerializedName("minimod_detail")
    private Category minimodDetail;

    @SerializedName("minimod_nosub")
    private Category minimodNosub;

    @SerializedName("followers")
    private int followers;

    @SerializedName("liked")
    private int liked;

    @SerializedName("shared")
    private int shared;

    /**
     * Set only by the title-only constructor or setAll, and cleared by copy(Category, boolean). It
     * is not written to the parcel, so it comes back false after unparceling.
     */
    private boolean isAll;

    /**
     * headerName is not parcelled and not copied, so it is lost across both.
     */
    private String headerName;

    @SerializedName("age")
    private int age;

    /**
     * No-argument constructor that leaves every field at its default: null strings and lists, zero
     * counts and false flags.
     */
    public Category() {

    }

    /**
     * Placeholder item that sets only the loading flag, so title, id and lists stay null.
     */
    public Category(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * The same text goes into title and titleCn, and isAll is set. titleFr stays null, so
     * getTitle(Context) for country "33" falls back to this title.
     */
    public Category(String title) {
        this.title = title;
        this.titleCn = title;
        this.isAll = true;
    }

    /**
     * One id is used for both id and categoryId, so the two getters return the same value.
     */
    public Category(String id, String title) {
        this.title = title;
        this.categoryId = id;
        this.id = id;
    }

    /**
     * titleCn and titleFr stay null here, so every localized lookup on such an instance falls back
     * to title.
     */
    public Category(String id, String title, String categoryId, int sort, Avatar image, boolean isSelected) {
        this.id = id;
        this.title = title;
        this.categoryId = categoryId;
        this.sort = sort;
        this.image = image;
        this.isSelected = isSelected;
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Adding a field means inserting it
     * at the same position in both places, or every later value is read from the wrong offset.
     */
    protected Category(Parcel in) {
        id = in.readString();
        title = in.readString();
        titleCn = in.readString();
        titleFr = in.readString();
        categoryId = in.readString();
        mapAddress = in.readString();
        sort = in.readInt();
        image = in.readParcelable(Avatar.class.getClassLoader());
        qrcode = in.readParcelable(Avatar.class.getClassLoader());
        enableReservation = in.readByte() != 0;
        mapEnabled = in.readByte() != 0;
        reservation = in.readParcelable(Reservation.class.getClassLoader());
        // A list written as null by writeTypedList comes back as null here, not as an empty list.
        categories = in.createTypedArrayList(CREATOR);
        miniModes = in.createTypedArrayList(CREATOR);
        isSelected = in.readByte() != 0;
        isLoading = in.readByte() != 0;
        isFollowed = in.readByte() != 0;
        enableShoppingCart = in.readByte() != 0;
        enableAr = in.readByte() != 0;
        owner = in.readByte() != 0;
        label = in.readString();
        // Nested categories are rebuilt with this class's loader, which leads back into this same
        // constructor.
        categoryDetail = in.readParcelable(Category.class.getClassLoader());
        minimodDetail = in.readParcelable(Category.class.getClassLoader());
        minimodNosub = in.readParcelable(Category.class.getClassLoader());
        followers = in.readInt();
        liked = in.readInt();
        shared = in.readInt();
        age = in.readInt();
    }

    /**
     * Writes every field except isAll and headerName. The order here defines the parcel layout
     * that the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(titleCn);
        dest.writeString(titleFr);
        dest.writeString(categoryId);
        dest.writeString(mapAddress);
        dest.writeInt(sort);
        dest.writeParcelable(image, flags);
        dest.writeParcelable(qrcode, flags);
        dest.writeByte((byte) (enableReservation ? 1 : 0));
        dest.writeByte((byte) (mapEnabled ? 1 : 0));
        dest.writeParcelable(reservation, flags);
        // writeTypedList calls writeToParcel on each child, so the whole subtree is written in
        // depth-first order.
        dest.writeTypedList(categories);
        dest.writeTypedList(miniModes);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isLoading ? 1 : 0));
        dest.writeByte((byte) (isFollowed ? 1 : 0));
        dest.writeByte((byte) (enableShoppingCart ? 1 : 0));
        dest.writeByte((byte) (enableAr ? 1 : 0));
        dest.writeByte((byte) (owner ? 1 : 0));
        dest.writeString(label);
        dest.writeParcelable(categoryDetail, flags);
        dest.writeParcelable(minimodDetail, flags);
        dest.writeParcelable(minimodNosub, flags);
        dest.writeInt(followers);
        dest.writeInt(liked);
        dest.writeInt(shared);
        dest.writeInt(age);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild instances, and by the Parcel constructor to rebuild the
     * categories and miniModes lists.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Never returns null: a missing title becomes an empty string.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * Example: country "33" with a null or empty titleFr gives an empty result, so the method
     * returns getTitle(), which is title or "". Any id other than the three cases also falls
     * through to getTitle(). The country id must not be null, because a switch on a null String
     * throws NullPointerException.
     */
    public String getTitle(Context context) {
        String currentCountryId = AppConfigHelper.getInstance(context).getCountryId();
        String result = "";
        // The configured country id selects which localized title to show
        switch (currentCountryId) {
            case "45":
                result = titleCn;
                break;

            case "233":
                result = title;
                break;

            case "33":
                result = titleFr;
                break;
        }

        // TextUtils.isEmpty treats null and "" alike, so a missing localized title and a blank one
        // both fall back.
        if (TextUtils.isEmpty(result)) result = getTitle();

        return result;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public Avatar getImage() {
        return image;
    }

    public void setImage(Avatar image) {
        this.image = image;
    }

    public boolean isEnableReservation() {
        return enableReservation;
    }

    public void setEnableReservation(boolean enableReservation) {
        this.enableReservation = enableReservation;
    }

    public Reservation getReservation() {
        return reservation;
    }

    public void setReservation(Reservation reservation) {
        this.reservation = reservation;
    }

    /**
     * Can return null when the JSON had no categories key or a null list was parcelled; callers
     * need to check for it.
     */
    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public List<Category> getMiniModes() {
        return miniModes;
    }

    public void setMiniModes(List<Category> miniModes) {
        this.miniModes = miniModes;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Avatar getQrcode() {
        return qrcode;
    }

    public void setQrcode(Avatar qrcode) {
        this.qrcode = qrcode;
    }

    public Category getCategoryDetail() {
        return categoryDetail;
    }

    public void setCategoryDetail(Category categoryDetail) {
        this.categoryDetail = categoryDetail;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }


    public boolean isFollowed() {
        return isFollowed;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }


    public String getTitleCn() {
        return titleCn;
    }

    public void setTitleCn(String titleCn) {
        this.titleCn = titleCn;
    }

    public String getTitleFr() {
        return titleFr;
    }

    public void setTitleFr(String titleFr) {
        this.titleFr = titleFr;
    }

    public Category getMinimodDetail() {
        return minimodDetail;
    }

    public void setMinimodDetail(Category minimodDetail) {
        this.minimodDetail = minimodDetail;
    }

    public Category getMinimodNosub() {
        return minimodNosub;
    }

    public void setMinimodNosub(Category minimodNosub) {
        this.minimodNosub = minimodNosub;
    }

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public int getShared() {
        return shared;
    }

    public void setShared(int shared) {
        this.shared = shared;
    }

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public boolean isEnableShoppingCart() {
        return enableShoppingCart;
    }

    public void setEnableShoppingCart(boolean enableShoppingCart) {
        this.enableShoppingCart = enableShoppingCart;
    }

    /**
     * Never returns null: a missing address becomes an empty string.
     */
    public String getMapAddress() {
        return mapAddress == null ? "" : mapAddress;
    }

    public void setMapAddress(String mapAddress) {
        this.mapAddress = mapAddress;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public boolean isEnableAr() {
        return enableAr;
    }

    public void setEnableAr(boolean enableAr) {
        this.enableAr = enableAr;
    }

    public boolean isMapEnabled() {
        return mapEnabled;
    }

    public void setMapEnabled(boolean mapEnabled) {
        this.mapEnabled = mapEnabled;
    }

    /**
     * Copies every field through copy(Category). It then gives this instance its own empty
     * categories list, so it shares no children with the source, and sets isAll to false. Both
     * steps run for either value of clearSubcategory.
     */
    public void copy(Category category, boolean clearSubcategory) {
        copy(category);
        this.setCategories(new ArrayList<>());
        this.setAll(false);
    }

    /**
     * Shallow copy: lists and nested objects are shared references, so a change to this.miniModes
     * or this.image also shows in the source. isAll and headerName keep their current values. A
     * null argument throws NullPointerException.
     */
    public void copy(Category category) {
        this.id = category.id;
        this.title = category.title;
        this.titleCn = category.titleCn;
        this.titleFr = category.titleFr;
        this.categoryId = category.categoryId;
        this.sort = category.sort;
        this.image = category.image;
        this.enableReservation = category.enableReservation;
        this.enableShoppingCart = category.enableShoppingCart;
        this.mapEnabled = category.mapEnabled;
        this.enableAr = category.enableAr;
        this.reservation = category.getReservation();
        this.categories = category.categories;
        this.miniModes = category.miniModes;
        this.isSelected = category.isSelected;
        this.isLoading = category.isLoading;
        this.isFollowed = category.isFollowed;
        this.label = category.label;
        this.categoryDetail = category.categoryDetail;
        this.qrcode = category.qrcode;
        this.minimodDetail = category.minimodDetail;
        this.minimodNosub = category.minimodNosub;
        this.followers = category.followers;
        this.liked = category.liked;
        this.shared = category.shared;
        this.age = category.age;
        this.mapAddress = category.mapAddress;
        this.owner = category.owner;

    }

    /**
     * Static accessors for the two type codes, for callers that prefer a method over the
     * constants.
     */
    public static int getTypeCategory() {
        return TYPE_CATEGORY;
    }

    public static int getTypeMiniMode() {
        return TYPE_MINI_MODE;
    }
}
