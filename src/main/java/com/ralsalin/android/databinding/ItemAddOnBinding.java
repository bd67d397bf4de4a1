/*
 * Ties one add-on row layout to an AddOn value and a click listener through the Android data
 * binding library. Each setter stores its variable, sets that variable's bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits and writes only the views
 * the set bits touch. A tap on the row root goes through mCallback1 into _internalCallbackOnClick,
 * which reads the add-on and the listener at the moment of the tap. The static inflate and bind
 * methods all end in the constructor.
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
 * Binds one add-on row of a cart item: its name, its price and whether it is chosen. A tap hands
 * it to the listener.
 */
public class ItemAddOnBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.iv_check, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPrice;
    // variables
    @Nullable
    private com.ralsalin.android.dto.AddOn mAddOn;
    @Nullable
    private com.ralsalin.android.ui.cart.addcartdialog.AddOnAdapter.ActionListener mListener;
    // values
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemAddOnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus the three ids above, so bindings[3] is the check image.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checks, now that mapBindings has found the views.
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvPrice = (android.widget.TextView) bindings[2];
        this.ivCheck = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks the row for a first full bind, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Only the full-rebind bit 0x4 is needed,
                // because the 0x5 mask in executeBindings already covers the add-on views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable was not taken. A value of
        // the wrong type fails the cast with ClassCastException.
        if (3 == variableId) {
            setAddOn((com.ralsalin.android.dto.AddOn) variable);
        }
        else if (48 == variableId) {
            setListener((com.ralsalin.android.ui.cart.addcartdialog.AddOnAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddOn(@Nullable com.ralsalin.android.dto.AddOn addOn) {
        this.mAddOn = addOn;
        synchronized(this) {
            // Bit 0x1 on its own makes the next executeBindings rewrite the name, the price and
            // the check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.AddOn getAddOn() {
        return mAddOn;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.cart.addcartdialog.AddOnAdapter.ActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x2 touches no view, because executeBindings tests only 0x5 and 0x4. The tap
            // handler reads mListener when clicked, so a new listener takes effect without a view
            // update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.cart.addcartdialog.AddOnAdapter.ActionListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. A setter that runs during this pass then
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String addOnName = null;
        double addOnPrice = 0;
        boolean addOnChecked = false;
        com.ralsalin.android.dto.AddOn addOn = mAddOn;
        // 0x5 is the add-on bit or the full-rebind bit. For example, after only setListener the
        // flags are 0x2; 0x2 & 0x5 is 0, so the views stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null add-on the row shows a null name, a price of 0 and a hidden check.
            if (addOn != null) {
                addOnName = addOn.getName();
                addOnPrice = addOn.getPrice();
                addOnChecked = addOn.isChecked();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, addOnName);
            com.ralsalin.android.binding.BindingAdapterHelper.setPrice(this.tvPrice, addOnPrice);
            // INVISIBLE keeps the check image's space, so the row layout does not shift when the
            // choice flips.
            this.ivCheck.setVisibility(addOnChecked ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        // The click listeners are attached only on a full rebind. They read the current variables
        // on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralsalin.android.dto.AddOn addOn = mAddOn;
                // A null listener drops the tap; a null add-on is passed on as it is.
                com.ralsalin.android.ui.cart.addcartdialog.AddOnAdapter.ActionListener listener = mListener;
                if (listener != null) {
                    listener.onItemClicked(addOn);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemAddOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form lets the caller supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_add_on and builds this binding for it. With attachToRoot
        // false, the row is not added to root.
        return DataBindingUtil.<ItemAddOnBinding>inflate(inflater, R.layout.item_add_on, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAddOnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied. The view is then
        // checked and wrapped through bind.
        return bind(inflater.inflate(R.layout.item_add_on, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAddOnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddOnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag names the layout the view came from. Any other view, or a view with no tag,
        // throws here rather than failing later on a wrong cast.
        if (!"layout/item_add_on_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddOnBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): addOn
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
