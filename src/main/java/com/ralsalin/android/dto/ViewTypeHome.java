/*
 * Describes one row of a home-screen list, combining a Label with either a section header flag,
 * banner pages, a loading marker or a single post, and carrying category and post lists through
 * setters. Each constructor fills only the fields its row kind needs. Screens read the row through
 * isViewContent and showBanner to choose what to draw, and the object can be parcelled for passing
 * between components.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import cn.lightsky.infiniteindicator.Page;

import com.ralsalin.android.enums.Label;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.List;

public class ViewTypeHome extends BaseObservable implements Parcelable {

    private Label label;

    private boolean showLabel;

    private boolean isLoading;

    private List<Category> categories;

    private List<Post> posts;

    private List<Page> bannerPages;

    private Post post;

    /**
     * Header-style row: isShowLabel decides whether the label is drawn as a section title.
     */
    public ViewTypeHome(Label label, boolean isShowLabel) {
        this.label = label;
        this.showLabel = isShowLabel;
    }

    public ViewTypeHome(Label label, List<Page> bannerPages) {
        this.label = label;
        this.bannerPages = bannerPages;
    }

    /**
     * Loading row: the label is forced to LOADING whatever flag is passed.
     */
    public ViewTypeHome(boolean isLoading) {
        this.isLoading = isLoading;
        this.label = Label.LOADING;
    }

    /**
     * True only for a non-header row of the given label; for example, new ViewTypeHome(NEWLY,
     * post) leaves showLabel false, so isViewContent(NEWLY) is true and isViewContent(LOADING) is
     * false.
     */
    public boolean isViewContent(Label label) {
        return this.label == label && !isShowLabel();
    }

    /**
     * Single-post row; showLabel stays false, so isViewContent matches it.
     */
    public ViewTypeHome(Label label, Post post) {
        this.label = label;
        this.post = post;
    }

    /**
     * This read order must mirror writeToParcel: two flag bytes, then categories, then posts, then
     * post, then label.
     */
    protected ViewTypeHome(Parcel in) {
        showLabel = in.readByte() != 0;
        isLoading = in.readByte() != 0;
        categories = in.createTypedArrayList(Category.CREATOR);
        posts = in.createTypedArrayList(Post.CREATOR);
        post = in.readParcelable(Post.class.getClassLoader());
        label = (Label) in.readSerializable();
    }

    public Label getLabel() {
        return label;
    }

    public void setLabel(Label label) {
        this.label = label;
    }

    public boolean isShowLabel() {
        return showLabel;
    }

    /**
     * Requires the header flag, and then either the NEWLY label or a category list that
     * CollectionUtils does not report as empty; a header row with any other label and no
     * categories gives false.
     */
    public boolean showBanner(){
        return isShowLabel() && (getLabel() == Label.NEWLY || !CollectionUtils.isEmpty(categories));
    }

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }

    public List<Page> getBannerPages() {
        return bannerPages;
    }

    public void setBannerPages(List<Page> bannerPages) {
        this.bannerPages = bannerPages;
    }

    public Post getPost() {
        return post;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public List<Post> getPosts() {
        return posts;
    }

    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (showLabel ? 1 : 0));
        dest.writeByte((byte) (isLoading ? 1 : 0));
        dest.writeTypedList(categories);
        dest.writeTypedList(posts);
        dest.writeParcelable(post, flags);
        dest.writeSerializable(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ViewTypeHome> CREATOR = new Creator<ViewTypeHome>() {
        @Override
        public ViewTypeHome createFromParcel(Parcel in) {
            return new ViewTypeHome(in);
        }

        @Override
        public ViewTypeHome[] newArray(int size) {
            return new ViewTypeHome[size];
        }
    };
}
