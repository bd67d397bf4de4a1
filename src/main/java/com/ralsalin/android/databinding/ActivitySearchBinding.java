/*
 * Wraps an inflated activity_search tree. It holds a root LinearLayout, an included search-keyword
 * layout, and a header with back, text and done controls. It also holds a suggestion list and a
 * content area with tabs, a flip view containing a map frame, and a pager. Besides view references
 * it keeps one variable, a Meta named countsSearch, set through setCountsSearch or through
 * setVariable with id 22. Setting it, and changes reported by the include, both set bits in one
 * dirty-flag word guarded by the instance lock. executeBindings clears that word and runs the
 * include's pending bindings, while invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to the include.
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
 * Holds view references for the activity_search layout.
 */
public class ActivitySearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 12, matching the bindings array the constructor maps.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The keyword include sits under the root, at index 0, and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_search_keyword"},
            new int[] {1},
            new int[] {R.layout.include_search_keyword});
        // Id lookups take slots 2 to 11, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_bar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
        sViewsWithIds.put(R.id.rv_suggest_keyword, 6);
        sViewsWithIds.put(R.id.ll_search_content, 7);
        sViewsWithIds.put(R.id.tl_search, 8);
        sViewsWithIds.put(R.id.flip_view, 9);
        sViewsWithIds.put(R.id.fl_map, 10);
        sViewsWithIds.put(R.id.vp_search, 11);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageView btnDone;
    @NonNull
    public final com.xw.repo.XEditText etSearch;
    @NonNull
    public final android.widget.FrameLayout flMap;
    @NonNull
    public final com.wajahatkarim3.easyflipview.EasyFlipView flipView;
    @NonNull
    public final android.widget.RelativeLayout headerBar;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.LinearLayout llSearchContent;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSuggestKeyword;
    @Nullable
    public final IncludeSearchKeywordBinding searchView;
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout tlSearch;
    @NonNull
    public final android.support.v4.view.ViewPager vpSearch;
    // variables
    @Nullable
    private com.ralsalin.android.dto.Meta mCountsSearch;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, local id 0, which is the keyword include.
        super(bindingComponent, root, 1);
        // Twelve slots: 0 is the root, 1 the include binding, and 2 to 11 the id lookups.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.searchView = (IncludeSearchKeywordBinding) bindings[1];
        setContainedBinding(this.searchView);
        this.headerBar = (android.widget.RelativeLayout) bindings[2];
        this.btnBack = (android.widget.ImageView) bindings[3];
        this.etSearch = (com.xw.repo.XEditText) bindings[4];
        this.btnDone = (android.widget.ImageView) bindings[5];
        this.rvSuggestKeyword = (android.support.v7.widget.RecyclerView) bindings[6];
        this.llSearchContent = (android.widget.LinearLayout) bindings[7];
        this.tlSearch = (com.flyco.tablayout.CommonTabLayout) bindings[8];
        this.flipView = (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[9];
        this.flMap = (android.widget.FrameLayout) bindings[10];
        this.vpSearch = (android.support.v4.view.ViewPager) bindings[11];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the full-rebind bit 0x4 and drops the include bit 0x1 and the
                // countsSearch bit 0x2; the include is then invalidated directly.
                mDirtyFlags = 0x4L;
        }
        searchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending bindings count as pending here even when this binding's own flags
        // are zero.
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 is the only variable this binding accepts. For example, setVariable(22, meta)
        // stores meta and returns true, while setVariable(5, meta) changes nothing and returns
        // false. A value that is not a Meta fails the cast.
        if (22 == variableId) {
            setCountsSearch((com.ralsalin.android.dto.Meta) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountsSearch(@Nullable com.ralsalin.android.dto.Meta countsSearch) {
        // The value is stored as given, including null.
        this.mCountsSearch = countsSearch;
        synchronized(this) {
            // Bit 0x2 is ORed in, so any other pending bits stay set.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners under the same id 22 that setVariable accepts, and then a
        // rebind is requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Meta getCountsSearch() {
        return mCountsSearch;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include follows the same lifecycle as this binding.
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local id 0, the include, is observed; any other id returns false.
            case 0 :
                return onChangeSearchView((IncludeSearchKeywordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchView(IncludeSearchKeywordBinding searchView, int fieldId) {
        // Field id 0 sets bit 0x1 and reports the change; any other field id is ignored.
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
            // Swapping the flags to zero under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, so it finishes within this pass rather than on
        // its own schedule.
        executeBindingsOn(searchView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root when attachToRoot is true, and
        // returns this binding type.
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not tagged as this layout's root, such as one from another layout, throws with
        // its tag in the message.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): searchView
        flag 1 (0x2L): countsSearch
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
