/*
 * Holds one reservation with its date, slot, party size, phone, note, status, requester and
 * minimod. The same class is also parsed as the API envelope, with booking for a single answer and
 * bookings with meta for a page. It can be sent through a Parcel and copied field by field onto an
 * existing instance. A list can also contain placeholder rows that carry only the loading flag.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ralsalin.android.enums.BookingStatus;

import java.util.List;

/**
 * A reservation booked at a minimod. The same class is the envelope of the booking answers
 * (booking for one, bookings and meta for a list).
 */
public class Booking extends BaseObservable implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("booking_date")
    private String bookingDate;
    @SerializedName("slot_time")
    private String slotTime;
    @SerializedName("number_people")
    private int numberPeople;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("note")
    private String note;
    /**
     * An enum written with writeSerializable and read back with readSerializable. This works
     * because every Java enum is Serializable.
     */
    @SerializedName("status")
    private BookingStatus status;
    @SerializedName("requester")
    private User requester;
    @SerializedName("minimods")
    private Category minimods;
    /**
     * Set by the API through the is_minimod key; this class never derives it from minimods.
     */
    @SerializedName("is_minimod")
    private boolean isMiniMod;
    /**
     * These three fields are filled only when the object is an envelope. On a single reservation
     * they are normally null.
     */
    @SerializedName("booking")
    private Booking booking;
    @SerializedName("bookings")
    private List<Booking> bookings;
    @SerializedName("meta")
    private Meta meta;
    /**
     * No SerializedName key, so the value comes from the constructor or setLoading. It still goes
     * through copy and the Parcel.
     */
    private boolean isLoading;

    public Booking() {
    }

    /**
     * Builds a placeholder item that carries only the loading flag.
     */
    public Booking(boolean isLoading) {
        // Every other field keeps its default: strings and objects null, numberPeople 0, isMiniMod
        // false.
        this.isLoading = isLoading;
    }

    protected Booking(Parcel in) {
        id = in.readString();
        bookingDate = in.readString();
        slotTime = in.readString();
        numberPeople = in.readInt();
        phoneNumber = in.readString();
        note = in.readString();
        status = (BookingStatus) in.readSerializable();
        // readParcelable gives null when writeParcelable was given null, so a missing requester,
        // minimod, nested booking or meta survives the round trip.
        requester = in.readParcelable(User.class.getClassLoader());
        minimods = in.readParcelable(Category.class.getClassLoader());
        isMiniMod = in.readByte() != 0;
        booking = in.readParcelable(Booking.class.getClassLoader());
        // A null list written by writeTypedList reads back as null here, not as an empty list.
        bookings = in.createTypedArrayList(Booking.CREATOR);
        meta = in.readParcelable(Meta.class.getClassLoader());
        isLoading = in.readByte() != 0;
    }

    public static final Creator<Booking> CREATOR = new Creator<Booking>() {
        @Override
        public Booking createFromParcel(Parcel in) {
            return new Booking(in);
        }

        @Override
        public Booking[] newArray(int size) {
            return new Booking[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getSlotTime() {
        return slotTime;
    }

    public void setSlotTime(String slotTime) {
        this.slotTime = slotTime;
    }

    public int getNumberPeople() {
        return numberPeople;
    }

    public void setNumberPeople(int numberPeople) {
        this.numberPeople = numberPeople;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public BookingStatus getStatus() {
        return status;
    }

    public void setStatus(BookingStatus status) {
        this.status = status;
    }

    public User getRequester() {
        return requester;
    }

    public void setRequester(User requester) {
        this.requester = requester;
    }

    public Category getMinimods() {
        return minimods;
    }

    public void setMinimods(Category minimods) {
        this.minimods = minimods;
    }

    public boolean isMiniMod() {
        return isMiniMod;
    }

    public void setMiniMod(boolean isMiniMod) {
        this.isMiniMod = isMiniMod;
    }

    public Booking getBooking() {
        return booking;
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
    }

    public List<Booking> getBookings() {
        return bookings;
    }

    public void setBookings(List<Booking> bookings) {
        this.bookings = bookings;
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

    /**
     * Shallow copy of every field of the source, which must not be null.
     */
    public void copy(Booking other) {
        // Lists and nested objects are shared with the source, not duplicated. A later change to
        // other.getBookings() therefore also shows through this instance. A null source throws
        // NullPointerException on this first line, before any field changes.
        this.id = other.id;
        this.bookingDate = other.bookingDate;
        this.slotTime = other.slotTime;
        this.numberPeople = other.numberPeople;
        this.phoneNumber = other.phoneNumber;
        this.note = other.note;
        this.status = other.status;
        this.requester = other.requester;
        this.minimods = other.minimods;
        this.isMiniMod = other.isMiniMod;
        this.booking = other.booking;
        this.bookings = other.bookings;
        this.meta = other.meta;
        this.isLoading = other.isLoading;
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
        dest.writeString(bookingDate);
        dest.writeString(slotTime);
        dest.writeInt(numberPeople);
        dest.writeString(phoneNumber);
        dest.writeString(note);
        // Any change to the field order here must be made in the Parcel constructor too. Otherwise
        // values are read into the wrong fields or the read fails.
        dest.writeSerializable(status);
        dest.writeParcelable(requester, flags);
        dest.writeParcelable(minimods, flags);
        dest.writeByte((byte) (isMiniMod ? 1 : 0));
        dest.writeParcelable(booking, flags);
        dest.writeTypedList(bookings);
        dest.writeParcelable(meta, flags);
        dest.writeByte((byte) (isLoading ? 1 : 0));
    }
}
