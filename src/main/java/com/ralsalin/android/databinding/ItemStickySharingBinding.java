/*
 * Binds a sticky sharing header whose root view is itself the label TextView. setSharing, or
 * setVariable id 69, registers the sharing object as observable slot 0, sets bit 0x1 and requests
 * a rebind. executeBindings then reads sharing.getLabel().getLabel() and shows that number as a
 * string resource, or clears the text when no label is available. Instances come from the static
 * inflate and bind methods, which first check the root's layout tag.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class ItemStickySharingBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits are 0x1 for the sharing value and 0x2 for a full refresh. The starting value of
     * -1 covers both until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.TextView tvLabel;
    @Nullable
    private com.ralsalin.android.dto.Sharing mSharing;

    public ItemStickySharingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // There is a single slot, the root itself, which is the label TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvLabel = (android.widget.TextView) bindings[0];
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only id 69 is accepted. Any other id returns false and leaves the binding unchanged.
        if (69 == variableId) {
            setSharing((com.ralsalin.android.dto.Sharing) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSharing(@Nullable com.ralsalin.android.dto.Sharing Sharing) {
        // Slot 0 moves observation to the new sharing object, so its change events reach
        // onChangeSharing.
        updateRegistration(0, Sharing);
        this.mSharing = Sharing;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Nullable
    public com.ralsalin.android.dto.Sharing getSharing() {
        return mSharing;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSharing((com.ralsalin.android.dto.Sharing) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSharing(com.ralsalin.android.dto.Sharing Sharing, int fieldId) {
        // Only fieldId 0, the all-properties id, marks the label dirty. Other property changes
        // return false.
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
            // The bits are snapshotted and cleared under the lock, so bits set by a setter during
            // this pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.dto.Sharing sharing = mSharing;
        com.ralsalin.android.enums.LabelSharing sharingGetLabel = null;
        int sharingGetLabelLabel = 0;

        // Mask 0x3 covers both bits, so a new sharing, a change event from it or a full refresh
        // all reread the label.
        if ((dirtyFlags & 0x3L) != 0) {



                if (sharing != null) {
                    // read sharing.getLabel()
                    sharingGetLabel = sharing.getLabel();
                }


                // A null sharing or a null label enum keeps the resource id at 0.
                if (sharingGetLabel != null) {
                    // read sharing.getLabel().getLabel()
                    sharingGetLabelLabel = sharingGetLabel.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 0 is kept out of setText(int), which treats its argument as a resource id; the text
            // is cleared with a null CharSequence instead. For example, a null sharing leaves 0,
            // so the label goes blank.
            if (sharingGetLabelLabel != 0) {
                this.tvLabel.setText(sharingGetLabelLabel);
            } else {
                this.tvLabel.setText((CharSequence) null);
            }
        }
    }

    @NonNull
    public static ItemStickySharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStickySharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemStickySharingBinding>inflate(inflater, R.layout.item_sticky_sharing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStickySharingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStickySharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent, then validates and wraps the new root
        // through bind.
        return bind(inflater.inflate(R.layout.item_sticky_sharing, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStickySharingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStickySharingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker is rejected with a RuntimeException before
        // the binding is created.
        if (!"layout/item_sticky_sharing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStickySharingBinding(bindingComponent, view);
    }
}
