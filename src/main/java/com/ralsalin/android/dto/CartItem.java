/*
 * Models one line of a cart or order as parsed by Gson, where each annotated field is bound from
 * the JSON key named in its SerializedName, and carries it between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel move the same seventeen values in one fixed
 * sequence, so a field added to one must be added to the other at the same position. Add-ons come
 * in two lists, one under the cart key and one under the order key. The boolean constructor yields
 * a list placeholder whose other fields keep their defaults of null, 0 and false.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A post in a cart or an order, with its quantity, add-ons and notes.
 */
public class CartItem extends BaseObservable implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("post")
    private Post post;
    @SerializedName("quantity")
    private int quantity;
    /**
     * Kept as a double as received; nothing here recomputes it from quantity or post, so it only
     * changes through setTotal or parsing.
     */
    @SerializedName("total")
    private double total;
    @SerializedName("tax_price")
    private double taxPrice;
    @SerializedName("note")
    private String note;
    @SerializedName("note_pickup")
    private String notePickup;
    @SerializedName("time_pickup")
    private String timePickup;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("user")
    private User user;
    @SerializedName("seller")
    private User seller;
    @SerializedName("cart")
    private Cart cart;
    @SerializedName("order")
    private Order order;
    /**
     * Filled from cart_addons, while orderAddons comes from order_addons; either stays null when
     * its key is absent, and the Parcel keeps that null.
     */
    @SerializedName("cart_addons")
    private List<CardAddsOn> cardAddsOns;
    @SerializedName("order_addons")
    private List<CardAddsOn> orderAddons;
    /**
     * Neither flag has a SerializedName, so Gson matches them by their field names, showDelivery
     * and isLoading; both still travel through the Parcel.
     */
    private boolean showDelivery;
    private boolean isLoading;

    public CartItem() {
    }

    /**
     * Builds a placeholder item that carries only the loading flag.
     */
    public CartItem(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * Reads values in exactly the sequence writeToParcel wrote them; a Parcel has no field names,
     * so reading one value out of turn misreads every value after it.
     */
    protected CartItem(Parcel in) {
        id = in.readString();
        // readParcelable needs the class loader of the nested type to rebuild it, and returns null
        // where writeParcelable was given null.
        post = in.readParcelable(Post.class.getClassLoader());
        quantity = in.readInt();
        total = in.readDouble();
        taxPrice = in.readDouble();
        note = in.readString();
        notePickup = in.readString();
        timePickup = in.readString();
        createdAt = in.readString();
        user = in.readParcelable(User.class.getClassLoader());
        seller = in.readParcelable(User.class.getClassLoader());
        cart = in.readParcelable(Cart.class.getClassLoader());
        order = in.readParcelable(Order.class.getClassLoader());
        cardAddsOns = in.createTypedArrayList(CardAddsOn.CREATOR);
        orderAddons = in.createTypedArrayList(CardAddsOn.CREATOR);
        // Booleans travel as one byte: true is written as 1 and read back as 1 != 0, which is
        // true; false is written as 0.
        showDelivery = in.readByte() != 0;
        isLoading = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by name to rebuild CartItem instances and arrays
     * from a Parcel; it delegates to the Parcel constructor.
     */
    public static final Creator<CartItem> CREATOR = new Creator<CartItem>() {
        @Override
        public CartItem createFromParcel(Parcel in) {
            return new CartItem(in);
        }

        @Override
        public CartItem[] newArray(int size) {
            return new CartItem[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Post getPost() {
        return post;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getTaxPrice() {
        return taxPrice;
    }

    public void setTaxPrice(double taxPrice) {
        this.taxPrice = taxPrice;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNotePickup() {
        return notePickup;
    }

    public void setNotePickup(String notePickup) {
        this.notePickup = notePickup;
    }

    public String getTimePickup() {
        return timePickup;
    }

    public void setTimePickup(String timePickup) {
        this.timePickup = timePickup;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getSeller() {
        return seller;
    }

    public void setSeller(User seller) {
        this.seller = seller;
    }

    public Cart getCart() {
        return cart;
    }

    public void setCart(Cart cart) {
        this.cart = cart;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this item.
     */
    public List<CardAddsOn> getCardAddsOns() {
        return cardAddsOns;
    }

    public void setCardAddsOns(List<CardAddsOn> cardAddsOns) {
        this.cardAddsOns = cardAddsOns;
    }

    public List<CardAddsOn> getOrderAddons() {
        return orderAddons;
    }

    public void setOrderAddons(List<CardAddsOn> orderAddons) {
        this.orderAddons = orderAddons;
    }

    public boolean isShowDelivery() {
        return showDelivery;
    }

    public void setShowDelivery(boolean showDelivery) {
        this.showDelivery = showDelivery;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * Same as setCreatedAt, under the name the order list calls.
     */
    public void setCreated_at(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public int describeContents() {
        // Zero marks that no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Must keep the same field order as the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(post, flags);
        dest.writeInt(quantity);
        dest.writeDouble(total);
        dest.writeDouble(taxPrice);
        dest.writeString(note);
        dest.writeString(notePickup);
        dest.writeString(timePickup);
        dest.writeString(createdAt);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(seller, flags);
        dest.writeParcelable(cart, flags);
        dest.writeParcelable(order, flags);
        dest.writeTypedList(cardAddsOns);
        dest.writeTypedList(orderAddons);
        dest.writeByte((byte) (showDelivery ? 1 : 0));
        dest.writeByte((byte) (isLoading ? 1 : 0));
    }
}
