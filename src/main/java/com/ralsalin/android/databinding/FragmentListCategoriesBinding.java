/*
 * Binds the category list layout, which has a header TextView that acts as a "check all" toggle, a
 * RecyclerView, and included empty-view and progress-bar layouts. Two variables are held: a
 * checked flag and a ListCategoriesContract.View. They are set through setChecked,
 * setListCategoriesView or setVariable, and each setter raises its own dirty bit and requests a
 * rebind. executeBindings recolours the TextView and swaps its start drawable to match checked. On
 * the first pass it also attaches a click callback, which calls onCheckAll on the view with the
 * current checked value. The nested bindings are invalidated, checked, given the lifecycle owner
 * and executed alongside this one.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class FragmentListCategoriesBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots are used: 0 is the root RelativeLayout, 1 is tvCheck, 2 and 3 are the
        // empty-view and progress-bar includes placed directly in the root, 4 is rlCheck, and 5 is
        // the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_empty_view", "include_progress_bar"}, new int[]{2, 3}, new int[]{R.layout.include_empty_view, R.layout.include_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_check, 4);
        sViewsWithIds.put(R.id.rv_categories, 5);
    }

    @NonNull
    public final android.widget.RelativeLayout rootView;
    @Nullable
    private boolean mChecked;
    @Nullable
    private com.ralsalin.android.ui.category.listcategoriesminmods.ListCategoriesContract.View mListCategoriesView;
    @NonNull
    public final android.widget.RelativeLayout rlCheck;
    @Nullable
    public final com.ralsalin.android.databinding.IncludeEmptyViewBinding flFeedsEmpty;
    @NonNull
    public final RecyclerView rvCategories;
    @NonNull
    public final android.widget.TextView tvCheck;
    @Nullable
    private final com.ralsalin.android.databinding.IncludeProgressBarBinding progressBar;
    @Nullable
    private final android.view.View.OnClickListener mCheckAllCallback;
    /**
     * The bit meanings are those in the flag mapping at the end of the class. -1 marks everything
     * as pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentListCategoriesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 is the single observed local field: the empty-view binding, which
        // onFieldChange handles as local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flFeedsEmpty = (com.ralsalin.android.databinding.IncludeEmptyViewBinding) bindings[2];
        setContainedBinding(this.flFeedsEmpty);
        this.progressBar = (com.ralsalin.android.databinding.IncludeProgressBarBinding) bindings[3];
        setContainedBinding(this.progressBar);
        this.rlCheck = (android.widget.RelativeLayout) bindings[4];
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.rvCategories = (RecyclerView) bindings[5];
        this.tvCheck = (android.widget.TextView) bindings[1];
        this.tvCheck.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick. It is the only callback, so that
        // method does not test the id.
        mCheckAllCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 3 is set here, not the checked bit. Because executeBindings tests 0xa,
            // which is 0x2 or 0x8, the first pass still applies the checked styling.
            mDirtyFlags = 0x8L;
        }
        flFeedsEmpty.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flFeedsEmpty.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            // The cast unboxes, so passing null for this id throws a NullPointerException.
            setChecked((boolean) variable);
        } else if (47 == variableId) {
            setListCategoriesView((com.ralsalin.android.ui.category.listcategoriesminmods.ListCategoriesContract.View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            // Bit 1 (0x2) is the one executeBindings tests to restyle tvCheck.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public boolean getChecked() {
        return mChecked;
    }

    public void setListCategoriesView(@Nullable com.ralsalin.android.ui.category.listcategoriesminmods.ListCategoriesContract.View ListCategoriesView) {
        this.mListCategoriesView = ListCategoriesView;
        synchronized (this) {
            // Bit 2 (0x4) is not tested in executeBindings, because the view is read only when a
            // click happens. The rebind requested here therefore changes nothing on screen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public com.ralsalin.android.ui.category.listcategoriesminmods.ListCategoriesContract.View getListCategoriesView() {
        return mListCategoriesView;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        flFeedsEmpty.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is flFeedsEmpty. Other ids fall through to false, meaning the
                // change does not concern this binding.
                return onChangeFlFeedsEmpty((com.ralsalin.android.databinding.IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlFeedsEmpty(com.ralsalin.android.databinding.IncludeEmptyViewBinding FlFeedsEmpty, int fieldId) {
        // A change reported with field id 0 sets bit 0 and returns true, so the base class treats
        // the change as relevant. Any other field id is ignored.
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
        int colorPrimary = 0;
        boolean checked = mChecked;
        com.ralsalin.android.ui.category.listcategoriesminmods.ListCategoriesContract.View listCategoriesView = mListCategoriesView;
        android.graphics.drawable.Drawable checkedTvCheckAndroidDrawableDrawableStartAnonIc_selectAndroidDrawableDrawableStart = null;

        // 0xa is 0x2 or 0x8, so this block runs on the first pass or after setChecked. For
        // example, with checked true the colour comes from primary and the drawable is
        // ic_selected. With checked false they are colorPrimary_alpha_70 and ic_select. Both
        // lookups use tvCheck's resources.
        if ((dirtyFlags & 0xaL) != 0) {
            if (checked) {
                dirtyFlags |= 0x20L | 0x80L;
            } else {
                dirtyFlags |= 0x10L | 0x40L;
            }
            // read checked ? @color/primary : @color/colorPrimary_alpha_70
            colorPrimary = ((checked) ? (getColorFromResource(tvCheck, R.color.primary)) : (getColorFromResource(tvCheck, R.color.colorPrimary_alpha_70)));
            // read checked ? @drawable/ic_selected : @drawable/ic_select
            checkedTvCheckAndroidDrawableDrawableStartAnonIc_selectAndroidDrawableDrawableStart = ((checked) ? (getDrawableFromResource(tvCheck, R.drawable.ic_selected)) : (getDrawableFromResource(tvCheck, R.drawable.ic_select)));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on the pass where bit 3 is
            // set, which is the first pass after invalidateAll.
            this.tvCheck.setOnClickListener(mCheckAllCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Applied under the same 0xa test as the reads above, so the values written here are
            // never the defaults of 0 and null.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvCheck, checkedTvCheckAndroidDrawableDrawableStartAnonIc_selectAndroidDrawableDrawableStart);
            this.tvCheck.setTextColor(colorPrimary);
        }
        // Nested layouts are executed after this binding's own views, once per pass.
        executeBindingsOn(flFeedsEmpty);
        executeBindingsOn(progressBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralsalin.android.ui.category.listcategoriesminmods.ListCategoriesContract.View listCategoriesView = mListCategoriesView;
        boolean checked = mChecked;
        boolean listCategoriesViewJavaLangObjectNull = false;

        // With no view set, a click does nothing. The binding never flips checked itself; it
        // passes the value as it stands.
        listCategoriesViewJavaLangObjectNull = (listCategoriesView) != (null);
        if (listCategoriesViewJavaLangObjectNull) {
            listCategoriesView.onCheckAll(checked);
        }
    }
    @NonNull
    public static FragmentListCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentListCategoriesBinding>inflate(inflater, R.layout.fragment_list_categories, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentListCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and goes through bind, so the layout tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_list_categories, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentListCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListCategoriesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this exact layout is accepted. Anything else throws, showing the
        // tag it found.
        if (!"layout/fragment_list_categories_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentListCategoriesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): flFeedsEmpty
        flag 1 (0x2L): checked
        flag 2 (0x4L): listCategoriesView
        flag 3 (0x8L): null
    flag mapping end*/
}
