/*
 * Binds a shared-post list item, where a Sharing object fills an avatar, a text line and a
 * send/sent label, and an ActionListener receives taps on those three views. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings later reads and clears the
 * bits under the object's lock and updates only the views whose inputs changed. Clicks go through
 * three OnClickListener objects, and each calls back into _internalCallbackOnClick with its own
 * source id; that method reads the current listener and sharing at tap time.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.Sharing;
import com.ralsalin.android.ui.chat.sharingpost.SharingPostAdapter;

public class ItemSharingPostBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Each callback carries the source id given to it in the constructor (147 has 3, 146 has 2,
     * 145 has 1), and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    public final SelectableRoundedImageView ivAvatar;
    public final TextView tvSend;
    @Nullable
    private SharingPostAdapter.ActionListener mListener;
    @Nullable
    private Sharing mSharing;
    /**
     * Bit 0x1 marks the sharing as changed, 0x2 the listener, and 0x4 a full refresh. The
     * constructor's call to invalidateAll replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private final RelativeLayout mboundView0;
    private final TextView mboundView2;

    public ItemSharingPostBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observed-object slot, which setSharing fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivAvatar = (SelectableRoundedImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSend = (TextView) bindings[3];
        this.tvSend.setTag(null);
        setRootTag(root);
        // The callbacks are created once here and attached only when bit 0x4 is set, so later
        // rebinds reuse the same objects.
        mCallback147 = new OnClickListener(this, 3);
        mCallback146 = new OnClickListener(this, 2);
        mCallback145 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 48 routes to setListener and 69 to setSharing. Any other id returns false, which
        // tells the caller this layout has no such variable. A value of the wrong type throws
        // ClassCastException from the cast.
        if (48 == variableId) {
            setListener((SharingPostAdapter.ActionListener) variable);
        } else if (69 == variableId) {
            setSharing((Sharing) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable SharingPostAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Only bit 0x2 is set, and executeBindings tests no mask that contains it, so a new
        // listener changes no view. The click handlers still pick it up, because they read
        // mListener when a tap happens.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public SharingPostAdapter.ActionListener getListener() {
        return mListener;
    }

    public void setSharing(@Nullable Sharing Sharing) {
        // Moves the slot-0 change registration to the new Sharing before storing it, so a later
        // change on that object arrives through onFieldChange.
        updateRegistration(0, Sharing);
        this.mSharing = Sharing;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Nullable
    public Sharing getSharing() {
        return mSharing;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeSharing((Sharing) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeSharing(Sharing object, int fieldId) {
        // Field id 0 is the whole-object change notification, and only that marks the sharing
        // dirty. A change reported for any other single field returns false and schedules nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvSendAndroidStringSentTvSendAndroidStringSend = null;
        boolean sharingIsSelected = false;
        com.ralsalin.android.ui.chat.sharingpost.SharingPostAdapter.ActionListener listener = mListener;
        com.ralsalin.android.dto.Sharing sharing = mSharing;

        // Mask 0x5 covers a new sharing (0x1) and a full refresh (0x4). For example, right after
        // construction plus setSharing the flags are 0x4|0x1 = 0x5, so this block and both later
        // blocks run. A later setSharing on its own gives 0x1, which refreshes the views but skips
        // attaching the click listeners again.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null sharing leaves sharingIsSelected false, so the label falls back to the send
            // string and both helpers receive null.
            if (sharing != null) {
                // read sharing.isSelected()
                sharingIsSelected = sharing.isSelected();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (sharingIsSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read sharing.isSelected() ? @string/sent : @string/send
            tvSendAndroidStringSentTvSendAndroidStringSend = sharingIsSelected ? tvSend.getResources().getString(R.string.sent) : tvSend.getResources().getString(R.string.send);
        }
        // Listeners are attached only on a full refresh. They stay in place afterwards because the
        // callback objects never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivAvatar.setOnClickListener(mCallback145);
            this.mboundView2.setOnClickListener(mCallback146);
            this.tvSend.setOnClickListener(mCallback147);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingPhotoHelper.setSharing(this.ivAvatar, sharing);
            BindingAdapterHelper.setSharingText(this.mboundView2, sharing);
            TextViewBindingAdapter.setText(this.tvSend, tvSendAndroidStringSentTvSendAndroidStringSend);
        }
    }

    /**
     * Sources 1 and 2 (the avatar and the text line) both call onUserClicked, while source 3 (the
     * send label) calls onItemClicked. With a null listener a tap does nothing. The sharing is
     * passed as read at that moment, and it may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralsalin.android.dto.Sharing sharing = mSharing;
                com.ralsalin.android.ui.chat.sharingpost.SharingPostAdapter.ActionListener listener = mListener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onUserClicked(sharing);
                }
            }
            break;
            case 2: {
                // localize variables for thread safety
                com.ralsalin.android.dto.Sharing sharing = mSharing;
                com.ralsalin.android.ui.chat.sharingpost.SharingPostAdapter.ActionListener listener = mListener;
                boolean listenerJavaLangObjectNull1 = false;

                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {
                    listener.onUserClicked(sharing);
                }
            }
            break;
            case 3: {
                // localize variables for thread safety
                com.ralsalin.android.ui.chat.sharingpost.SharingPostAdapter.ActionListener listener = mListener;
                com.ralsalin.android.dto.Sharing sharing = mSharing;
                boolean listenerJavaLangObjectNull2 = false;

                listenerJavaLangObjectNull2 = (listener) != (null);
                if (listenerJavaLangObjectNull2) {
                    listener.onItemClicked(sharing);
                }
            }
            break;
        }
    }

    public static
    @NonNull
    ItemSharingPostBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below does the actual inflation through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static
    @NonNull
    ItemSharingPostBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot, @Nullable
    DataBindingComponent bindingComponent) {
        return (ItemSharingPostBinding) DataBindingUtil.inflate(inflater, R.layout.item_sharing_post, root, attachToRoot, bindingComponent);
    }

    public static
    @NonNull
    ItemSharingPostBinding inflate(@NonNull
    LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static
    @NonNull
    ItemSharingPostBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.item_sharing_post, null, false), bindingComponent);
    }

    public static
    @NonNull
    ItemSharingPostBinding bind(@NonNull
    View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static
    @NonNull
    ItemSharingPostBinding bind(@NonNull
    View view, @Nullable
    DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. Any other tag, including null, throws a
        // RuntimeException that names it.
        if (!"layout/item_sharing_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSharingPostBinding(bindingComponent, view);
    }
}
