/*
 * Binds one borough row. It maps three views of item_borough, holds a Borough, an ActionListener
 * and a fromFragment flag, and updates the views from them. Setters set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears the flags and refreshes only the views whose
 * mask overlaps them. The select icon is hidden when fromFragment is true, and both click
 * callbacks pass the current borough to the listener read at click time. The inflate and bind
 * factories build the binding after checking the root view tag.
 */
package com.ralsalin.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implementing the callback Listener lets the two OnClickListener objects route clicks back here,
 * with source id 1 for the whole item and 2 for the select icon.
 */
public class ItemBoroughBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 is the borough, 0x2 the listener, 0x4 fromFragment and 0x8 a full rebind; 0x10 and
     * 0x20 appear only in executeBindings' local copy. The -1 start is replaced by 0x8 in the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout layoutItem;
    @NonNull
    public final android.widget.TextView tvCodeCity;
    @NonNull
    private final com.ralsalin.android.widget.SquareHorizontalImageView ivSelectNeighborhood;
    @Nullable
    private com.ralsalin.android.ui.home.filterhome.location.borough.BoroughAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.Borough mBorough;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private boolean mFromFragment;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemBoroughBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, the borough, matching the single case in onFieldChange.
        super(bindingComponent, root, 1);
        // Three views by index: 0 is the item root, 1 the city text and 2 the select icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutItem = (android.widget.RelativeLayout) bindings[0];
        this.layoutItem.setTag(null);
        this.ivSelectNeighborhood = (com.ralsalin.android.widget.SquareHorizontalImageView) bindings[2];
        this.ivSelectNeighborhood.setTag(null);
        this.tvCodeCity = (android.widget.TextView) bindings[1];
        this.tvCodeCity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 meets both masks, 0xc and 0x9, as well as the click-wiring check, so the
                // pass after invalidateAll updates every view.
                mDirtyFlags = 0x8L;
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
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.home.filterhome.location.borough.BoroughAdapter.ActionListener) variable);
        }
        else if (29 == variableId) {
            // The variable must be a non-null Boolean: unboxing null throws NullPointerException,
            // and another type throws ClassCastException.
            setFromFragment((boolean) variable);
        }
        else if (11 == variableId) {
            setBorough((com.ralsalin.android.dto.Borough) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.home.filterhome.location.borough.BoroughAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2. Clicks still reach the new listener because
            // _internalCallbackOnClick reads mListener each time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.home.filterhome.location.borough.BoroughAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setFromFragment(boolean FromFragment) {
        this.mFromFragment = FromFragment;
        synchronized(this) {
            // 0x4 is only in mask 0xc, so a change redraws just the select icon's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public boolean getFromFragment() {
        return mFromFragment;
    }
    public void setBorough(@Nullable com.ralsalin.android.dto.Borough Borough) {
        // Observes the borough in slot 0 before storing it, so its field changes reach
        // onChangeBorough and set 0x1.
        updateRegistration(0, Borough);
        this.mBorough = Borough;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Borough getBorough() {
        return mBorough;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBorough((com.ralsalin.android.dto.Borough) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBorough(com.ralsalin.android.dto.Borough Borough, int fieldId) {
        // Only fieldId 0 sets 0x1 and asks for a rebind; any other field id is ignored.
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
            // Taking and zeroing the flags under the lock means a change made during this pass
            // sets new bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.home.filterhome.location.borough.BoroughAdapter.ActionListener listener = mListener;
        int fromFragmentViewGoneViewVisible = 0;
        boolean fromFragment = mFromFragment;
        com.ralsalin.android.dto.Borough borough = mBorough;

        // Mask 0xc covers a full rebind or a fromFragment change.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(fromFragment) {
                        // These 0x10/0x20 bits only record the branch, on the local copy; nothing
                        // later tests them.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read fromFragment ? View.GONE : View.VISIBLE
            fromFragmentViewGoneViewVisible = ((fromFragment) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Click handlers are set only on full rebinds, once after construction or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutItem.setOnClickListener(mCallback6);
            this.ivSelectNeighborhood.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivSelectNeighborhood.setVisibility(fromFragmentViewGoneViewVisible);
        }
        // Mask 0x9 covers a full rebind or a borough change; a null borough is passed on to
        // setBorough as it is.
        if ((dirtyFlags & 0x9L) != 0) {

            com.ralsalin.android.binding.BindingAdapterHelper.setBorough(this.tvCodeCity, borough);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.ralsalin.android.ui.home.filterhome.location.borough.BoroughAdapter.ActionListener listener = mListener;
        // borough
        com.ralsalin.android.dto.Borough borough = mBorough;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Listener and borough are read when the click happens, so the latest values set are used.
        // A null listener drops the click, and the borough passed may be null.
        switch(sourceId) {
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = ((listener) != (null));
                if (listenerJavaLangObjectNull) {




                    listener.onItemSelectNeighborhoodClicked(borough);
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = ((listener) != (null));
                if (listenerJavaLangObjectNull) {




                    listener.onItemClicked(borough);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemBoroughBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBoroughBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemBoroughBinding>inflate(inflater, com.ralsalin.android.R.layout.item_borough, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBoroughBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBoroughBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container layout params are applied before bind.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_borough, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBoroughBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBoroughBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/item_borough_0"; any other value throws a
        // RuntimeException that names the tag found.
        if (!"layout/item_borough_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBoroughBinding(bindingComponent, view);
    }
}
