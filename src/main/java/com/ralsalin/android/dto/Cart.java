/*
 * Holds one seller's cart: the seller, the chosen delivery option and the items. As an envelope it
 * also holds a single cart, a page of carts and paging meta. Parsing fills only the keys the
 * answer contains. Every field, nested lists included, is carried through a Parcel in a fixed
 * order.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A cart: the items bought from one seller, with the delivery chosen. The same class is the
 * envelope of the cart answers.
 */
public class Cart extends BaseObservable implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("seller")
    private User seller;
    @SerializedName("delivery_option")
    private DeliveryOption deliveryOption;
    /**
     * Items still in the cart and items of a placed order share the CartItem type but are kept in
     * separate lists.
     */
    @SerializedName("cart_items")
    private List<CartItem> cartItems;
    @SerializedName("order_items")
    private List<CartItem> orderItems;
    /**
     * Envelope fields: cart for a single answer, carts with meta for a list. A Cart can therefore
     * contain Carts.
     */
    @SerializedName("cart")
    private Cart cart;
    @SerializedName("carts")
    private List<Cart> carts;
    @SerializedName("meta")
    private Meta meta;

    /**
     * This is the only constructor, so instances come from CREATOR or from reflection-based
     * parsing.
     */
    protected Cart(Parcel in) {
        id = in.readString();
        seller = in.readParcelable(User.class.getClassLoader());
        deliveryOption = in.readParcelable(DeliveryOption.class.getClassLoader());
        // Each list reads back as null if it was null when written. Elements are rebuilt through
        // the given CREATOR.
        cartItems = in.createTypedArrayList(CartItem.CREATOR);
        orderItems = in.createTypedArrayList(CartItem.CREATOR);
        cart = in.readParcelable(Cart.class.getClassLoader());
        carts = in.createTypedArrayList(Cart.CREATOR);
        meta = in.readParcelable(Meta.class.getClassLoader());
    }

    public static final Creator<Cart> CREATOR = new Creator<Cart>() {
        @Override
        public Cart createFromParcel(Parcel in) {
            return new Cart(in);
        }

        @Override
        public Cart[] newArray(int size) {
            return new Cart[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public User getSeller() {
        return seller;
    }

    public void setSeller(User seller) {
        this.seller = seller;
    }

    public DeliveryOption getDeliveryOption() {
        return deliveryOption;
    }

    public void setDeliveryOption(DeliveryOption deliveryOption) {
        this.deliveryOption = deliveryOption;
    }

    public List<CartItem> getCartItems() {
        return cartItems;
    }

    public void setCartItems(List<CartItem> cartItems) {
        this.cartItems = cartItems;
    }

    public List<CartItem> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<CartItem> orderItems) {
        this.orderItems = orderItems;
    }

    public Cart getCart() {
        return cart;
    }

    public void setCart(Cart cart) {
        this.cart = cart;
    }

    public List<Cart> getCarts() {
        return carts;
    }

    public void setCarts(List<Cart> carts) {
        this.carts = carts;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must keep the same field order as the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(seller, flags);
        dest.writeParcelable(deliveryOption, flags);
        dest.writeTypedList(cartItems);
        dest.writeTypedList(orderItems);
        // Recurses into the nested cart and each cart in carts. This writes the whole tree; a
        // chain of carts that refers back to itself would never end.
        dest.writeParcelable(cart, flags);
        dest.writeTypedList(carts);
        dest.writeParcelable(meta, flags);
    }
}
