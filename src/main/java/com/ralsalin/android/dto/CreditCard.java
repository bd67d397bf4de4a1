/*
 * Holds a saved card parsed by Gson and passed through a Parcel. The same type is reused at
 * checkout, where creditCard and payment hold the chosen card and payment, and as the envelope
 * whose credit_cards list holds the cards. copy overwrites every field from another instance, so
 * one instance can take on another card's values in place. The Parcel constructor and
 * writeToParcel share one ten-value sequence.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A saved credit card. The same class carries the card and payment picked at checkout, and
 * is the envelope of the card list.
 */
public class CreditCard extends BaseObservable implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("brand")
    private String brand;
    @SerializedName("last4")
    private String last4;
    /**
     * Month and year are plain ints and default to 0 when the JSON omits them.
     */
    @SerializedName("exp_month")
    private int expMonth;
    @SerializedName("exp_year")
    private int expYear;
    /**
     * isSelected, creditCard and payment have no SerializedName, so Gson uses their field names as
     * keys; all three still go into the Parcel.
     */
    private boolean isSelected;
    /**
     * A CreditCard may nest another one here; writeToParcel and the Parcel constructor handle it
     * recursively, and null stays null.
     */
    private CreditCard creditCard;
    private Payment payment;
    @SerializedName("credit_cards")
    private List<CreditCard> creditCards;

    /**
     * Public no-argument constructor, used by Gson and by callers that fill the card through
     * setters or copy.
     */
    public CreditCard() {
    }

    protected CreditCard(Parcel in) {
        id = in.readString();
        name = in.readString();
        brand = in.readString();
        last4 = in.readString();
        expMonth = in.readInt();
        expYear = in.readInt();
        isSelected = in.readByte() != 0;
        creditCard = in.readParcelable(CreditCard.class.getClassLoader());
        payment = in.readParcelable(Payment.class.getClassLoader());
        // Rebuilds the list with this class's CREATOR, so each listed card is read with the same
        // Parcel sequence.
        creditCards = in.createTypedArrayList(CreditCard.CREATOR);
    }

    public static final Creator<CreditCard> CREATOR = new Creator<CreditCard>() {
        @Override
        public CreditCard createFromParcel(Parcel in) {
            return new CreditCard(in);
        }

        @Override
        public CreditCard[] newArray(int size) {
            return new CreditCard[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getLast4() {
        return last4;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public int getExpMonth() {
        return expMonth;
    }

    public void setExpMonth(int expMonth) {
        this.expMonth = expMonth;
    }

    public int getExpYear() {
        return expYear;
    }

    public void setExpYear(int expYear) {
        this.expYear = expYear;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public CreditCard getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public List<CreditCard> getCreditCards() {
        return creditCards;
    }

    public void setCreditCards(List<CreditCard> creditCards) {
        this.creditCards = creditCards;
    }

    /**
     * Shallow copy of every field of the source, which must not be null.
     */
    public void copy(CreditCard other) {
        // Plain reference assignment: creditCard, payment and the creditCards list end up shared
        // with the source, so editing that list later changes both objects.
        this.id = other.id;
        this.name = other.name;
        this.brand = other.brand;
        this.last4 = other.last4;
        this.expMonth = other.expMonth;
        this.expYear = other.expYear;
        this.isSelected = other.isSelected;
        this.creditCard = other.creditCard;
        this.payment = other.payment;
        // Only these fields are assigned; listeners registered through BaseObservable stay with
        // this object.
        this.creditCards = other.creditCards;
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
        dest.writeString(name);
        dest.writeString(brand);
        dest.writeString(last4);
        dest.writeInt(expMonth);
        dest.writeInt(expYear);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeParcelable(creditCard, flags);
        dest.writeParcelable(payment, flags);
        dest.writeTypedList(creditCards);
    }
}
