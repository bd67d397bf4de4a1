/*
 * Holds a post being composed and turns it into the request fields and the Post model that other
 * code uses. Setters fill the fields, and the Parcel constructor and writeToParcel carry them
 * between components; both must read and write in the same order. canNewPost checks the minimum
 * content before getParams builds the string map for a new post. Several getters normalize on
 * read: id and description never return null, the schedule falls back to a current-time value, and
 * the hashtag text is reduced to its #tags. convertPost copies those same normalized values into a
 * Post.
 */
package com.ralsalin.android.dto;

import android.content.Context;
import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.DateUtils;
import com.ralsalin.android.utils.GPSTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Posting extends BaseObservable implements Parcelable{

    private List<ItemPhoto> itemPhotos;
    private String id;
    private String title;
    private String description;
    private Category category;
    private double pricePost;
    private String address;
    private String countryCode;
    private LatLng latLng;
    private PhotoPost photoPost;
    private ItemPhoto cover;
    private String schedulePost;
    private String hashtag;
    private String createdAt;
    private Borough borough;
    private Neighborhood neighborhood;

    public Posting() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Moving or adding a field on one
     * side only shifts every later value, so hashtag, schedulePost and createdAt must stay in this
     * sequence on both sides.
     */
    protected Posting(Parcel in) {
        itemPhotos = in.createTypedArrayList(ItemPhoto.CREATOR);
        id = in.readString();
        title = in.readString();
        description = in.readString();
        category = in.readParcelable(Category.class.getClassLoader());
        pricePost = in.readDouble();
        address = in.readString();
        countryCode = in.readString();
        hashtag = in.readString();
        schedulePost = in.readString();
        createdAt = in.readString();
        latLng = in.readParcelable(LatLng.class.getClassLoader());
        photoPost = in.readParcelable(PhotoPost.class.getClassLoader());
        cover = in.readParcelable(Avatar.class.getClassLoader());
        borough = in.readParcelable(Borough.class.getClassLoader());
        neighborhood = in.readParcelable(Neighborhood.class.getClassLoader());
    }

    public static final Creator<Posting> CREATOR = new Creator<Posting>() {
        @Override
        public Posting createFromParcel(Parcel in) {
            return new Posting(in);
        }

        @Override
        public Posting[] newArray(int size) {
            return new Posting[size];
        }
    };

    public List<ItemPhoto> getItemPhotos() {
        return itemPhotos;
    }

    public void setItemPhotos(List<ItemPhoto> itemPhotos) {
        this.itemPhotos = itemPhotos;
    }

    public String getId() {
        return id == null ? "" : id;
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
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public double getPricePost() {
        return pricePost;
    }

    public void setPricePost(double pricePost) {
        this.pricePost = pricePost;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public PhotoPost getPhotoPost() {
        return photoPost;
    }

    public void setPhotoPost(PhotoPost photoPost) {
        this.photoPost = photoPost;
    }

    public ItemPhoto getCover() {
        return cover;
    }

    public void setCover(ItemPhoto cover) {
        this.cover = cover;
    }

    public String getSchedulePost() {
        // When the stored value is null or empty, a value is built from the current time on each
        // call, so two calls can return different strings. getParams and convertPost both use this
        // value as the creation time.
        return TextUtils.isEmpty(schedulePost) ? DateUtils.getDefaultCurrentDateTimeReservation(new Date()) : schedulePost;
    }

    public void setSchedulePost(String schedulePost) {
        this.schedulePost = schedulePost;
    }

    public Borough getBorough() {
        return borough;
    }

    public void setBorough(Borough borough) {
        this.borough = borough;
    }

    public Neighborhood getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(Neighborhood neighborhood) {
        this.neighborhood = neighborhood;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(itemPhotos);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeParcelable(category, flags);
        dest.writeDouble(pricePost);
        dest.writeString(address);
        dest.writeString(countryCode);
        dest.writeString(hashtag);
        dest.writeString(schedulePost);
        dest.writeString(createdAt);
        dest.writeParcelable(latLng, flags);
        dest.writeParcelable(photoPost, flags);
        dest.writeParcelable(cover, flags);
        dest.writeParcelable(borough, flags);
        dest.writeParcelable(neighborhood, flags);
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getHashtag() {
        // Keeps only the tokens made of # followed by word characters (letters, digits,
        // underscore), each prefixed by a space. For "hi #a #b-c" the matches are #a and #b,
        // giving " #a #b" with a leading space. Null or empty stored text gives "".
        StringBuilder postHashtag = new StringBuilder();

        if (!TextUtils.isEmpty(hashtag)) {
            Matcher hashTagMatcher = Pattern.compile("(#\\w+)").matcher(hashtag);
            while (hashTagMatcher.find()) {
                postHashtag.append(" ");
                postHashtag.append(hashTagMatcher.group(1));
            }
        }

        return postHashtag.toString();
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public boolean isLatLngAvailable () {
        // A null LatLng counts as no location. So does a latitude or a longitude of exactly 0.0,
        // even when the other coordinate is set.
        return getLatLng() != null && getLatLng().latitude != 0.0 && getLatLng().longitude != 0.0;
    }

    public static boolean canNewPost (Posting posting) {
        // A post needs media (a photo post, or a cover with a non-empty id), a category with a
        // non-empty id, and a non-empty title. getParams reads the category id without a null
        // check, so it relies on this check having passed.
        return (posting.getPhotoPost() != null || (posting.getCover() != null && !TextUtils.isEmpty(posting.getCover().getId()))) //Photos
                && posting.getCategory()!=null && !TextUtils.isEmpty(posting.getCategory().getId()) //Category
                && !TextUtils.isEmpty(posting.getTitle()); //Title
    }

    /**
     * Builds the form fields from the posting argument. Title, category_id, latitude, longitude,
     * price and created_at are always put; the other keys are added only when they have a value.
     */
    public Map<String, String> getParams(Context context, Posting posting) {
        Map<String, String> params = new HashMap<>();
        params.put("title", posting.getTitle());
        params.put("category_id", posting.getCategory().getId());

        if (!TextUtils.isEmpty(posting.getDescription()))
            params.put("description", posting.getDescription());

        if (!TextUtils.isEmpty(posting.getHashtag()))
            params.put("hashtag", posting.getHashtag());

        // When isLatLngAvailable is false, the coordinates come from a GPSTracker built on the
        // given context instead of the stored LatLng.
        if (isLatLngAvailable()) {
            params.put("latitude", String.valueOf(posting.getLatLng().latitude));
            params.put("longitude", String.valueOf(posting.getLatLng().longitude));
        } else {
            GPSTracker gpsTracker = new GPSTracker(context);
            params.put("latitude", String.valueOf(gpsTracker.latitude));
            params.put("longitude", String.valueOf(gpsTracker.longitude));
        }

        params.put("price", String.valueOf(posting.getPricePost()));
        params.put("created_at", posting.getSchedulePost());

        // country_id is added only when the configured country id is not "233".
        if (!TextUtils.equals(AppConfigHelper.getInstance(context).getCountryId(), "233")) {
            params.put("country_id", posting.getCountryCode());
        }

        if (posting.getPhotoPost() != null) {


            if (!CollectionUtils.isEmpty(posting.getPhotoPost().getPhotos())) {
                // The cover photo goes first in the list of image ids
                List<String> postImages = new ArrayList<>();
                // Photos with empty ids are skipped. Each cover is inserted at index 0, so photos
                // 5, 7 (cover), 9 give the order 7, 5, 9; if several are covers, the last one seen
                // ends up first.
                for (Avatar photo : posting.getPhotoPost().getPhotos()) {
                    if (!TextUtils.isEmpty(photo.getId())) {
                        if (photo.isCover()) postImages.add(0, photo.getId());
                        else postImages.add(photo.getId());
                    }
                }
                String[] result = new String[postImages.size()];
                for (int i = 0; i < postImages.size(); i++) {
                    result[i] = postImages.get(i);
                }

                // Arrays.toString sends all ids as one string such as "[7, 5, 9]". A photo list
                // whose ids are all empty still sends "[]".
                params.put("images_id", Arrays.toString(result));
            }

            // video_id is sent only for a video that exists and has a non-empty id.
            if (posting.getPhotoPost().getVideo() != null && !TextUtils.isEmpty(posting.getPhotoPost().getVideo().getId())) {
                params.put("video_id", posting.getPhotoPost().getVideo().getId());
            }
        }

        if (posting.getBorough() != null && !TextUtils.isEmpty(posting.getBorough().getId())) {
            params.put("borough_id", posting.getBorough().getId());
        }

        if (posting.getNeighborhood() != null && !TextUtils.isEmpty(posting.getNeighborhood().getId())) {
            params.put("neighborhood_id", posting.getNeighborhood().getId());
        }

        return params;
    }

    /**
     * Copies the normalized getter values, so a null description becomes "" and the hashtag
     * becomes the filtered tag list. getPhotoPost() must be non-null here, or the call fails with
     * a NullPointerException.
     */
    public Post convertPost() {
        Post post = new Post(getId());
        post.setTitle(getTitle());
        post.setDescription(getDescription());
        post.setHashtag(getHashtag());
        post.setPrice(getPricePost());
        post.setCreatedAt(getSchedulePost());
        post.setLatLng(getLatLng());
        post.setPostImages(getPhotoPost().getPhotos());
        return post;
    }
}
