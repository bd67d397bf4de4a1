/*
 * Binds the label row layout, exposing its text view as tvLabel. It accepts seven variables by id,
 * each stored as a plain Object with its own dirty bit. Setting one raises its bit, notifies the
 * id and requests a rebind. executeBindings only takes and clears the bit mask, so
 * hasPendingBindings turns false once a pass has run. The label text is reached through the public
 * tvLabel field.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

/**
 * Binds the label row above the related posts of a post.
 */
public class ItemRelatedLabelBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout, so tv_label lands at slot 1.
        sViewsWithIds.put(R.id.tv_label, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvLabel;
    @Nullable
    private Object mVariable19;
    @Nullable
    private Object mVariable42;
    @Nullable
    private Object mVariable48;
    @Nullable
    private Object mVariable62;
    @Nullable
    private Object mVariable66;
    @Nullable
    private Object mVariable85;
    @Nullable
    private Object mVariable87;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRelatedLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 2 covers the root plus tv_label.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which bind has already checked, before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is bit 7, the bit just above the seven variable bits 0x1 to 0x40, and
                // stands for a full rebind.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, whether from a variable or from invalidateAll, means a pass is
                // still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 19, 42, 48, 62, 66, 85 and 87 each get bits in rising order from 0x1 to 0x40. For
        // example, setVariable(62, x) stores x and raises 0x8. Values of any type are accepted,
        // since no cast is made.
        if (19 == variableId) {
            this.mVariable19 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
        else if (42 == variableId) {
            this.mVariable42 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(42);
            super.requestRebind();
        }
        else if (48 == variableId) {
            this.mVariable48 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(48);
            super.requestRebind();
        }
        else if (62 == variableId) {
            this.mVariable62 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(62);
            super.requestRebind();
        }
        else if (66 == variableId) {
            this.mVariable66 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(66);
            super.requestRebind();
        }
        else if (85 == variableId) {
            this.mVariable85 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(85);
            super.requestRebind();
        }
        else if (87 == variableId) {
            this.mVariable87 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(87);
            super.requestRebind();
        }
        else {
            // An unknown id leaves all fields and flags unchanged, and the method returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock is the whole pass. Afterwards mDirtyFlags is
        // 0 until a setter or invalidateAll raises a bit again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemRelatedLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRelatedLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRelatedLabelBinding>inflate(inflater, R.layout.item_related_label, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRelatedLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRelatedLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_related_label, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRelatedLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRelatedLabelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view is refused here with a
        // RuntimeException that shows the tag it found.
        if (!"layout/item_related_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRelatedLabelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): variable 19
        flag 1 (0x2L): variable 42
        flag 2 (0x4L): variable 48
        flag 3 (0x8L): variable 62
        flag 4 (0x10L): variable 66
        flag 5 (0x20L): variable 85
        flag 6 (0x40L): variable 87
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
