/*
 * Wrapper whose only content is one Order, filled by Gson from the JSON key invoices and passed on
 * as a Parcelable. The Order is written as a nested Parcelable and read back with Order's class
 * loader.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InvoiceBase extends BaseObservable implements Parcelable {
    /**
     * The JSON key is plural but maps to a single Order object, not a list.
     */
    @SerializedName("invoices")
    private Order order;

    protected InvoiceBase(Parcel in) {
        // Order's class loader is passed so the nested Parcelable's class can be found when it is
        // read back.
        order = in.readParcelable(Order.class.getClassLoader());
    }

    public static final Creator<InvoiceBase> CREATOR = new Creator<InvoiceBase>() {
        @Override
        public InvoiceBase createFromParcel(Parcel in) {
            return new InvoiceBase(in);
        }

        @Override
        public InvoiceBase[] newArray(int size) {
            return new InvoiceBase[size];
        }
    };

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(order, flags);
    }
}
