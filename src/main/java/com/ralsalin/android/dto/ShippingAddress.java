/*
 * Holds one shipping address that Gson fills from snake_case keys, or a response whose
 * shipping_addresses key carries the list of them. Because it is Parcelable, an address can pass
 * between Android components. writeToParcel writes the fields in a fixed sequence, and the Parcel
 * constructor reads them back in that sequence, rebuilding the nested list through CREATOR. copy
 * overwrites this instance in place, so an object already bound to a view keeps its identity while
 * taking another address's values.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A shipping address, also the envelope of the address list.
 */
public class ShippingAddress extends BaseObservable implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("address")
    private String address;
    @SerializedName("address_option")
    private String addressOption;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("zip")
    private String zip;
    @SerializedName("country_id")
    private String countryId;
    @SerializedName("country_name")
    private String countryName;
    /**
     * isChecked has no SerializedName and starts false. Only setChecked and copy change it, and it
     * is parceled as a single byte: 1 for true, 0 for false.
     */
    private boolean isChecked;
    @SerializedName("shipping_addresses")
    private List<ShippingAddress> shippingAddresses;

    public ShippingAddress() {
    }

    /**
     * Reads ten strings, one byte, then the typed list. If a field is added to one side only,
     * every value after it lands in the wrong field or the read runs past the data.
     */
    protected ShippingAddress(Parcel in) {
        id = in.readString();
        fullName = in.readString();
        phoneNumber = in.readString();
        address = in.readString();
        addressOption = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        countryId = in.readString();
        countryName = in.readString();
        // Any nonzero byte counts as checked, though writeToParcel only ever writes 1 or 0.
        isChecked = in.readByte() != 0;
        // createTypedArrayList rebuilds each nested address with CREATOR, so the nesting recurses
        // to whatever depth was written. A null list, recorded as such by writeTypedList, comes
        // back as null rather than empty.
        shippingAddresses = in.createTypedArrayList(ShippingAddress.CREATOR);
    }

    /**
     * Android calls CREATOR to rebuild addresses from a Parcel, for example when one is passed as
     * an Intent extra or inside a Bundle.
     */
    public static final Creator<ShippingAddress> CREATOR = new Creator<ShippingAddress>() {
        @Override
        public ShippingAddress createFromParcel(Parcel in) {
            return new ShippingAddress(in);
        }

        @Override
        public ShippingAddress[] newArray(int size) {
            return new ShippingAddress[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressOption() {
        return addressOption;
    }

    public void setAddressOption(String addressOption) {
        this.addressOption = addressOption;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public List<ShippingAddress> getShippingAddresses() {
        return shippingAddresses;
    }

    public void setShippingAddresses(List<ShippingAddress> shippingAddresses) {
        this.shippingAddresses = shippingAddresses;
    }

    /**
     * True for an address saved on the server.
     */
    public boolean isAvailable() {
        // TextUtils.isEmpty counts both null and "" as empty, so either id gives false.
        return !TextUtils.isEmpty(id);
    }

    /**
     * Shallow copy of every field of the source, which must not be null.
     */
    public void copy(ShippingAddress other) {
        this.id = other.id;
        this.fullName = other.fullName;
        this.phoneNumber = other.phoneNumber;
        this.address = other.address;
        this.addressOption = other.addressOption;
        this.city = other.city;
        this.state = other.state;
        this.zip = other.zip;
        this.countryId = other.countryId;
        this.countryName = other.countryName;
        this.isChecked = other.isChecked;
        // The list reference itself is shared rather than copied, so adding to or removing from it
        // through either object changes both.
        this.shippingAddresses = other.shippingAddresses;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parceled contents hold no file descriptors.
        return 0;
    }

    /**
     * Must keep the same field order as the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(fullName);
        dest.writeString(phoneNumber);
        dest.writeString(address);
        dest.writeString(addressOption);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        dest.writeString(countryId);
        dest.writeString(countryName);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeTypedList(shippingAddresses);
    }
}
