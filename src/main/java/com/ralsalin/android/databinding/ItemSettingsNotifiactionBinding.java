/*
 * Binds a notification-setting row, made of a RelativeLayout root, a description TextView and the
 * CheckBox cbRelated, to a SettingNotification and an ActionListener. The notification is observed
 * in slot 0, and each setter marks its bit and requests a rebind. executeBindings reads the
 * notification's NotificationEnum and checked flag. It shows the enum's description as a string
 * resource and sets the checkbox state. It then passes the listener and notification to a helper
 * that wires the checkbox. A click on the whole row goes through mCallback37 to
 * _internalCallbackOnClick, which calls onItemUpdated with the current notification.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemSettingsNotifiactionBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.CheckBox cbRelated;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.ralsalin.android.ui.setting.notifications.SettingsNotificationAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.SettingNotification mNotification;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback37;

    public ItemSettingsNotifiactionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed-field slot, filled by the notification in setNotification.
        super(bindingComponent, root, 1);
        // Maps three tagged views: the root at 0, the TextView at 1 and the checkbox at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // cbRelated is public so callers can reach the checkbox directly; its tag is cleared like
        // the other tagged views.
        this.cbRelated = (android.widget.CheckBox) bindings[2];
        this.cbRelated.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 1);
        // Runs after mCallback37 exists, so the first pass can attach it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit 0x4, which every mask below includes, so one bit forces
            // a full refresh.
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
        // 55: notification, 48: listener
        boolean variableSet = true;
        // Ids map 55 to the notification and 48 to the listener; any other id returns false and
        // nothing is stored.
        if (55 == variableId) {
            setNotification((com.ralsalin.android.dto.SettingNotification) variable);
        }
        else if (48 == variableId) {
            setListener((com.ralsalin.android.ui.setting.notifications.SettingsNotificationAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNotification(@Nullable com.ralsalin.android.dto.SettingNotification Notification) {
        // Moves slot 0's observer to the new notification so its whole-object changes are reported
        // through onFieldChange.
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

    public void setListener(@Nullable com.ralsalin.android.ui.setting.notifications.SettingsNotificationAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x2 matters here, unlike in rows that read the listener only on click. The 0x7
            // mask includes it, so a new listener is handed to the checkbox helper on the next
            // pass.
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
        // field id 0 stands for a change of the whole object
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
            // Taking and clearing the bits in one locked step means a concurrent setter's bit is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        com.ralsalin.android.dto.SettingNotification notification = mNotification;
        com.ralsalin.android.ui.setting.notifications.SettingsNotificationAdapter.ActionListener listener = mListener;
        com.ralsalin.android.enums.NotificationEnum notificationNotification = null;
        boolean notificationIsChecked = false;
        int notificationNotificationDescription = 0;

        // 0x7 is the union of the notification (0x1), listener (0x2) and invalidate (0x4) bits.
        if ((dirtyFlags & 0x7L) != 0) {
            // The notification values are read only when the notification or a full refresh is
            // pending. For example, with dirty 0x2, 0x2 & 0x7 = 0x2 enters this block, but 0x2 &
            // 0x5 = 0 skips the reads. Only the helper call below then runs, and it takes the
            // notification field directly.
            if ((dirtyFlags & 0x5L) != 0) {


                if (notification != null) {
                    // read notification.notification
                    notificationNotification = notification.getNotification();
                    // read notification.isChecked()
                    notificationIsChecked = notification.isChecked();
                }


                // The enum can be null even when the notification is set, and the description then
                // stays 0.
                if (notificationNotification != null) {
                    // read notification.notification.description
                    notificationNotificationDescription = notificationNotification.getDescription();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null notification leaves notificationIsChecked false, so the box is shown
            // unchecked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRelated, notificationIsChecked);
            // The int goes to TextView's resource-id overload, so the description is treated as a
            // string resource id.
            this.mboundView1.setText(notificationNotificationDescription);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // In the same pass, the checked state above is applied before this helper runs, and it
            // receives the live listener and notification even when either is null.
            com.ralsalin.android.binding.BindingAdapterHelper.setCheckBoxSettingsListener(this.cbRelated, listener, notification);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only when bit 0x4 is set, that is, on a full refresh.
            this.mboundView0.setOnClickListener(mCallback37);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // listener != null
        boolean listenerNotNull = false;
        // notification
        com.ralsalin.android.dto.SettingNotification notification = mNotification;
        // listener
        com.ralsalin.android.ui.setting.notifications.SettingsNotificationAdapter.ActionListener listener = mListener;



        // The listener is read once into a local; without a listener the row click does nothing,
        // and a null notification is passed on as is.
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {


            listener.onItemUpdated(notification);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static ItemSettingsNotifiactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSettingsNotifiactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent and attach flag and returns the binding for the new view.
        return android.databinding.DataBindingUtil.<ItemSettingsNotifiactionBinding>inflate(inflater, com.ralsalin.android.R.layout.item_settings_notifiaction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSettingsNotifiactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSettingsNotifiactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds through the tag-checking bind method.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_settings_notifiaction, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSettingsNotifiactionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSettingsNotifiactionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as this layout's root; any other tag, including null, throws
        // a RuntimeException showing the tag found.
        if (!"layout/item_settings_notifiaction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSettingsNotifiactionBinding(bindingComponent, view);
    }

}
