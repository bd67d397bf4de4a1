/*
 * Gson model for orders and invoices that can also be passed between Android components as a
 * Parcelable. One class parses a single order, a wrapper with one "order" or "order_invoice", and
 * list answers with "orders" or "invoices" plus paging Meta, so the nested values are Orders too.
 * The Parcel constructor reads, and writeToParcel writes, the same twenty-three values in one
 * fixed order. Nested objects go through writeParcelable and lists through writeTypedList, so each
 * nested type must be Parcelable.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An order or an invoice. The same class is the envelope of the order answers (order, orders,
 * invoices, order_invoice and meta).
 */
public class Order extends BaseObservable implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("order_number")
    private String orderNumber;
    /**
     * Order and invoice states are plain strings from the API; this class doesn't check their
     * values.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("invoice_status")
    private String invoiceStatus;
    @SerializedName("note")
    private String note;
    /**
     * Amounts are kept as the doubles parsed from JSON. Nothing here derives total from subtotal
     * and taxPrice, so each is shown as the API sent it.
     */
    @SerializedName("subtotal")
    private double subtotal;
    @SerializedName("tax_price")
    private double taxPrice;
    @SerializedName("total")
    private double total;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user")
    private User user;
    @SerializedName("seller")
    private User seller;
    @SerializedName("payment")
    private Payment payment;
    @SerializedName("shipping_address")
    private ShippingAddress shippingAddress;
    @SerializedName("delivery_option")
    private DeliveryOption deliveryOption;
    @SerializedName("qrcode")
    private Avatar qrcode;
    /**
     * Line items reuse CartItem; when parceled, they go through CartItem.CREATOR.
     */
    @SerializedName("order_items")
    private List<CartItem> orderItems;
    @SerializedName("orders")
    private List<Order> orders;
    /**
     * Invoice entries are parsed with this same class, so they have every Order field, whether set
     * or not.
     */
    @SerializedName("invoices")
    private List<Order> invoices;
    /**
     * Set when the answer wraps a single order. As nested Order objects, order and orderInvoice
     * can themselves hold nested values, and parceling recurses into them.
     */
    @SerializedName("order")
    private Order order;
    @SerializedName("order_invoice")
    private Order orderInvoice;
    @SerializedName("meta")
    private Meta meta;
    private boolean isLoading;

    public Order() {
    }

    /**
     * Builds a placeholder item that carries only the loading flag.
     */
    public Order(boolean isLoading) {
        // All API fields stay null or zero.
        this.isLoading = isLoading;
    }

    protected Order(Parcel in) {
        id = in.readString();
        orderNumber = in.readString();
        status = in.readString();
        invoiceStatus = in.readString();
        note = in.readString();
        subtotal = in.readDouble();
        taxPrice = in.readDouble();
        total = in.readDouble();
        createdAt = in.readString();
        updatedAt = in.readString();
        // Each nested object is read with its own class's loader so the Parcel can find that
        // type's CREATOR. A null written by writeParcelable comes back as null.
        user = in.readParcelable(User.class.getClassLoader());
        seller = in.readParcelable(User.class.getClassLoader());
        payment = in.readParcelable(Payment.class.getClassLoader());
        shippingAddress = in.readParcelable(ShippingAddress.class.getClassLoader());
        deliveryOption = in.readParcelable(DeliveryOption.class.getClassLoader());
        qrcode = in.readParcelable(Avatar.class.getClassLoader());
        // An empty list written here comes back as an empty list, and a null one as null, so the
        // two cases stay distinct after the round trip.
        orderItems = in.createTypedArrayList(CartItem.CREATOR);
        orders = in.createTypedArrayList(Order.CREATOR);
        invoices = in.createTypedArrayList(Order.CREATOR);
        order = in.readParcelable(Order.class.getClassLoader());
        orderInvoice = in.readParcelable(Order.class.getClassLoader());
        meta = in.readParcelable(Meta.class.getClassLoader());
        // Booleans travel as one byte, 1 for true and 0 for false; any non-zero byte reads as
        // true.
        isLoading = in.readByte() != 0;
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            // Called by Parcel whenever an Order is read, including the nested order and
            // orderInvoice values and every entry of orders and invoices.
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            // Used by Parcel when restoring arrays; each slot starts null.
            return new Order[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public double getTaxPrice() {
        return taxPrice;
    }

    public void setTaxPrice(double taxPrice) {
        this.taxPrice = taxPrice;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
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

    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public ShippingAddress getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(ShippingAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public DeliveryOption getDeliveryOption() {
        return deliveryOption;
    }

    public void setDeliveryOption(DeliveryOption deliveryOption) {
        this.deliveryOption = deliveryOption;
    }

    public Avatar getQrcode() {
        return qrcode;
    }

    public void setQrcode(Avatar qrcode) {
        this.qrcode = qrcode;
    }

    public List<CartItem> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<CartItem> orderItems) {
        this.orderItems = orderItems;
    }

    public List<Order> getOrders() {
        return orders;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

    public List<Order> getInvoices() {
        return invoices;
    }

    public void setInvoices(List<Order> invoices) {
        this.invoices = invoices;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public Order getOrderInvoice() {
        return orderInvoice;
    }

    public void setOrderInvoice(Order orderInvoice) {
        this.orderInvoice = orderInvoice;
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

    @Override
    public int describeContents() {
        // Zero because nothing written holds a file descriptor.
        return 0;
    }

    /**
     * Must keep the same field order as the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(orderNumber);
        dest.writeString(status);
        dest.writeString(invoiceStatus);
        dest.writeString(note);
        dest.writeDouble(subtotal);
        dest.writeDouble(taxPrice);
        dest.writeDouble(total);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        // The same flags are passed to each nested writeParcelable so nested objects are written
        // with the same context.
        dest.writeParcelable(user, flags);
        dest.writeParcelable(seller, flags);
        dest.writeParcelable(payment, flags);
        dest.writeParcelable(shippingAddress, flags);
        dest.writeParcelable(deliveryOption, flags);
        dest.writeParcelable(qrcode, flags);
        // writeTypedList writes a -1 length for a null list, which createTypedArrayList reads back
        // as null.
        dest.writeTypedList(orderItems);
        dest.writeTypedList(orders);
        dest.writeTypedList(invoices);
        dest.writeParcelable(order, flags);
        dest.writeParcelable(orderInvoice, flags);
        dest.writeParcelable(meta, flags);
        dest.writeByte((byte) (isLoading ? 1 : 0));
    }
}
