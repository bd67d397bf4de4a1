/*
 * Wraps the views of the activity_minimod_analytics layout: a header row of image buttons with a
 * type label, an info pager, a tab strip and a main pager, each reached through a typed field. It
 * holds one variable, a Category, set through setCategory or through setVariable with id 14.
 * Setting it stores the value, raises flag 0x1, notifies listeners of property 14 and asks for a
 * rebind. invalidateAll raises flag 0x2 for a full pass, and executeBindings takes and clears
 * whatever is pending under the instance lock.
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
 * Holds view references for the activity_minimod_analytics layout.
 */
public class ActivityMinimodAnalyticsBinding extends ViewDataBinding {

    /**
     * No include tags, so every slot holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 8 with the root at slot 0, so the constructor asks mapBindings
        // for 9 entries. Slot order here must match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.btn_search_view, 5);
        sViewsWithIds.put(R.id.vp_info, 6);
        sViewsWithIds.put(R.id.tab, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnSearchView;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.ralsalin.android.widget.tabs.TabsMinimodAnalytics tab;
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @NonNull
    public final com.ralsalin.android.widget.viewpager.CustomViewPager vpInfo;
    // variables
    @Nullable
    private com.ralsalin.android.dto.Category mCategory;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMinimodAnalyticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: the Category is held as a plain reference, not watched for
        // changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag is cleared before setRootTag stores the binding there.
        this.mboundView0.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivLeft = (android.widget.ImageView) bindings[2];
        this.tvType = (android.widget.TextView) bindings[3];
        this.ivRight = (android.widget.ImageView) bindings[4];
        this.btnSearchView = (android.widget.ImageView) bindings[5];
        this.vpInfo = (com.ralsalin.android.widget.viewpager.CustomViewPager) bindings[6];
        this.tab = (com.ralsalin.android.widget.tabs.TabsMinimodAnalytics) bindings[7];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[8];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Assigning it also clears a pending category
                // bit, since a full pass covers it.
                mDirtyFlags = 0x2L;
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
        // 14 is the id this binding accepts, for category. For any other id nothing is stored and
        // false is returned, so the caller can tell the variable was not taken.
        if (14 == variableId) {
            setCategory((com.ralsalin.android.dto.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.ralsalin.android.dto.Category category) {
        // The value is stored before the dirty bit is raised, so a pass that sees the bit also
        // finds the new value. Null is accepted.
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for property 14 are told before the rebind request
        // is made.
        notifyPropertyChanged(14);
        // Requests a pass; repeated calls before it runs just add the same bit again.
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Category getCategory() {
        // Returns whatever setCategory last stored, or null if it was never called.
        return mCategory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed in one locked step, so a setCategory call on another
            // thread after this point keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityMinimodAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMinimodAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding for
        // its root.
        return DataBindingUtil.<ActivityMinimodAnalyticsBinding>inflate(inflater, R.layout.activity_minimod_analytics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMinimodAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMinimodAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent leaves the root unattached and its XML layout parameters
        // unapplied.
        return bind(inflater.inflate(R.layout.activity_minimod_analytics, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMinimodAnalyticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMinimodAnalyticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_minimod_analytics carries this tag. Any other view
        // throws, and the message shows the tag it had.
        if (!"layout/activity_minimod_analytics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMinimodAnalyticsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
