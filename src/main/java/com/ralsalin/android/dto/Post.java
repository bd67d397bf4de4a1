/*
 * Gson model for a post that is also Parcelable and observable for data binding. JSON fills the
 * API fields, including nested User, Category, Avatar, Video and AddOn objects, and list answers
 * use the same class with "posts" and Meta. Three more flags (loading, showTime, ignorePreview)
 * are client state. The Parcel constructor and writeToParcel move all thirty-seven fields in one
 * fixed order, and copy mirrors the same fields by reference. hasLocation gates getLatLng, and
 * getHeightDefaultPhoto sizes the media area from the first image or the video.
 */
package com.ralsalin.android.dto;

import android.content.Context;
import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A post (an item with photos or a video) as the API sends it. The same class is the envelope
 * of the post lists: posts and meta are filled when a list endpoint answers.
 */
public class Post extends BaseObservable implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("short_description")
    private String shortDescription;
    @SerializedName("hashtag")
    private String hashtag;
    /**
     * Price and tax are parsed as doubles, and enableTax is a separate flag; nothing here combines
     * them into a total.
     */
    @SerializedName("price")
    private double price;
    @SerializedName("tax")
    private double tax;
    @SerializedName("enable_tax")
    private boolean enableTax;
    /**
     * Counts and their flags hold the values last received. Nothing here changes a count when a
     * flag changes; for example, setLiked(true) leaves likeCount as it was.
     */
    @SerializedName("like_count")
    private int likeCount;
    @SerializedName("is_liked")
    private boolean isLiked;
    @SerializedName("favorites_count")
    private int favoritesCount;
    @SerializedName("is_favorite")
    private boolean isFavorite;
    @SerializedName("share_count")
    private int shareCount;
    /**
     * Plain view count from the API; nothing here increments it.
     */
    @SerializedName("view")
    private int view;
    @SerializedName("is_sold")
    private boolean isSold;
    /**
     * The JSON key "has_gif" maps to isHasGif; Gson uses the annotation, not the field name.
     */
    @SerializedName("has_gif")
    private boolean isHasGif;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Boxed Double, so a missing key stays null, which hasLocation and the Parcel code treat
     * differently from 0.0.
     */
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("post_url")
    private String postUrl;
    @SerializedName("user")
    private User user;
    @SerializedName("original_user")
    private User originalUser;
    @SerializedName("category")
    private Category category;
    /**
     * Each display entry is a CategoryDisplaying, parceled through its CREATOR.
     */
    @SerializedName("category_displaying")
    private List<CategoryDisplaying> categoryDisplaying;
    /**
     * minimod is parsed as a Category, as is each entry of minimods.
     */
    @SerializedName("minimod")
    private Category minimod;
    @SerializedName("minimods")
    private List<Category> minimods;
    @SerializedName("post_images")
    private List<Avatar> postImages;
    /**
     * Two Video fields are kept apart: getHeightDefaultPhoto falls back on postVideo, while video
     * is only parceled and copied here.
     */
    @SerializedName("post_video")
    private Video postVideo;
    @SerializedName("video")
    private Video video;
    /**
     * The QR code image is an Avatar, like imageHeader and each entry of postImages.
     */
    @SerializedName("qrcode")
    private Avatar qrCode;
    @SerializedName("add_ons")
    private List<AddOn> addOns;
    @SerializedName("image_header")
    private Avatar imageHeader;
    /**
     * Each entry is parsed and parceled as a Post, so parceling a list answer recurses into every
     * item.
     */
    @SerializedName("posts")
    private List<Post> posts;
    @SerializedName("meta")
    private Meta meta;
    private boolean isLoading;
    private boolean showTime;
    private boolean ignorePreview;

    /**
     * Gson uses this no-argument constructor, so field defaults come from here: null, zero or
     * false.
     */
    public Post() {
    }

    /**
     * Builds a post holding only an id; every other field is null, zero or false.
     */
    public Post(String id) {
        this.id = id;
    }

    /**
     * Builds a placeholder item that carries only the loading flag.
     */
    public Post(boolean isLoading) {
        this.isLoading = isLoading;
    }

    protected Post(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        shortDescription = in.readString();
        hashtag = in.readString();
        price = in.readDouble();
        tax = in.readDouble();
        // Booleans are stored as single bytes, 1 for true, so any non-zero byte reads back as
        // true.
        enableTax = in.readByte() != 0;
        likeCount = in.readInt();
        isLiked = in.readByte() != 0;
        favoritesCount = in.readInt();
        isFavorite = in.readByte() != 0;
        shareCount = in.readInt();
        view = in.readInt();
        isSold = in.readByte() != 0;
        isHasGif = in.readByte() != 0;
        createdAt = in.readString();
        // readValue restores the boxed Double or null that writeValue stored, so a post without a
        // position keeps null instead of becoming 0.0.
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        postUrl = in.readString();
        // Nested Parcelables are read with their class's loader so Parcel can locate each CREATOR;
        // one written as null reads back as null.
        user = in.readParcelable(User.class.getClassLoader());
        originalUser = in.readParcelable(User.class.getClassLoader());
        category = in.readParcelable(Category.class.getClassLoader());
        // Lists are rebuilt through each element type's CREATOR; a list written as null comes back
        // null rather than empty.
        categoryDisplaying = in.createTypedArrayList(CategoryDisplaying.CREATOR);
        minimod = in.readParcelable(Category.class.getClassLoader());
        minimods = in.createTypedArrayList(Category.CREATOR);
        postImages = in.createTypedArrayList(Avatar.CREATOR);
        postVideo = in.readParcelable(Video.class.getClassLoader());
        video = in.readParcelable(Video.class.getClassLoader());
        qrCode = in.readParcelable(Avatar.class.getClassLoader());
        addOns = in.createTypedArrayList(AddOn.CREATOR);
        imageHeader = in.readParcelable(Avatar.class.getClassLoader());
        // Recurses into Post.CREATOR for every nested post.
        posts = in.createTypedArrayList(Post.CREATOR);
        meta = in.readParcelable(Meta.class.getClassLoader());
        isLoading = in.readByte() != 0;
        showTime = in.readByte() != 0;
        // The last three bytes are the client flags, matching the tail of writeToParcel.
        ignorePreview = in.readByte() != 0;
    }

    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel in) {
            // Invoked by Parcel for a top-level post and for each entry of posts.
            return new Post(in);
        }

        @Override
        public Post[] newArray(int size) {
            // Array slots start null; Parcel fills them.
            return new Post[size];
        }
    };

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getHashtag() {
        return hashtag;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public boolean isEnableTax() {
        return enableTax;
    }

    public void setEnableTax(boolean enableTax) {
        this.enableTax = enableTax;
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

    public void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public int getFavoritesCount() {
        return favoritesCount;
    }

    public void setFavoritesCount(int favoritesCount) {
        this.favoritesCount = favoritesCount;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }

    public boolean isSold() {
        return isSold;
    }

    public void setSold(boolean isSold) {
        this.isSold = isSold;
    }

    public boolean isHasGif() {
        return isHasGif;
    }

    public void setHasGif(boolean isHasGif) {
        this.isHasGif = isHasGif;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getOriginalUser() {
        return originalUser;
    }

    public void setOriginalUser(User originalUser) {
        this.originalUser = originalUser;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public List<CategoryDisplaying> getCategoryDisplaying() {
        return categoryDisplaying;
    }

    public void setCategoryDisplaying(List<CategoryDisplaying> categoryDisplaying) {
        this.categoryDisplaying = categoryDisplaying;
    }

    public Category getMinimod() {
        return minimod;
    }

    public void setMinimod(Category minimod) {
        this.minimod = minimod;
    }

    public List<Category> getMinimods() {
        return minimods;
    }

    public void setMinimods(List<Category> minimods) {
        this.minimods = minimods;
    }

    public List<Avatar> getPostImages() {
        return postImages;
    }

    public void setPostImages(List<Avatar> postImages) {
        this.postImages = postImages;
    }

    public Video getPostVideo() {
        return postVideo;
    }

    public void setPostVideo(Video postVideo) {
        this.postVideo = postVideo;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public Avatar getQrCode() {
        return qrCode;
    }

    public void setQrCode(Avatar qrCode) {
        this.qrCode = qrCode;
    }

    public List<AddOn> getAddOns() {
        return addOns;
    }

    public void setAddOns(List<AddOn> addOns) {
        this.addOns = addOns;
    }

    public Avatar getImageHeader() {
        return imageHeader;
    }

    public void setImageHeader(Avatar imageHeader) {
        this.imageHeader = imageHeader;
    }

    public List<Post> getPosts() {
        return posts;
    }

    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public void setIgnorePreview(boolean ignorePreview) {
        this.ignorePreview = ignorePreview;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public boolean isIgnorePreview() {
        return ignorePreview;
    }

    /**
     * True when the post carries a non-zero position.
     */
    public boolean hasLocation() {
        // A null in either coordinate means no location. Otherwise only the exact point (0.0, 0.0)
        // is rejected: (0.0, 5.0) counts as a location, but (0.0, 0.0) does not. The null checks
        // come first so the unboxing can't throw.
        return latitude != null && longitude != null && (latitude != 0.0 || longitude != 0.0);
    }

    /**
     * The position as a map point; (0, 0) when the post has none, which the map callers skip.
     */
    public LatLng getLatLng() {
        // Because the fallback is (0, 0), callers can't tell a missing position from the result
        // alone; hasLocation is the test. The null checks inside hasLocation keep the unboxing
        // here from throwing.
        return hasLocation() ? new LatLng(latitude, longitude) : new LatLng(0, 0);
    }

    /**
     * A null LatLng clears both coordinates to null, so hasLocation turns false. A non-null one is
     * stored as is, and (0, 0) still reads as no location.
     */
    public void setLatLng(LatLng latLng) {
        this.latitude = latLng == null ? null : latLng.latitude;
        this.longitude = latLng == null ? null : latLng.longitude;
    }

    /**
     * Height of the photo area at screen width: the first photo's scaled height, else the video's,
     * else a square of the screen width.
     */
    public int getHeightDefaultPhoto(Context context) {
        // Height stays 0 when there is no first image or its scaled height is 0, which triggers
        // the video fallback.
        int height = 0;
        if (postImages != null && !postImages.isEmpty() && postImages.get(0) != null) {
            // Only the first image is measured; later images don't affect the result.
            height = postImages.get(0).getScaleHeight(context);
        }
        // The video is tried only when the image gave 0; a negative image height skips the video
        // and falls to the screen width below.
        if (height == 0 && postVideo != null) {
            height = postVideo.getScaleHeight(context);
        }
        // Any non-positive height becomes the screen width in pixels, giving a square. For
        // example, with no images and no video on a 1080-pixel-wide screen, the result is 1080.
        return height > 0 ? height : context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Shallow copy of every field of the source, which must not be null.
     */
    public void copy(Post other) {
        // Lists and nested objects are assigned by reference, not cloned, so mutating the list
        // held by other.postImages also changes this post's list.
        this.id = other.id;
        this.title = other.title;
        this.description = other.description;
        this.shortDescription = other.shortDescription;
        this.hashtag = other.hashtag;
        this.price = other.price;
        this.tax = other.tax;
        this.enableTax = other.enableTax;
        this.likeCount = other.likeCount;
        this.isLiked = other.isLiked;
        this.favoritesCount = other.favoritesCount;
        this.isFavorite = other.isFavorite;
        this.shareCount = other.shareCount;
        this.view = other.view;
        this.isSold = other.isSold;
        this.isHasGif = other.isHasGif;
        this.createdAt = other.createdAt;
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        this.postUrl = other.postUrl;
        this.user = other.user;
        this.originalUser = other.originalUser;
        this.category = other.category;
        this.categoryDisplaying = other.categoryDisplaying;
        this.minimod = other.minimod;
        this.minimods = other.minimods;
        this.postImages = other.postImages;
        this.postVideo = other.postVideo;
        this.video = other.video;
        this.qrCode = other.qrCode;
        this.addOns = other.addOns;
        this.imageHeader = other.imageHeader;
        this.posts = other.posts;
        this.meta = other.meta;
        // The client flags are copied as well; for example, a source with isLoading true makes
        // this post a loading item.
        this.isLoading = other.isLoading;
        this.showTime = other.showTime;
        this.ignorePreview = other.ignorePreview;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    /**
     * Must keep the same field order as the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(shortDescription);
        dest.writeString(hashtag);
        dest.writeDouble(price);
        dest.writeDouble(tax);
        dest.writeByte((byte) (enableTax ? 1 : 0));
        dest.writeInt(likeCount);
        dest.writeByte((byte) (isLiked ? 1 : 0));
        dest.writeInt(favoritesCount);
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeInt(shareCount);
        dest.writeInt(view);
        dest.writeByte((byte) (isSold ? 1 : 0));
        dest.writeByte((byte) (isHasGif ? 1 : 0));
        dest.writeString(createdAt);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeString(postUrl);
        // The flags are passed through to the nested writeParcelable calls.
        dest.writeParcelable(user, flags);
        dest.writeParcelable(originalUser, flags);
        dest.writeParcelable(category, flags);
        dest.writeTypedList(categoryDisplaying);
        dest.writeParcelable(minimod, flags);
        dest.writeTypedList(minimods);
        dest.writeTypedList(postImages);
        dest.writeParcelable(postVideo, flags);
        dest.writeParcelable(video, flags);
        dest.writeParcelable(qrCode, flags);
        dest.writeTypedList(addOns);
        dest.writeParcelable(imageHeader, flags);
        dest.writeTypedList(posts);
        dest.writeParcelable(meta, flags);
        dest.writeByte((byte) (isLoading ? 1 : 0));
        dest.writeByte((byte) (showTime ? 1 : 0));
        // A field added to the class must be added here, at the same position in the Parcel
        // constructor, and in copy, or it is lost on a Parcel round trip or a copy.
        dest.writeByte((byte) (ignorePreview ? 1 : 0));
    }
}
