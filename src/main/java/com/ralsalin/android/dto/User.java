/*
 * Models an account record that Gson fills from the JSON keys given by each @SerializedName, and
 * that moves between Android components as a Parcelable. Most text getters turn null into an empty
 * string, while the token, settings and role getters return the raw value. writeToParcel and the
 * Parcel constructor handle the same fields in one fixed sequence, and CREATOR hands incoming
 * parcels to that constructor. copy overwrites this instance from another through its getters, so
 * null text fields on the source arrive here as empty strings.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extends BaseObservable so instances can serve as data-binding sources. Nested User, Avatar,
 * City, Meta, Category, Message and Post values are parcelled through their own class loaders or
 * CREATORs, so each of those types has to be Parcelable itself.
 */
public class User extends BaseObservable implements Parcelable {

    /**
     * Kept nullable; getId returns "" in place of null, so callers reading the id through the
     * getter never receive null.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("email")
    private String email;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("overall_rating")
    private float overallRating;
    @SerializedName("wc_connected")
    private boolean wcConnected;
    @SerializedName("fb_connected")
    private boolean fbConnected;
    @SerializedName("has_password")
    private boolean hasPassword;
    /**
     * Unlike most keys here this one is camelCase, so the JSON must use exactly "isBlocked" for
     * Gson to fill it.
     */
    @SerializedName("isBlocked")
    private boolean isBlocked;
    @SerializedName("rated")
    private int rated;
    @SerializedName("total_post")
    private int totalPost;
    @SerializedName("is_new")
    private boolean isNew;
    @SerializedName("api_token")
    private String apiToken;
    @SerializedName("auth_token")
    private String authToken;
    @SerializedName("avatar")
    private Avatar avatar;
    /**
     * Counts default to 0 when the JSON omits them, because Gson leaves primitive fields at their
     * default.
     */
    @SerializedName("count_followers")
    private int countFollowers;
    @SerializedName("count_following")
    private int countFollowing;
    @SerializedName("count_sharings")
    private int countSharings;
    @SerializedName("count_likes")
    private int countLikes;
    @SerializedName("status")
    private int status;
    /**
     * A User can hold other User objects, through this field, userRating and several lists, so
     * JSON and parcels may nest many levels deep; each level is written and read recursively.
     */
    @SerializedName("user")
    private User user;
    @SerializedName("is_followed")
    private boolean isFollowed;
    @SerializedName("user_rating")
    private User userRating;
    @SerializedName("qrcode")
    private Avatar qrcode;
    /**
     * Lists stay null when the JSON omits them; no getter replaces a null list with an empty one.
     */
    @SerializedName("users")
    private List<User> users;
    @SerializedName("follows")
    private List<User> follows;
    @SerializedName("city")
    private City city;
    @SerializedName("meta")
    private Meta meta;
    @SerializedName("dob")
    private String dob;
    @SerializedName("fb_name")
    private String fbName;
    @SerializedName("wc_name")
    private String wcName;
    @SerializedName("en_minimods")
    private String enMinimods;
    @SerializedName("cn_minimods")
    private String cnMinimods;
    @SerializedName("en_categories")
    private String enCategories;
    @SerializedName("list_categories")
    private String listCategories;
    @SerializedName("list_minimods")
    private String listMinimods;
    @SerializedName("cn_categories")
    private String cnCategories;
    private boolean isSelected;
    private boolean isAdded;
    @SerializedName("owner_minimods")
    private List<Category> ownerMinimods;
    @SerializedName("following")
    private List<User> following;
    @SerializedName("followers")
    private List<User> followers;
    @SerializedName("chat_rooms")
    private List<Message> chatRooms;
    @SerializedName("group_posts")
    private List<User> groupPosts;
    @SerializedName("list_posts")
    private List<Post> listPosts;
    @SerializedName("minimods")
    private List<Category> minimods;
    @SerializedName("has_minimod")
    private boolean hasMinimod;

    /**
     * Settings strings are returned as is by their getters, unlike most other text fields in this
     * class.
     */
    @SerializedName("setting_push")
    private String settingPush;
    @SerializedName("setting_email")
    private String settingEmail;
    @SerializedName("allow_push")
    private boolean allowPush;
    @SerializedName("allow_email")
    private boolean allowEmail;

    @SerializedName("rating")
    private float rating;
    /**
     * Also unannotated; it is set through the boolean constructor or setLoading and carried across
     * parcels.
     */
    private boolean isLoading;
    @SerializedName("role")
    private String role;

    /**
     * Gson can build instances through this no-argument constructor; every field starts at null, 0
     * or false.
     */
    public User() {
    }

    /**
     * Builds an instance whose only non-default field is isLoading, so its text getters return ""
     * and getFullName also yields "".
     */
    public User(boolean loading) {
        isLoading = loading;
    }

    /**
     * Sets only id; all other fields keep their defaults.
     */
    public User(String id) {
        this.id = id;
    }

    /**
     * True only when totalPost is 0 or 1; for example 1 gives true, while 2 or -1 gives false.
     */
    public boolean isMultiPost() {
        return getTotalPost() >= 0 && getTotalPost() < 2;
    }

    /**
     * The same null-to-empty rule applies to email, userName, phoneNumber, dob, fbName, wcName and
     * the minimod and category strings.
     */
    public String getId() {
        return id != null ? id : "";
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email != null ? email : "";
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserName() {
        return userName != null ? userName : "";
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Falls back to getUserName when fullName is null or empty; with fullName "" and userName null
     * the chain ends at "", so the result is never null.
     */
    public String getFullName() {
        return TextUtils.isEmpty(fullName) ? getUserName() : fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPhoneNumber() {
        return phoneNumber != null ? phoneNumber : "";
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public float getOverallRating() {
        return overallRating;
    }

    public void setOverallRating(float overallRating) {
        this.overallRating = overallRating;
    }

    public boolean isWcConnected() {
        return wcConnected;
    }

    public void setWcConnected(boolean wcConnected) {
        this.wcConnected = wcConnected;
    }

    public boolean isFbConnected() {
        return fbConnected;
    }

    public void setFbConnected(boolean fbConnected) {
        this.fbConnected = fbConnected;
    }

    public int getRated() {
        return rated;
    }

    public void setRated(int rated) {
        this.rated = rated;
    }

    public int getTotalPost() {
        return totalPost;
    }

    public void setTotalPost(int totalPost) {
        this.totalPost = totalPost;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    /**
     * The apiToken, authToken, settingPush, settingEmail and role getters return null unchanged,
     * so callers have to check for it.
     */
    public String getApiToken() {
        return apiToken;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public int getCountFollowers() {
        return countFollowers;
    }

    public void setCountFollowers(int countFollowers) {
        this.countFollowers = countFollowers;
    }

    public int getCountFollowing() {
        return countFollowing;
    }

    public void setCountFollowing(int countFollowing) {
        this.countFollowing = countFollowing;
    }

    public int getCountSharings() {
        return countSharings;
    }

    public void setCountSharings(int countSharings) {
        this.countSharings = countSharings;
    }

    public int getCountLikes() {
        return countLikes;
    }

    public void setCountLikes(int countLikes) {
        this.countLikes = countLikes;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    public User getUserRating() {
        return userRating;
    }

    public void setUserRating(User userRating) {
        this.userRating = userRating;
    }

    public Avatar getQrcode() {
        return qrcode;
    }

    public void setQrcode(Avatar qrcode) {
        this.qrcode = qrcode;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public List<User> getFollows() {
        return follows;
    }

    public void setFollows(List<User> follows) {
        this.follows = follows;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public String getDob() {
        return dob != null ? dob : "";
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getFbName() {
        return fbName != null ? fbName : "";
    }

    public void setFbName(String fbName) {
        this.fbName = fbName;
    }

    public String getWcName() {
        return wcName != null ? wcName : "";
    }

    public void setWcName(String wcName) {
        this.wcName = wcName;
    }

    public String getEnMinimods() {
        return enMinimods != null ? enMinimods : "";
    }

    public void setEnMinimods(String enMinimods) {
        this.enMinimods = enMinimods;
    }

    public String getCnMinimods() {
        return cnMinimods != null ? cnMinimods : "";
    }

    public void setCnMinimods(String cnMinimods) {
        this.cnMinimods = cnMinimods;
    }

    public String getEnCategories() {
        return enCategories != null ? enCategories : "";
    }

    public void setEnCategories(String enCategories) {
        this.enCategories = enCategories;
    }

    public String getCnCategories() {
        return cnCategories != null ? cnCategories : "";
    }

    public void setCnCategories(String cnCategories) {
        this.cnCategories = cnCategories;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public List<Category> getOwnerMinimods() {
        return ownerMinimods;
    }

    public void setOwnerMinimods(List<Category> ownerMinimods) {
        this.ownerMinimods = ownerMinimods;
    }

    public List<User> getFollowing() {
        return following;
    }

    public void setFollowing(List<User> following) {
        this.following = following;
    }

    public List<User> getFollowers() {
        return followers;
    }

    public void setFollowers(List<User> followers) {
        this.followers = followers;
    }

    public List<Message> getChatRooms() {
        return chatRooms;
    }

    public void setChatRooms(List<Message> chatRooms) {
        this.chatRooms = chatRooms;
    }

    public List<User> getGroupPosts() {
        return groupPosts;
    }

    public void setGroupPosts(List<User> groupPosts) {
        this.groupPosts = groupPosts;
    }

    public List<Post> getListPosts() {
        return listPosts;
    }

    public void setListPosts(List<Post> listPosts) {
        this.listPosts = listPosts;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isHasMinimod() {
        return hasMinimod;
    }

    public void setHasMinimod(boolean hasMinimod) {
        this.hasMinimod = hasMinimod;
    }

    public String getSettingPush() {
        return settingPush;
    }

    public void setSettingPush(String settingPush) {
        this.settingPush = settingPush;
    }

    public String getSettingEmail() {
        return settingEmail;
    }

    public void setSettingEmail(String settingEmail) {
        this.settingEmail = settingEmail;
    }

    public boolean isAllowPush() {
        return allowPush;
    }

    public void setAllowPush(boolean allowPush) {
        this.allowPush = allowPush;
    }

    public boolean isAllowEmail() {
        return allowEmail;
    }

    public void setAllowEmail(boolean allowEmail) {
        this.allowEmail = allowEmail;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public String getListMinimods() {
        return listMinimods != null ? listMinimods : "";
    }

    public void setListMinimods(String listMinimods) {
        this.listMinimods = listMinimods;
    }

    public String getListCategories() {
        return listCategories != null ? listCategories : "";
    }

    public void setListCategories(String listCategories) {
        this.listCategories = listCategories;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public List<Category> getMinimods() {
        return minimods;
    }

    public void setMinimods(List<Category> minimods) {
        this.minimods = minimods;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write sequence defines the parcel layout: the Parcel constructor must read the same
     * types in the same sequence, or every later field is misread. A new field has to be added at
     * matching positions in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.email);
        dest.writeString(this.userName);
        dest.writeString(this.fullName);
        dest.writeString(this.phoneNumber);
        dest.writeFloat(this.overallRating);
        // rating is written right after overallRating rather than where it is declared, and the
        // reader follows this write sequence, not the declaration sequence.
        dest.writeFloat(this.rating);
        // Each boolean goes out as one byte, 1 for true and 0 for false; the reader turns any
        // nonzero byte back into true.
        dest.writeByte(this.wcConnected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fbConnected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasPassword ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBlocked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.rated);
        dest.writeInt(this.totalPost);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeString(this.apiToken);
        dest.writeString(this.authToken);
        // writeParcelable stores the class name before the object, so a null avatar is written as
        // a null marker and read back as null.
        dest.writeParcelable(this.avatar, flags);
        dest.writeInt(this.countFollowers);
        dest.writeInt(this.countFollowing);
        dest.writeInt(this.countSharings);
        dest.writeInt(this.countLikes);
        dest.writeInt(this.status);
        dest.writeParcelable(this.user, flags);
        dest.writeByte(this.isFollowed ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.userRating, flags);
        dest.writeParcelable(this.qrcode, flags);
        // writeTypedList writes a length and then each element without its class name; a null list
        // becomes a length of -1, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.users);
        dest.writeTypedList(this.follows);
        dest.writeParcelable(this.city, flags);
        dest.writeParcelable(this.meta, flags);
        dest.writeString(this.dob);
        dest.writeString(this.fbName);
        dest.writeString(this.wcName);
        dest.writeString(this.enMinimods);
        dest.writeString(this.cnMinimods);
        dest.writeString(this.enCategories);
        dest.writeString(this.listCategories);
        dest.writeString(this.listMinimods);
        dest.writeString(this.cnCategories);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAdded ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.ownerMinimods);
        dest.writeTypedList(this.following);
        dest.writeTypedList(this.followers);
        dest.writeTypedList(this.chatRooms);
        dest.writeTypedList(this.groupPosts);
        dest.writeTypedList(this.listPosts);
        dest.writeTypedList(this.minimods);
        dest.writeByte(this.hasMinimod ? (byte) 1 : (byte) 0);
        dest.writeString(this.settingPush);
        dest.writeString(this.settingEmail);
        dest.writeByte(this.allowPush ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowEmail ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLoading ? (byte) 1 : (byte) 0);
        dest.writeString(this.role);
    }

    /**
     * Mirror of writeToParcel, reached through CREATOR; it assumes the parcel was laid out by that
     * method, position for position.
     */
    protected User(Parcel in) {
        this.id = in.readString();
        this.email = in.readString();
        this.userName = in.readString();
        this.fullName = in.readString();
        this.phoneNumber = in.readString();
        this.overallRating = in.readFloat();
        this.rating = in.readFloat();
        this.wcConnected = in.readByte() != 0;
        this.fbConnected = in.readByte() != 0;
        this.hasPassword = in.readByte() != 0;
        this.isBlocked = in.readByte() != 0;
        this.rated = in.readInt();
        this.totalPost = in.readInt();
        this.isNew = in.readByte() != 0;
        this.apiToken = in.readString();
        this.authToken = in.readString();
        // Each nested object is read with its own class's loader, which has to match the type
        // written at this position.
        this.avatar = in.readParcelable(Avatar.class.getClassLoader());
        this.countFollowers = in.readInt();
        this.countFollowing = in.readInt();
        this.countSharings = in.readInt();
        this.countLikes = in.readInt();
        this.status = in.readInt();
        this.user = in.readParcelable(User.class.getClassLoader());
        this.isFollowed = in.readByte() != 0;
        this.userRating = in.readParcelable(User.class.getClassLoader());
        this.qrcode = in.readParcelable(Avatar.class.getClassLoader());
        // Elements are rebuilt through User.CREATOR because writeTypedList stored no class names;
        // the creator passed must match the element type that was written.
        this.users = in.createTypedArrayList(User.CREATOR);
        this.follows = in.createTypedArrayList(User.CREATOR);
        this.city = in.readParcelable(City.class.getClassLoader());
        this.meta = in.readParcelable(Meta.class.getClassLoader());
        this.dob = in.readString();
        this.fbName = in.readString();
        this.wcName = in.readString();
        this.enMinimods = in.readString();
        this.cnMinimods = in.readString();
        this.enCategories = in.readString();
        this.listCategories = in.readString();
        this.listMinimods = in.readString();
        this.cnCategories = in.readString();
        this.isSelected = in.readByte() != 0;
        this.isAdded = in.readByte() != 0;
        this.ownerMinimods = in.createTypedArrayList(Category.CREATOR);
        // following, followers and groupPosts all hold User elements, while chatRooms, listPosts
        // and the minimod lists use their own element creators.
        this.following = in.createTypedArrayList(User.CREATOR);
        this.followers = in.createTypedArrayList(User.CREATOR);
        this.chatRooms = in.createTypedArrayList(Message.CREATOR);
        this.groupPosts = in.createTypedArrayList(User.CREATOR);
        this.listPosts = in.createTypedArrayList(Post.CREATOR);
        this.minimods = in.createTypedArrayList(Category.CREATOR);
        this.hasMinimod = in.readByte() != 0;
        this.settingPush = in.readString();
        this.settingEmail = in.readString();
        this.allowPush = in.readByte() != 0;
        this.allowEmail = in.readByte() != 0;
        this.isLoading = in.readByte() != 0;
        // role is the last value in both methods, so a field appended after it in both places
        // leaves every earlier position unchanged.
        this.role = in.readString();
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and newArray
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Overwrites this instance field by field from user while keeping the same object, so code
     * already holding this instance reads the new values. Objects and lists are assigned by
     * reference, so both instances then share the same avatar, city, meta and lists. isAdded and
     * isLoading are not assigned and keep this instance's values.
     */
    public void copy(@NonNull User user){
        // Reading through getters normalizes text: a source whose email is null leaves this.email
        // as "", not null.
        this.id = user.getId();
        this.email = user.getEmail();
        this.userName = user.getUserName();
        // getFullName returns the user name when fullName is empty, so for a source with fullName
        // null and userName "u1" this stores "u1" as fullName.
        this.fullName = user.getFullName();
        this.phoneNumber = user.getPhoneNumber();
        this.overallRating = user.getOverallRating();
        this.rating = user.getRating();
        this.wcConnected = user.isWcConnected();
        this.fbConnected = user.isFbConnected();
        this.rated = user.getRated();
        this.totalPost = user.getTotalPost();
        this.isNew = user.isNew();
        this.apiToken = user.getApiToken();
        this.authToken = user.getAuthToken();
        this.avatar = user.getAvatar();
        this.countFollowers = user.getCountFollowers();
        this.countFollowing = user.getCountFollowing();
        this.countSharings = user.getCountSharings();
        this.countLikes = user.getCountLikes();
        this.status = user.getStatus();
        this.user = user.getUser();
        this.isFollowed = user.isFollowed();
        this.userRating = user.getUserRating();
        this.qrcode = user.getQrcode();
        this.users = user.getUsers();
        this.follows = user.getFollows();
        this.city = user.getCity();
        this.meta = user.getMeta();
        this.dob = user.getDob();
        this.fbName = user.getFbName();
        this.wcName = user.getWcName();
        this.enMinimods = user.getEnMinimods();
        this.cnMinimods = user.getCnMinimods();
        this.enCategories = user.getEnCategories();
        this.listMinimods = user.getListMinimods();
        this.listCategories = user.getListCategories();
        this.cnCategories = user.getCnCategories();
        this.isSelected = user.isSelected();
        this.ownerMinimods = user.getOwnerMinimods();
        this.following = user.getFollowing();
        this.followers = user.getFollowers();
        this.hasMinimod = user.isHasMinimod();
        this.chatRooms = user.getChatRooms();
        this.groupPosts = user.getGroupPosts();
        this.listPosts = user.getListPosts();
        this.settingEmail  = user.getSettingEmail();
        this.settingPush = user.getSettingPush();
        this.allowEmail = user.isAllowEmail();
        this.allowPush = user.isAllowPush();
        this.role = user.getRole();

        // These three are read straight from the fields, which compiles because copy is inside
        // User and can see another User's private fields.
        this.isBlocked = user.isBlocked;
        this.hasPassword = user.hasPassword;
        this.minimods = user.minimods;
    }
}
