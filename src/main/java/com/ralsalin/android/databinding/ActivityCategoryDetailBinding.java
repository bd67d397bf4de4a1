/*
 * Connects the activity_category_detail view tree to typed fields and passes refresh work down to
 * the one included empty-view layout. Callers get an instance through inflate or bind. Every path
 * ends in bind's tag check and then the constructor. The constructor has mapBindings walk the tree
 * into a 21-slot array, casts each slot into a field, and marks the binding dirty. After that,
 * changes arrive only through onFieldChange when the include reports one, and executeBindings
 * clears the flags and runs the include's own pass. After construction, every read and write of
 * mDirtyFlags happens inside synchronized(this).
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
 * Holds view references for the activity_category_detail layout. It has no variables, so a binding
 * pass leaves these views untouched.
 */
public class ActivityCategoryDetailBinding extends ViewDataBinding {

    /**
     * Slot table for include tags: 21 is the total slot count, 0 through 20, and the single entry
     * says the view in slot 1 holds include_empty_view, whose binding goes into slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their slots; they fill 3 through 20, after the
     * root (0), the frame holding the include (1) and the include itself (2).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"include_empty_view"},
            new int[] {2},
            new int[] {R.layout.include_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_main, 3);
        sViewsWithIds.put(R.id.ll_header, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.btn_done, 7);
        sViewsWithIds.put(R.id.ll_level2, 8);
        sViewsWithIds.put(R.id.tv_city, 9);
        sViewsWithIds.put(R.id.tv_category, 10);
        sViewsWithIds.put(R.id.rl_level2, 11);
        sViewsWithIds.put(R.id.tv_category_level3, 12);
        sViewsWithIds.put(R.id.ll_horizontal, 13);
        sViewsWithIds.put(R.id.rv_horizontal, 14);
        sViewsWithIds.put(R.id.line_height, 15);
        sViewsWithIds.put(R.id.flip_view, 16);
        sViewsWithIds.put(R.id.fl_map, 17);
        sViewsWithIds.put(R.id.swipe_refresh, 18);
        sViewsWithIds.put(R.id.rv_posts, 19);
        sViewsWithIds.put(R.id.rl_floating, 20);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout ablMain;
    @NonNull
    public final android.widget.ImageView btnDone;
    @NonNull
    public final com.xw.repo.XEditText etSearch;
    /**
     * Child binding for the included empty view; invalidation, pending checks, lifecycle and
     * binding passes below are all forwarded to it.
     */
    @Nullable
    public final IncludeEmptyViewBinding flEmpty;
    @NonNull
    public final android.widget.FrameLayout flMap;
    @NonNull
    public final com.wajahatkarim3.easyflipview.EasyFlipView flipView;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.view.View lineHeight;
    @NonNull
    public final android.widget.LinearLayout llHeader;
    @NonNull
    public final android.widget.LinearLayout llHorizontal;
    @NonNull
    public final android.widget.LinearLayout llLevel2;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    public final com.ralsalin.android.widget.floating.MenuFloating_ rlFloating;
    @NonNull
    public final android.widget.RelativeLayout rlLevel2;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvHorizontal;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPosts;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView tvCategory;
    @NonNull
    public final android.widget.TextView tvCategoryLevel3;
    @NonNull
    public final android.widget.TextView tvCity;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCategoryDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed up is the count of local field ids this binding watches; onFieldChange uses
        // only id 0, which stands for flEmpty.
        super(bindingComponent, root, 1);
        // mapBindings places each view by its binding tag, include entry or id from sViewsWithIds;
        // slot 0 is the root, so the array length 21 must match the slot table.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Drops the lookup tag, which has to stay in place until mapBindings above has read it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.flEmpty = (IncludeEmptyViewBinding) bindings[2];
        // Registers the include as a child, so a change in it comes back here as local field id 0.
        setContainedBinding(this.flEmpty);
        this.ablMain = (android.support.design.widget.AppBarLayout) bindings[3];
        this.llHeader = (android.widget.LinearLayout) bindings[4];
        this.ivBack = (android.widget.ImageView) bindings[5];
        this.etSearch = (com.xw.repo.XEditText) bindings[6];
        this.btnDone = (android.widget.ImageView) bindings[7];
        this.llLevel2 = (android.widget.LinearLayout) bindings[8];
        this.tvCity = (android.widget.TextView) bindings[9];
        this.tvCategory = (android.widget.TextView) bindings[10];
        this.rlLevel2 = (android.widget.RelativeLayout) bindings[11];
        this.tvCategoryLevel3 = (android.widget.TextView) bindings[12];
        this.llHorizontal = (android.widget.LinearLayout) bindings[13];
        this.rvHorizontal = (android.support.v7.widget.RecyclerView) bindings[14];
        this.lineHeight = (android.view.View) bindings[15];
        this.flipView = (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[16];
        this.flMap = (android.widget.FrameLayout) bindings[17];
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[18];
        this.rvPosts = (android.support.v7.widget.RecyclerView) bindings[19];
        this.rlFloating = (com.ralsalin.android.widget.floating.MenuFloating_) bindings[20];
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * The field starts as all 64 bits set, but the constructor's call here replaces that with 0x2,
     * the bit that has no variable behind it. flEmpty must already be filled, because it is
     * dereferenced here. It is marked dirty before the rebind is requested, so the coming pass
     * finds work in it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        flEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Own bits are checked first, under the lock; for example, after onChangeFlEmpty sets 0x1 and
     * before executeBindings, this returns true without asking the include.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Keeps nothing and returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Hands the same owner to the include so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        flEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local id 0, the id registered for flEmpty, is routed; any other id returns false and
     * sets no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlEmpty((IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 ORs in 0x1 and returns true, which makes the caller request a rebind; any other
     * field id leaves the flags as they were and returns false.
     */
    private boolean onChangeFlEmpty(IncludeEmptyViewBinding flEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are swapped to 0 under the lock before the include runs, so a change arriving
     * during the pass sets a fresh bit for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(flEmpty);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Fills in the default component from DataBindingUtil; attachToRoot decides whether the
     * inflated tree is added to root.
     */
    @NonNull
    public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCategoryDetailBinding>inflate(inflater, R.layout.activity_category_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attach, then goes through bind, so no parent layout
     * params are applied to the root.
     */
    @NonNull
    public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_category_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCategoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root whose tag is exactly layout/activity_category_detail_0; a view tagged,
     * say, layout/activity_home_0, or one with a null tag, throws a RuntimeException that names
     * the tag it found.
     */
    @NonNull
    public static ActivityCategoryDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_category_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCategoryDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): flEmpty
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
