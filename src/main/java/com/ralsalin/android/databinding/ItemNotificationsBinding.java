/*
 * Binds one row of the item_notifications layout to a Notification and a
 * NotificationsAdapter.ActionListener. The constructor maps eleven views, creates four click
 * callbacks with source ids 1 to 4, and calls invalidateAll. executeBindings refreshes the
 * checkbox image and visibility, two background colours, the avatar, user name, time and title
 * whenever bit 0x1 or 0x4 is dirty, and attaches the click callbacks only on 0x4. setNotification
 * also registers the notification as observable field 0, so its own change notifications mark the
 * same 0x1 bit. Every click funnels into _internalCallbackOnClick, which hands the current
 * notification to the listener.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Notification;
import com.ralsalin.android.ui.chat.messages.notifications.NotificationsAdapter;
import com.ralsalin.android.widget.SquareHorizontalFrameLayout;

public class ItemNotificationsBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_avatar is the only view located through this id map, filling slot 10 of the eleven
        // slots mapBindings returns; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_avatar, 10);
    }
    // views
    @NonNull
    public final ImageView ckbPopular;
    @NonNull
    public final FrameLayout flCheckbox;
    @NonNull
    public final SquareHorizontalFrameLayout ivAvatar;
    @NonNull
    public final View line;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout flContainer;
    @NonNull
    private final RelativeLayout rlRow;
    @NonNull
    private final SelectableRoundedImageView ivUserAvatar;
    @NonNull
    private final TextView tvUserName;
    @NonNull
    public final TextView tvTimestamp;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private Notification mNotification;
    @Nullable
    private NotificationsAdapter.ActionListener mListener;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mAvatarClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCheckboxClickListener;
    @Nullable
    private final android.view.View.OnClickListener mUserNameClickListener;
    @Nullable
    private final android.view.View.OnClickListener mRowClickListener;

    public ItemNotificationsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eleven slots cover the root plus slots 1 to 10 cast below; each cast fixes the view
        // class the layout must use at that slot, or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ckbPopular = (ImageView) bindings[4];
        this.ckbPopular.setTag(null);
        this.flCheckbox = (FrameLayout) bindings[3];
        this.flCheckbox.setTag(null);
        this.ivAvatar = (SquareHorizontalFrameLayout) bindings[10];
        this.line = (View) bindings[9];
        this.line.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flContainer = (FrameLayout) bindings[1];
        this.flContainer.setTag(null);
        this.rlRow = (RelativeLayout) bindings[2];
        this.rlRow.setTag(null);
        this.ivUserAvatar = (SelectableRoundedImageView) bindings[5];
        this.ivUserAvatar.setTag(null);
        this.tvUserName = (TextView) bindings[6];
        this.tvUserName.setTag(null);
        this.tvTimestamp = (TextView) bindings[8];
        this.tvTimestamp.setTag(null);
        this.tvTitle = (TextView) bindings[7];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mAvatarClickListener = new OnClickListener(this, 3);
        mCheckboxClickListener = new OnClickListener(this, 2);
        mUserNameClickListener = new OnClickListener(this, 4);
        mRowClickListener = new OnClickListener(this, 1);
        // Sets bit 0x4, which passes both the 0x5 content test and the 0x4 listener test in
        // executeBindings, so the first pass fills every view and wires every click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 55 selects the notification and 48 the listener; a value of the wrong type
        // fails its cast, and any other id returns false with nothing stored.
        if (55 == variableId) {
            setNotification((Notification) variable);
        }
        else if (48 == variableId) {
            setListener((NotificationsAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotification(@Nullable Notification notification) {
        // Registers the notification as observable local field 0, so its change notifications
        // reach onFieldChange and set bit 0x1 through onChangeNotification.
        updateRegistration(0, notification);
        this.mNotification = notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Nullable
    public Notification getNotification() {
        return mNotification;
    }
    public void setListener(@Nullable NotificationsAdapter.ActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x2 lies outside both masks tested in executeBindings, so a new listener changes
            // no view; the click cases read mListener when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public NotificationsAdapter.ActionListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotification((Notification) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotification(Notification notification, int fieldId) {
        // Only field id 0, a change of the object as a whole, marks bit 0x1 and asks for a rebind;
        // any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock shared with the setters, so a change made
            // while views are being updated sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // notification
        Notification notification = mNotification;
        // listener
        NotificationsAdapter.ActionListener listener = mListener;
        // notification.isSelected
        boolean notificationIsSelected = false;
        // !notification.isEdit
        boolean notificationIsEditFalse = false;
        // drawable
        Drawable drawable = null;
        // notification.isUnread
        boolean notificationIsUnread = false;
        // notification.isEdit
        boolean notificationIsEdit = false;
        // notification.createdAt
        String notificationCreatedAt = null;
        // notification.content
        String notificationContent = null;
        // isUnread ? @color/unread:@color/white
        int isUnreadUnreadWhite = 0;
        // isUnread ? @color/white:@color/black_20
        int isUnreadWhiteBlack_20 = 0;

        // Mask 0x5 joins bit 0x1, a new or changed notification, with bit 0x4, a full
        // invalidation. Values computed in this block keep their defaults when the notification is
        // null: not selected, not unread, not editing, with no content and no time.
        if ((dirtyFlags & 0x5L) != 0) {
            if (notification != null) {
                // read notification.isSelected
                notificationIsSelected = notification.isSelected();
                // read notification.isEdit
                notificationIsEdit = notification.isEdit();
                // read notification.content
                notificationContent = notification.getContent();
                // read notification.isUnread
                notificationIsUnread = notification.isUnread();
                // read notification.createdAt
                notificationCreatedAt = notification.getCreatedAt();
            }
        // The bits OR-ed here and in the related tests below go only into the local copy and
        // record which branch of each conditional was taken; mDirtyFlags itself is unaffected.
        if((dirtyFlags & 0x5L) != 0) {
            if(notificationIsSelected) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(notificationIsUnread) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
            }
        }


        // read !notification.isEdit
        notificationIsEditFalse = !notificationIsEdit;
        // read notification.isSelected ? @drawable/check_marked:@drawable/check_mark
        drawable = notificationIsSelected ? getDrawableFromResource(ckbPopular, R.drawable.check_marked) : getDrawableFromResource(ckbPopular, R.drawable.check_mark);
        // read notification.isUnread ? @color/unread:@color/white
        isUnreadUnreadWhite = notificationIsUnread ? getColorFromResource(flContainer, R.color.unread) : getColorFromResource(flContainer, R.color.white);
        // read notification.isUnread ? @color/white:@color/black_20
        isUnreadWhiteBlack_20 = notificationIsUnread ? getColorFromResource(line, R.color.white) : getColorFromResource(line, R.color.black_20);
            if((dirtyFlags & 0x5L) != 0) {
                if(notificationIsEditFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Worked example for a null notification after invalidateAll: flags 0x4 pass the mask and
        // every boolean is false, so the checkbox shows check_mark and is GONE, the line gets
        // black_20 and the container white. An unread, selected notification in edit mode instead
        // gives check_marked, a visible checkbox, a white line and the unread colour on the
        // container.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ckbPopular, drawable);
            // read !notification.isEdit ? View.GONE : View.VISIBLE
            this.flCheckbox.setVisibility(notificationIsEditFalse ? android.view.View.GONE : android.view.View.VISIBLE);
            // Colour ints are turned into drawables first, because the background setter takes a
            // drawable rather than a colour value.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.line, android.databinding.adapters.Converters.convertColorToDrawable(isUnreadWhiteBlack_20));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.flContainer, android.databinding.adapters.Converters.convertColorToDrawable(isUnreadUnreadWhite));
            // The avatar, user name and time are drawn by helper adapters that receive the
            // notification itself or its createdAt string, which are null when no notification is
            // set.
            com.ralsalin.android.binding.BindingPhotoHelper.setNotification(this.ivUserAvatar, notification);
            com.ralsalin.android.binding.BindingAdapterHelper.bindNotificationUser(this.tvUserName, notification);
            com.ralsalin.android.binding.BindingAdapterHelper.setMessageTime(this.tvTimestamp, notificationCreatedAt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, notificationContent);
        }
        // Click listeners are attached only on a full invalidation; there is no need to reattach
        // them, because each callback reads the current fields when it fires.
        if ((dirtyFlags & 0x4L) != 0) {
            this.flCheckbox.setOnClickListener(mCheckboxClickListener);
            this.rlRow.setOnClickListener(mRowClickListener);
            this.ivUserAvatar.setOnClickListener(mAvatarClickListener);
            this.tvUserName.setOnClickListener(mUserNameClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 and 2, the row and the checkbox frame, both report onItemClicked, and cases 3
        // and 4, the avatar image and the user name, both report onUserClicked. Any other source
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // notification
                Notification notification = mNotification;
                // listener
                NotificationsAdapter.ActionListener listener = mListener;



                // Reads mNotification and mListener at click time; with no listener the click is
                // dropped, and a null notification is passed on unchanged.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onItemClicked(notification);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // notification
                Notification notification = mNotification;
                // listener
                NotificationsAdapter.ActionListener listener = mListener;



                // Same handling as the row, so a tap on the checkbox frame reports an item click
                // with the current notification.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onItemClicked(notification);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // notification
                Notification notification = mNotification;
                // listener
                NotificationsAdapter.ActionListener listener = mListener;



                // A tap on the avatar image reports the user through onUserClicked, again only
                // when a listener is set.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onUserClicked(notification);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // notification
                Notification notification = mNotification;
                // listener
                NotificationsAdapter.ActionListener listener = mListener;



                // The user name behaves exactly like the avatar image, giving two views that lead
                // to one user action.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onUserClicked(notification);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the view to root only when attachToRoot
        // is true, and casts the result to this binding class.
        return (ItemNotificationsBinding)DataBindingUtil.<ItemNotificationsBinding>inflate(inflater, R.layout.item_notifications, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then validates and
        // wraps it through bind.
        return bind(inflater.inflate(R.layout.item_notifications, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotificationsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag; any other tag, or none, raises a
        // RuntimeException before any view is mapped.
        if (!"layout/item_notifications_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNotificationsBinding(bindingComponent, view);
    }
}
