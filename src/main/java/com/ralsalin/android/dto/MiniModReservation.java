/*
 * Holds one mini mod's profile, commerce and scheduling settings as a Gson-mapped, Parcelable
 * data-binding object. JSON keys map to fields through @SerializedName. The protected Parcel
 * constructor and writeToParcel move the same fields across Android parcels in one fixed order,
 * and both must keep that order. copy overwrites this instance's fields from another instance, so
 * an existing bound object can take new server data in place. Several getters turn null strings
 * into "" or parse the stored coordinate strings, and the two hours getters build a default week
 * lazily from a string resource the first time they are read.
 */
package com.ralsalin.android.dto;

import android.content.Context;
import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDate;
import com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDays;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseObservable so data-binding layouts can bind to it; the setters here only assign
 * fields.
 */
public class MiniModReservation extends BaseObservable implements Parcelable {

    /**
     * Same type nested under the "minimods" key, so a response that wraps one mini mod parses into
     * an outer instance whose inner instance carries the data; copy does not touch this field.
     */
    @SerializedName("minimods")
    private MiniModReservation miniMod;
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("qrcode")
    private Avatar qrCode;
    @SerializedName("enable_reservation")
    private boolean enableReservation;
    @SerializedName("enable_ar")
    private boolean enableAr;
    @SerializedName("reservation")
    private Reservation reservation;
    @SerializedName("owners")
    private List<User> owners;
    /**
     * Kept as the raw string from JSON; it is parceled, but copy leaves it unchanged.
     */
    @SerializedName("interval_time")
    private String intervalTime;
    @SerializedName("available_total")
    private int availableTotal;
    @SerializedName("map_address")
    private String mapAddress;
    @SerializedName("is_followed")
    private boolean isFollowed;
    /**
     * Coordinates are stored as strings; getLatitude and getLongitude parse them on each call and
     * fall back to 0 when parsing fails.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("website")
    private String website;
    @SerializedName("email")
    private String email;
    @SerializedName("list_posts")
    private List<Post> listPosts;
    /**
     * A list of this same type, so parceling recurses through CREATOR for each element.
     */
    @SerializedName("follows")
    private List<MiniModReservation> follows;
    @SerializedName("image")
    private Avatar image;
    @SerializedName("followers")
    private int followers;
    @SerializedName("liked")
    private int liked;
    @SerializedName("shared")
    private int shared;
    @SerializedName("enable_shopping_cart")
    private boolean enableShoppingCart;
    /**
     * Stored as a double; getTaxString renders it with String.valueOf, so 8 shows as "8.0".
     */
    @SerializedName("tax")
    private double tax;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("zipcode")
    private String zipCode;
    @SerializedName("account_verify")
    private Avatar accountVerify;
    @SerializedName("is_close_days")
    private boolean isCloseDays;
    @SerializedName("is_federal_days")
    private boolean isFederalDays;
    @SerializedName("fees")
    private List<Fee> fees;
    private List<Fee> feesUpdate;
    @SerializedName("tips")
    private List<Tip> tips;
    @SerializedName("enable_fee")
    private boolean enableFee;
    @SerializedName("enable_tax")
    private boolean enableTax;
    @SerializedName("enable_tip")
    private boolean enableTip;
    @SerializedName("map_enabled")
    private boolean mapEnabled;
    @SerializedName("fax")
    private String fax;
    @SerializedName("categories")
    private List<Category> categories;
    /**
     * Weekly schedules that stay null until they are set or until the matching getter builds a
     * default.
     */
    @SerializedName("operating_hours")
    private WeekDays operatingHours;
    @SerializedName("reservation_hours")
    private WeekDays reservationHours;
    private boolean isLoading;

    /**
     * Gson uses this no-arg constructor when it is present, leaving fields with no matching JSON
     * key at their defaults.
     */
    public MiniModReservation() {
    }

    /**
     * Builds an otherwise empty instance whose only set field is isLoading.
     */
    public MiniModReservation(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * Overwrites fields from the given instance by reference, so lists and nested objects become
     * shared with the source and later changes to them show in both. miniMod, intervalTime,
     * feesUpdate and isLoading keep their current values. A null argument throws
     * NullPointerException on the first field read.
     */
    public void copy(MiniModReservation miniModReservation) {
        id = miniModReservation.id;
        title = miniModReservation.title;
        qrCode = miniModReservation.qrCode;
        reservation = miniModReservation.reservation;
        enableReservation = miniModReservation.enableReservation;
        enableAr = miniModReservation.enableAr;
        owners = miniModReservation.owners;
        listPosts = miniModReservation.listPosts;
        follows = miniModReservation.follows;
        mapAddress = miniModReservation.mapAddress;
        latitude = miniModReservation.latitude;
        longitude = miniModReservation.longitude;
        phoneNumber = miniModReservation.phoneNumber;
        website = miniModReservation.website;
        email = miniModReservation.email;

        image = miniModReservation.image;
        accountVerify = miniModReservation.accountVerify;
        isFollowed = miniModReservation.isFollowed;
        followers = miniModReservation.followers;
        liked = miniModReservation.liked;
        shared = miniModReservation.shared;
        enableShoppingCart = miniModReservation.enableShoppingCart;
        tax = miniModReservation.tax;
        enableTax = miniModReservation.enableTax;
        enableFee = miniModReservation.enableFee;
        enableTip = miniModReservation.enableTip;
        mapEnabled = miniModReservation.mapEnabled;

        address = miniModReservation.address;
        city = miniModReservation.city;
        state = miniModReservation.state;
        zipCode = miniModReservation.zipCode;
        fax = miniModReservation.fax;

        operatingHours = miniModReservation.operatingHours;
        reservationHours = miniModReservation.reservationHours;
        availableTotal = miniModReservation.availableTotal;

        isCloseDays = miniModReservation.isCloseDays;
        isFederalDays = miniModReservation.isFederalDays;
        fees = miniModReservation.fees;
        tips = miniModReservation.tips;
        categories = miniModReservation.categories;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one place without the other shifts every later read. Typed lists are rebuilt
     * element by element through each type's CREATOR.
     */
    protected MiniModReservation(Parcel in) {
        miniMod = in.readParcelable(MiniModReservation.class.getClassLoader());
        image = in.readParcelable(Avatar.class.getClassLoader());
        accountVerify = in.readParcelable(Avatar.class.getClassLoader());
        id = in.readString();
        title = in.readString();
        qrCode = in.readParcelable(Avatar.class.getClassLoader());
        reservation = in.readParcelable(Reservation.class.getClassLoader());
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        enableReservation = in.readByte() != 0;
        enableAr = in.readByte() != 0;
        isFollowed = in.readByte() != 0;
        owners = in.createTypedArrayList(User.CREATOR);
        listPosts = in.createTypedArrayList(Post.CREATOR);
        // Recursive: each followed item is rebuilt with this class's own CREATOR.
        follows = in.createTypedArrayList(MiniModReservation.CREATOR);
        intervalTime = in.readString();
        availableTotal = in.readInt();
        mapAddress = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        phoneNumber = in.readString();
        website = in.readString();
        email = in.readString();
        followers = in.readInt();
        liked = in.readInt();
        shared = in.readInt();
        enableShoppingCart = in.readByte() != 0;
        tax = in.readDouble();
        enableTax = in.readByte() != 0;
        enableTip = in.readByte() != 0;
        mapEnabled = in.readByte() != 0;
        enableFee = in.readByte() != 0;
        address = in.readString();
        city = in.readString();
        state = in.readString();
        fax = in.readString();
        zipCode = in.readString();
        // Reads back whatever was written, including null, so hours that were never lazily built
        // arrive as null.
        operatingHours = in.readParcelable(WeekDays.class.getClassLoader());
        reservationHours = in.readParcelable(WeekDays.class.getClassLoader());
        isCloseDays = in.readByte() != 0;
        isFederalDays = in.readByte() != 0;
        fees = in.createTypedArrayList(Fee.CREATOR);
        tips = in.createTypedArrayList(Tip.CREATOR);
        feesUpdate = in.createTypedArrayList(Fee.CREATOR);
        categories = in.createTypedArrayList(Category.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(miniMod, flags);
        dest.writeParcelable(image, flags);
        dest.writeParcelable(accountVerify, flags);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeParcelable(qrCode, flags);
        dest.writeParcelable(reservation, flags);
        dest.writeByte((byte) (enableReservation ? 1 : 0));
        dest.writeByte((byte) (enableAr ? 1 : 0));
        dest.writeByte((byte) (isFollowed ? 1 : 0));
        dest.writeTypedList(owners);
        dest.writeTypedList(listPosts);
        dest.writeTypedList(follows);
        dest.writeString(intervalTime);
        dest.writeInt(availableTotal);
        dest.writeString(mapAddress);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(phoneNumber);
        dest.writeString(website);
        dest.writeString(email);
        dest.writeInt(followers);
        dest.writeInt(liked);
        dest.writeInt(shared);
        dest.writeByte((byte) (enableShoppingCart ? 1 : 0));
        dest.writeDouble(tax);
        dest.writeByte((byte) (enableTax ? 1 : 0));
        dest.writeByte((byte) (enableTip ? 1 : 0));
        dest.writeByte((byte) (mapEnabled ? 1 : 0));
        dest.writeByte((byte) (enableFee ? 1 : 0));
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(fax);
        dest.writeString(zipCode);
        dest.writeParcelable(operatingHours, flags);
        dest.writeParcelable(reservationHours, flags);
        dest.writeByte((byte) (isCloseDays ? 1 : 0));
        dest.writeByte((byte) (isFederalDays ? 1 : 0));
        dest.writeTypedList(fees);
        dest.writeTypedList(tips);
        dest.writeTypedList(feesUpdate);
        dest.writeTypedList(categories);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable factory that Android requires: createFromParcel delegates to the protected Parcel
     * constructor, and newArray only allocates an array of the given size.
     */
    public static final Creator<MiniModReservation> CREATOR = new Creator<MiniModReservation>() {
        @Override
        public MiniModReservation createFromParcel(Parcel in) {
            return new MiniModReservation(in);
        }

        @Override
        public MiniModReservation[] newArray(int size) {
            return new MiniModReservation[size];
        }
    };

    public MiniModReservation getMiniMod() {
        return miniMod;
    }

    public void setMiniMod(MiniModReservation miniMod) {
        this.miniMod = miniMod;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Avatar getQrCode() {
        return qrCode;
    }

    public void setQrCode(Avatar qrCode) {
        this.qrCode = qrCode;
    }

    public Reservation getReservation() {
        return reservation;
    }

    public void setReservation(Reservation reservation) {
        this.reservation = reservation;
    }

    public boolean isEnableReservation() {
        return enableReservation;
    }

    public void setEnableReservation(boolean enableReservation) {
        this.enableReservation = enableReservation;
    }

    public List<User> getOwners() {
        return owners;
    }

    public void setOwners(List<User> owners) {
        this.owners = owners;
    }

    public String getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(String intervalTime) {
        this.intervalTime = intervalTime;
    }

    public int getAvailableTotal() {
        return availableTotal;
    }

    public void setAvailableTotal(int availableTotal) {
        this.availableTotal = availableTotal;
    }

    /**
     * Returns "" instead of null so bindings, and getAddress's fallback, need no null check.
     */
    public String getMapAddress() {
        return mapAddress == null ? "" : mapAddress;
    }

    public void setMapAddress(String mapAddress) {
        this.mapAddress = mapAddress;
    }

    /**
     * Parses the stored string on every call. Null makes parseDouble throw NullPointerException
     * and text such as "abc" throws NumberFormatException; both are caught and give 0. So "12.5"
     * gives 12.5, but a missing value reads the same as a real 0 coordinate.
     */
    public double getLatitude() {
        try {
            return Double.parseDouble(this.latitude);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Stores the number as text through String.valueOf, so 12 becomes "12.0"; the String overload
     * further down stores its text unchanged.
     */
    public void setLatitude(double latitude) {
        this.latitude = String.valueOf(latitude);
    }

    /**
     * Same parsing and 0 fallback as getLatitude.
     */
    public double getLongitude() {
        try {
            return Double.parseDouble(this.longitude);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setLongitude(double longitude) {
        this.longitude = String.valueOf(longitude);
    }

    /**
     * Null becomes "" so bound views never receive null.
     */
    public String getPhoneNumber() {
        return phoneNumber == null ? "" : phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Avatar getImage() {
        return image;
    }

    public void setImage(Avatar image) {
        this.image = image;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    public List<Post> getListPosts() {
        return listPosts;
    }

    public void setListPosts(List<Post> listPosts) {
        this.listPosts = listPosts;
    }

    public List<MiniModReservation> getFollows() {
        return follows;
    }

    public void setFollows(List<MiniModReservation> follows) {
        this.follows = follows;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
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

    /**
     * Overload that stores the text as given, with no check that it parses; an unparseable value
     * only surfaces later as 0 from getLatitude.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Text is stored unchecked, as in the String setLatitude overload.
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public boolean isEnableShoppingCart() {
        return enableShoppingCart;
    }

    public void setEnableShoppingCart(boolean enableShoppingCart) {
        this.enableShoppingCart = enableShoppingCart;
    }

    public boolean isEnableTax() {
        return enableTax;
    }

    public void setEnableTax(boolean enableTax) {
        this.enableTax = enableTax;
    }

    /**
     * Null becomes "".
     */
    public String getFax() {
        return fax == null ? "" : fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public double getTax() {
        return tax;
    }

    /**
     * String.valueOf of the double, so 7.25 gives "7.25" and 0 gives "0.0".
     */
    public String getTaxString() {
        return String.valueOf(tax);
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    /**
     * Falls back to getMapAddress when address is null, which in turn falls back to "", so the
     * result is never null; an empty but non-null address is returned as it is.
     */
    public String getAddress() {
        return address == null ? getMapAddress() : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Null becomes "", as with state and zip code below.
     */
    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipCode() {
        return zipCode == null ? "" : zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public Avatar getAccountVerify() {
        return accountVerify;
    }

    public void setAccountVerify(Avatar accountVerify) {
        this.accountVerify = accountVerify;
    }

    public boolean isCloseDays() {
        return isCloseDays;
    }

    public void setCloseDays(boolean closeDays) {
        isCloseDays = closeDays;
    }

    public boolean isFederalDays() {
        return isFederalDays;
    }

    public void setFederalDays(boolean federalDays) {
        isFederalDays = federalDays;
    }

    public boolean isEnableFee() {
        return enableFee;
    }

    public void setEnableFee(boolean enableFee) {
        this.enableFee = enableFee;
    }

    public boolean isEnableTip() {
        return enableTip;
    }

    public void setEnableTip(boolean enableTip) {
        this.enableTip = enableTip;
    }

    public List<Fee> getFees() {
        return fees;
    }

    public void setFees(List<Fee> fees) {
        this.fees = fees;
    }

    public List<Fee> getFeesUpdate() {
        return feesUpdate;
    }

    public void setFeesUpdate(List<Fee> feesUpdate) {
        this.feesUpdate = feesUpdate;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public List<Tip> getTips() {
        return tips;
    }

    public void setTips(List<Tip> tips) {
        this.tips = tips;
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
     * The first read while the field is null creates and stores a default schedule with one new
     * WeekDate per entry of the week_Dates string array. Only the array's length counts, so a
     * seven-entry array gives seven default days. The application instance must already exist,
     * because resources are read through its base context. The default is stored in the field, so
     * later calls, copy and writeToParcel all see that same object.
     */
    public WeekDays getReservationHours() {
        if (reservationHours == null) {
            Context context = RalsalinApp_.getInstance().getBaseContext();
            final String[] dates = context.getResources().getStringArray(R.array.week_Dates);
            List<WeekDate> weekDates = new ArrayList<>();
            // The entry text is ignored; each day starts as a fresh default WeekDate.
            for (String ignored : dates) {
                weekDates.add(new WeekDate());
            }
            reservationHours = new WeekDays(weekDates);
        }
        return reservationHours;
    }

    public void setReservationHours(WeekDays reservationHours) {
        this.reservationHours = reservationHours;
    }

    /**
     * Same lazy default as getReservationHours, built from its own new list, so the two lazily
     * built schedules never share WeekDate objects.
     */
    public WeekDays getOperatingHours() {
        if (operatingHours == null) {
            Context context = RalsalinApp_.getInstance().getBaseContext();
            final String[] dates = context.getResources().getStringArray(R.array.week_Dates);
            List<WeekDate> weekDates = new ArrayList<>();
            for (String ignored : dates) {
                weekDates.add(new WeekDate());
            }
            operatingHours = new WeekDays(weekDates);
        }
        return operatingHours;
    }

    public void setOperatingHours(WeekDays operatingHours) {
        this.operatingHours = operatingHours;
    }
}
