/*
 * Keeps a two-text row in step with two strings: mNumbers goes into tvName and mPercent into
 * tvValue. Each setter sets a bit in mDirtyFlags and schedules a rebind. executeBindings takes and
 * clears the bits under the lock and rewrites only the text whose bit, or the full-rebind bit, is
 * set. Three more variable ids are accepted and stored untyped, but no view reads them. The static
 * inflate and bind methods create an instance after checking the root view's layout tag.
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
 * Binds the summary row of the shop's member figures: the member count and its share.
 */
public class ItemMemberModInfoAnalyticsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the two text views; slot 0 is the root layout, which needs no entry.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_value, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvValue;
    // variables
    @Nullable
    private String mNumbers;
    @Nullable
    private String mPercent;
    /**
     * These three slots take any object and are read by no view; setting one only sets its flag
     * and schedules a pass.
     */
    @Nullable
    private Object mVariable24;
    @Nullable
    private Object mVariable48;
    @Nullable
    private Object mVariable49;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMemberModInfoAnalyticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root and the two text views; a view of another type would make a cast
        // below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvValue = (android.widget.TextView) bindings[2];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-rebind bit; both masks in executeBindings include it, so
                // both texts are refreshed.
                mDirtyFlags = 0x20L;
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
        // Id 20 maps to the numbers string and id 59 to the percent string; a value that is not a
        // String for either fails the cast with ClassCastException.
        if (20 == variableId) {
            setNumbers((String) variable);
        }
        else if (59 == variableId) {
            setPercent((String) variable);
        }
        else if (24 == variableId) {
            this.mVariable24 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(24);
            super.requestRebind();
        }
        else if (48 == variableId) {
            this.mVariable48 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(48);
            super.requestRebind();
        }
        else if (49 == variableId) {
            this.mVariable49 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(49);
            super.requestRebind();
        }
        else {
            // Ids not listed return false and leave the flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setNumbers(@Nullable String numbers) {
        this.mNumbers = numbers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the numbers id and schedules a pass; repeated calls before the pass only
        // OR in bit 0x1.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public String getNumbers() {
        return mNumbers;
    }

    public void setPercent(@Nullable String percent) {
        this.mPercent = percent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the percent id and sets bit 0x2, which only the tvValue mask tests.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public String getPercent() {
        return mPercent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setter that runs during the pass set its
            // bit again for a later pass.
            mDirtyFlags = 0;
        }
        // 0x21 covers the numbers bit and the full-rebind bit. For example, setPercent alone
        // leaves flags at 0x2; 0x2 & 0x21 is zero, so tvName is left as it is.
        if ((dirtyFlags & 0x21L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mNumbers);
        }
        // 0x22 covers the percent bit and the full-rebind bit; in the same example 0x2 & 0x22 is
        // nonzero, so tvValue is set from mPercent.
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, mPercent);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemMemberModInfoAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberModInfoAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_member_mod_info_analytics into root when attachToRoot is
        // true and returns its binding.
        return DataBindingUtil.<ItemMemberModInfoAnalyticsBinding>inflate(inflater, R.layout.item_member_mod_info_analytics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMemberModInfoAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberModInfoAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout attributes that need a parent are not applied, then
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_member_mod_info_analytics, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMemberModInfoAnalyticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberModInfoAnalyticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this exact layout tag; any other tag, or none, throws.
        if (!"layout/item_member_mod_info_analytics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMemberModInfoAnalyticsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): numbers
        flag 1 (0x2L): percent
        flag 2 (0x4L): variable 24
        flag 3 (0x8L): variable 48
        flag 4 (0x10L): variable 49
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
