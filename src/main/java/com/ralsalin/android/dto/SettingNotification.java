/*
 * Pairs one NotificationEnum value with a checked flag for a notification setting. It is parcelled
 * as the enum name followed by one byte. getDefaultNotifications builds the starting list with one
 * unchecked entry per enum constant.
 */
package com.ralsalin.android.dto;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.ralsalin.android.enums.NotificationEnum;

import java.util.ArrayList;
import java.util.List;

public class SettingNotification extends BaseObservable implements Parcelable {

    public static final int PUSH = 0;
    public static final int EMAIL = 1;
    public static final int LABEL = 2;


    private NotificationEnum notification;
    private boolean isChecked;

    public SettingNotification(NotificationEnum notification, boolean isChecked) {
        this.notification = notification;
        this.isChecked = isChecked;
    }

    /**
     * isChecked keeps its default of false.
     */
    public SettingNotification(NotificationEnum notification) {
        this.notification = notification;
    }

    protected SettingNotification(Parcel in) {
        // A null notification is written as an empty name. valueOf then throws
        // IllegalArgumentException on read, and the catch restores null.
        try {
            notification = NotificationEnum.valueOf(in.readString());
        } catch (IllegalArgumentException ex) {
            notification = null;
        }
        isChecked = in.readByte() != 0;
    }

    public static final Creator<SettingNotification> CREATOR = new Creator<SettingNotification>() {
        @Override
        public SettingNotification createFromParcel(Parcel in) {
            return new SettingNotification(in);
        }

        @Override
        public SettingNotification[] newArray(int size) {
            return new SettingNotification[size];
        }
    };

    public NotificationEnum getNotification() {
        return notification;
    }

    public void setNotification(NotificationEnum notification) {
        this.notification = notification;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the enum name instead of the ordinal keeps restored values tied to constant
        // names rather than their positions.
        dest.writeString(notification != null ? notification.name() : "");
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    /**
     * Entries follow the enum's declaration order, and every one starts unchecked.
     */
    public static List<SettingNotification> getDefaultNotifications() {
        List<SettingNotification> notifications = new ArrayList<>();
        for (NotificationEnum notification : NotificationEnum.values()) {
            notifications.add(new SettingNotification(notification));
        }
        return notifications;
    }
}
