/*
 * Holds one contact, either filled by Gson from JSON or built from phone data through the
 * three-argument constructor, which marks it with isFromPhone. Only the seven string fields are
 * parcelled and copied. isFromPhone and isShowLabel are left out of both, so they are false after
 * unparceling and keep their current values after copy.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Contact extends BaseObservable implements Parcelable {
    @SerializedName("contactid")
    private String contactid;
    @SerializedName("userid")
    private String userid;
    @SerializedName("contactname")
    private String contactname;
    @SerializedName("contactphone")
    private String contactphone;
    @SerializedName("country")
    private String country;
    @SerializedName("createddate")
    private String createddate;

    /**
     * Has no SerializedName, so Gson matches it only under the key phoneCode. It is parcelled and
     * copied like the JSON fields.
     */
    private String phoneCode;
    /**
     * isFromPhone is true only through the three-argument constructor or the setter. isShowLabel
     * is set only by its setter.
     */
    private boolean isFromPhone;
    private boolean isShowLabel;

    /**
     * Empty constructor: every string is null and both flags are false until set.
     */
    public Contact() {

    }

    /**
     * Builds a contact from phone data. contactid, userid, createddate and phoneCode stay null.
     */
    public Contact(String contactname, String contactphone, String country) {
        this.contactname = contactname;
        this.contactphone = contactphone;
        this.country = country;
        this.isFromPhone = true;
    }

    /**
     * Copies only the seven string fields by reference. This instance's isFromPhone and
     * isShowLabel are left as they were, and a null argument throws NullPointerException.
     */
    public void copy(Contact contact) {
        this.contactid = contact.getContactid();
        this.userid = contact.getUserid();
        this.contactname = contact.getContactname();
        this.contactphone = contact.getContactphone();
        this.country = contact.getCountry();
        this.createddate = contact.getCreateddate();
        this.phoneCode = contact.getPhoneCode();
    }

    /**
     * Reads the seven strings in the exact order writeToParcel writes them. Reordering either side
     * swaps values between fields.
     */
    protected Contact(Parcel in) {
        contactid = in.readString();
        userid = in.readString();
        contactname = in.readString();
        contactphone = in.readString();
        country = in.readString();
        createddate = in.readString();
        phoneCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contactid);
        dest.writeString(userid);
        dest.writeString(contactname);
        dest.writeString(contactphone);
        dest.writeString(country);
        dest.writeString(createddate);
        dest.writeString(phoneCode);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild contacts from a Parcel through the protected constructor.
     */
    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    public String getContactid() {
        return contactid;
    }

    public void setContactid(String contactid) {
        this.contactid = contactid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getContactname() {
        return contactname;
    }

    public void setContactname(String contactname) {
        this.contactname = contactname;
    }

    public String getContactphone() {
        return contactphone;
    }

    public void setContactphone(String contactphone) {
        this.contactphone = contactphone;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCreateddate() {
        return createddate;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public boolean isFromPhone() {
        return isFromPhone;
    }

    public void setFromPhone(boolean fromPhone) {
        isFromPhone = fromPhone;
    }

    public boolean isShowLabel() {
        return isShowLabel;
    }

    public void setShowLabel(boolean showLabel) {
        isShowLabel = showLabel;
    }
}
