/*
 * Binds one settings-notification row, which holds a description TextView and a SwitchCompat
 * inside a RelativeLayout root. Callers supply a notification value and an action listener through
 * setNotification and setListener, or through the numeric setVariable route. Each setter sets its
 * own dirty bit and requests a rebind. executeBindings later reads those bits, pushes the text and
 * checked state to the views, and attaches the switch listener through a helper. The notification
 * is also registered as observable slot 0, so its own change events set the same bit as replacing
 * it; instances come from the static inflate and bind methods.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class ItemStickyNotificationsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.support.v7.widget.SwitchCompat swDiscoverable;
    /**
     * Dirty bits are 0x1 for the notification, 0x2 for the listener and 0x4 for a full refresh.
     * The starting value of -1 has every bit set until the constructor's invalidateAll narrows it
     * to 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout mRoot;
    @NonNull
    private final android.widget.TextView tvDescription;
    @Nullable
    private com.ralsalin.android.ui.setting.notifications.SettingsNotificationAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.SettingNotification mNotification;

    public ItemStickyNotificationsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Collects three view slots: 0 is the root, 1 the description and 2 the switch, which are
        // read back by index below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvDescription = (android.widget.TextView) bindings[1];
        this.tvDescription.setTag(null);
        this.swDiscoverable = (android.support.v7.widget.SwitchCompat) bindings[2];
        this.swDiscoverable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because the 0x4 bit alone is enough: every mask tested
            // in executeBindings includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 55 routes to setNotification and id 48 to setListener. Any other id leaves the
        // binding unchanged and returns false, so the caller can tell the variable does not belong
        // here.
        if (55 == variableId) {
            setNotification((com.ralsalin.android.dto.SettingNotification) variable);
        } else if (48 == variableId) {
            setListener((com.ralsalin.android.ui.setting.notifications.SettingsNotificationAdapter.ActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNotification(@Nullable com.ralsalin.android.dto.SettingNotification Notification) {
        // Slot 0 moves observation from the old notification to the new one, so later change
        // events from it arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Notification);
        this.mNotification = Notification;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Nullable
    public com.ralsalin.android.dto.SettingNotification getNotification() {
        return mNotification;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.setting.notifications.SettingsNotificationAdapter.ActionListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public com.ralsalin.android.ui.setting.notifications.SettingsNotificationAdapter.ActionListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNotification((com.ralsalin.android.dto.SettingNotification) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNotification(com.ralsalin.android.dto.SettingNotification Notification, int fieldId) {
        // Only fieldId 0, the all-properties id, marks the row dirty. A change to any other single
        // property returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.dto.SettingNotification notification = mNotification;
        com.ralsalin.android.ui.setting.notifications.SettingsNotificationAdapter.ActionListener listener = mListener;
        com.ralsalin.android.enums.NotificationEnum notificationGetNotification = null;
        int notificationGetNotificationDescription = 0;
        boolean notificationIsChecked = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // The getters are read only when the notification bit or a full refresh is pending
            // (mask 0x5). A null notification or a null enum leaves the description at 0 and
            // checked at false.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (notification != null) {
                        // read notification.getNotification()
                        notificationGetNotification = notification.getNotification();
                        // read notification.isChecked()
                        notificationIsChecked = notification.isChecked();
                    }


                if (notificationGetNotification != null) {
                    // read notification.getNotification().getDescription()
                    notificationGetNotificationDescription = notificationGetNotification.getDescription();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvDescription.setText(notificationGetNotificationDescription);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swDiscoverable, notificationIsChecked);
        }
        // This runs for any bit. For example, a listener-only change gives 0x2: 0x2 & 0x5 is 0 but
        // 0x2 & 0x7 is 2, so the switch listener is reattached with the current notification while
        // neither the text nor the checked state is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            com.ralsalin.android.binding.BindingAdapterHelper.setCheckBoxSettingsListener(this.swDiscoverable, listener, notification);
        }
    }

    @NonNull
    public static ItemStickyNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStickyNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemStickyNotificationsBinding>inflate(inflater, R.layout.item_sticky_notifications, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStickyNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStickyNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent, then validates and wraps the new root
        // through bind.
        return bind(inflater.inflate(R.layout.item_sticky_notifications, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStickyNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStickyNotificationsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker is rejected with a RuntimeException, so
        // only roots inflated from item_sticky_notifications can be wrapped.
        if (!"layout/item_sticky_notifications_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStickyNotificationsBinding(bindingComponent, view);
    }
}
