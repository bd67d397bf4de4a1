/*
 * Binds the select-all contact list layout to a presenter and an isSelected flag. It keeps
 * references to the root FrameLayout, the select-all row, the check icon, a RecyclerView and two
 * included sub-layouts (an empty view and a progress bar). The setters set bits in mDirtyFlags
 * under synchronized(this) and request a rebind. executeBindings takes and clears those bits,
 * picks the check icon background from isSelected, and attaches the click listener to the
 * select-all row on a full bind. A click on that row passes the current isSelected value to the
 * presenter's onSelectAll. Instances come from inflate or bind, which check the root view's tag
 * before construction.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class FragmentListUserFansContactBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    /**
     * Slot 0 (the root) includes two layouts, which land at binding indices 3 and 4; the size of 8
     * must match the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_empty_view", "include_progress_bar"},
            new int[] {3, 4},
            new int[] {com.ralsalin.android.R.layout.include_empty_view,
                com.ralsalin.android.R.layout.include_progress_bar});
        // Views that have ids but no expressions get indices 5 to 7, so mapBindings can place them
        // in the array by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsalin.android.R.id.tv_check, 5);
        sViewsWithIds.put(com.ralsalin.android.R.id.line, 6);
        sViewsWithIds.put(com.ralsalin.android.R.id.rv_user, 7);
    }
    // views
    @Nullable
    public final com.ralsalin.android.databinding.IncludeEmptyViewBinding flFeedsEmpty;
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.view.View line;
    @Nullable
    private final com.ralsalin.android.databinding.IncludeProgressBarBinding progressBarBinding;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlSelectAll;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvUser;
    @NonNull
    public final android.widget.TextView tvCheck;
    // variables
    @Nullable
    private com.ralsalin.android.ui.chat.invitegroup.listusers.ListUsersContract.Presenter mPresenter;
    @Nullable
    private boolean mIsSelected;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Both inflate paths end here; bind checks the root tag before it calls this constructor.
     */
    public FragmentListUserFansContactBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one local observer slot, and slot 0 is the only one
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and fills all 8 slots: 0 to 2 are tagged views, 3
        // and 4 are the included bindings, and 5 to 7 are the id'd views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.flFeedsEmpty = (com.ralsalin.android.databinding.IncludeEmptyViewBinding) bindings[3];
        // Registers the included binding as a child of this one so that its bindings run with this
        // binding's.
        setContainedBinding(this.flFeedsEmpty);
        this.ivCheck = (android.widget.ImageView) bindings[2];
        // Clears the tag that mapBindings used to find this view.
        this.ivCheck.setTag(null);
        this.line = (android.view.View) bindings[6];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarBinding = (com.ralsalin.android.databinding.IncludeProgressBarBinding) bindings[4];
        setContainedBinding(this.progressBarBinding);
        this.rlSelectAll = (android.widget.RelativeLayout) bindings[1];
        this.rlSelectAll.setTag(null);
        this.rvUser = (android.support.v7.widget.RecyclerView) bindings[7];
        this.tvCheck = (android.widget.TextView) bindings[5];
        // Stores this binding on the root view so that the data binding library can look it up
        // from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The field initializer set every flag bit, and this call narrows them to 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any earlier bits; 0x8 is the bit that both the icon
        // step (mask 0xc) and the listener step test.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Included bindings are invalidated too, so a full refresh reaches the empty view and the
        // progress bar.
        flFeedsEmpty.invalidateAll();
        progressBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding has unexecuted changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flFeedsEmpty.hasPendingBindings()) {
            return true;
        }
        if (progressBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 63 and 41 are the same ids the setters pass to notifyPropertyChanged; any other id
     * returns false, so the caller knows this layout has no such variable. Passing null for id 41
     * throws when the cast unboxes it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setPresenter((com.ralsalin.android.ui.chat.invitegroup.listusers.ListUsersContract.Presenter) variable);
        }
        else if (41 == variableId) {
            setIsSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no step in executeBindings tests; the click callback reads mPresenter
     * when the click happens, so a new presenter is used from the next click on.
     */
    public void setPresenter(@Nullable com.ralsalin.android.ui.chat.invitegroup.listusers.ListUsersContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.chat.invitegroup.listusers.ListUsersContract.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Sets bit 0x4, which falls inside the 0xc mask, so the next executeBindings redraws the check
     * icon.
     */
    public void setIsSelected(boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public boolean getIsSelected() {
        return mIsSelected;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        flFeedsEmpty.setLifecycleOwner(lifecycleOwner);
        progressBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local slot 0, the included empty-view binding, is handled; any other slot returns false
     * and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlFeedsEmpty((com.ralsalin.android.databinding.IncludeEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For fieldId 0 it sets bit 0x1 and returns true so that a rebind runs. Bit 0x1 is not tested
     * in executeBindings, so the rebind only cascades into the included bindings.
     */
    private boolean onChangeFlFeedsEmpty(com.ralsalin.android.databinding.IncludeEmptyViewBinding FlFeedsEmpty, int fieldId) {
        switch (fieldId) {
            case 0:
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
        // The flags are read and zeroed under one lock, so a setter that runs after this point
        // marks bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.chat.invitegroup.listusers.ListUsersContract.Presenter presenter = mPresenter;
        boolean isSelected = mIsSelected;
        android.graphics.drawable.Drawable ivCheckJavaLangObjectNullJavaLangObjectIvCheckAndroidDrawableIcSelectIvCheckAndroidDrawableIcSelect = null;

        // Example: after setIsSelected(true) the bits are 0x4, the local copy gains 0x20, and
        // ic_selected is chosen; with false it gains 0x10 and gets ic_select. The 0x10 and 0x20
        // bits live only in the local copy.
        if ((dirtyFlags & 0xcL) != 0) {

                if (isSelected) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            ivCheckJavaLangObjectNullJavaLangObjectIvCheckAndroidDrawableIcSelectIvCheckAndroidDrawableIcSelect = isSelected ? getDrawableFromResource(ivCheck, R.drawable.ic_selected) : getDrawableFromResource(ivCheck, R.drawable.ic_select);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ivCheck, ivCheckJavaLangObjectNullJavaLangObjectIvCheckAndroidDrawableIcSelectIvCheckAndroidDrawableIcSelect);
        }
        // Runs only on a full invalidation, so the listener is attached once per invalidateAll
        // rather than on every isSelected change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlSelectAll.setOnClickListener(mCallback1);
        }
        // Included bindings run after this binding's own views are updated.
        executeBindingsOn(flFeedsEmpty);
        executeBindingsOn(progressBarBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean isSelected = mIsSelected;
        // presenter
        com.ralsalin.android.ui.chat.invitegroup.listusers.ListUsersContract.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // When no presenter has been set, the click does nothing.
        if (presenterJavaLangObjectNull) {


            // The flag is passed as it stands, not toggled; any new state comes back through
            // setIsSelected.
            presenter.onSelectAll(isSelected);
        }
    }

    @NonNull
    public static FragmentListUserFansContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and builds this binding from its root.
     */
    @NonNull
    public static FragmentListUserFansContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentListUserFansContactBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_list_user_fans_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentListUserFansContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListUserFansContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout params of the root are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.fragment_list_user_fans_contact, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentListUserFansContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListUserFansContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view's tag is not this layout's root marker, for
        // example a view from a different layout.
        if (!"layout/fragment_list_user_fans_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentListUserFansContactBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flFeedsEmpty
        flag 1 (0x2L): presenter
        flag 2 (0x4L): isSelected
        flag 3 (0x8L): null
        flag 4 (0x10L): ivCheck drawable when !isSelected (@drawable/ic_select)
        flag 5 (0x20L): ivCheck drawable when isSelected (@drawable/ic_selected)
    flag mapping end*/
}
