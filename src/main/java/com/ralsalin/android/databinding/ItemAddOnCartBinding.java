/*
 * Binds one add-on row of the cart list: an AddOn's name, formatted price and a checked or
 * unchecked icon go into the row's views, and a tap on the row goes to an
 * AddOnsCartAdapter.ActionListener. Setters and the observer callback only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits and writes only the
 * views they cover. Bit 1 marks the add-on, bit 2 the listener, and bit 4 a full refresh that also
 * attaches the click handler.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.AddOn;
import com.ralsalin.android.ui.cart.addons.AddOnsCartAdapter;
import com.ralsalin.android.utils.Utils;

public class ItemAddOnCartBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Check icon taken from bindings slot 1; executeBindings swaps it between ic_selected and
     * ic_select according to the add-on's checked state.
     */
    @NonNull
    public final ImageView icCheck;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Tap handler with source id 1; it routes root-view clicks back into _internalCallbackOnClick
     * on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback220;
    /**
     * Pending-work bits, read and written only under synchronized(this): 1 add-on changed, 2
     * listener changed, 4 full refresh.
     */
    private long mDirtyFlags;
    @Nullable
    private AddOn mAddOn;
    @Nullable
    private AddOnsCartAdapter.ActionListener mListener;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAddOnCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding tracks, matching the single slot 0
        // that setAddOn registers the AddOn in.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1;
        // Collects the 4 tagged views into an array indexed by their tag numbers: 0 is the root
        // LinearLayout, 1 the icon, and 2 and 3 the name and price text views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        icCheck = (ImageView) bindings[1];
        // The binding tag is cleared once the view is captured, so the view's tag slot is left
        // empty after setup.
        icCheck.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        // Stores this binding on the root view, so the library can find it again from that view.
        setRootTag(root);
        mCallback220 = new OnClickListener(this, 1);
        // Sets the flags to 4, so the first bind attaches the click handler and, because 4 falls
        // inside mask 5, also fills the views even before any add-on is set.
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone already triggers every update in
            // executeBindings, so earlier bits add nothing.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for any other id, which tells the caller that this layout has no such
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean stateChanged = true;
        // 48: listener, 3: addOn
        if (48 == variableId) {
            setListener((AddOnsCartAdapter.ActionListener) variable);
        } else if (3 != variableId) {
            stateChanged = false;
        } else {
            setAddOn((AddOn) variable);
        }
        return stateChanged;
    }

    /**
     * Sets bit 2, which executeBindings never tests. The tap handler reads mListener at click
     * time, so a new listener takes effect without rewriting any view.
     */
    public void setListener(@Nullable AddOnsCartAdapter.ActionListener Listener) {
        mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public AddOnsCartAdapter.ActionListener getListener() {
        return mListener;
    }

    public void setAddOn(@Nullable AddOn AddOn) {
        // Moves observer slot 0 onto the new add-on and drops the old one, so later change reports
        // from this object arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, AddOn);
        mAddOn = AddOn;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public AddOn getAddOn() {
        return mAddOn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAddOn((AddOn) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAddOn(AddOn AddOn, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        String name = null;
        Drawable icCheckCheck;
        boolean isChecked = false;
        String formatPriceAddOn = null;
        long dirtyFlags;
        boolean z;
        long z1;
        boolean z2;
        double price = 0.0;
        // The snapshot and clear happen together under the lock, so bits set by a setter while
        // views are being written survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddOnsCartAdapter.ActionListener listener = mListener;
        AddOn addOn = mAddOn;
        Drawable icCheckCheck1;
        // Mask 5 is add-on bit 1 or refresh bit 4. After setAddOn the flags are 1, and 1&5=1, so
        // the views refresh; after only setListener the flags are 2, and 2&5=0, so nothing is
        // rewritten.
        if ((dirtyFlags & 5) != 0) {
            // With a null add-on the defaults stay: price 0.0, unchecked and no name, so the row
            // gets a null name, the formatted 0.0 price and the ic_select icon.
            if (addOn != null) {
                price = addOn.getPrice();
                isChecked = addOn.isChecked();
                name = addOn.getName();
            }
            if ((dirtyFlags & 5) != 0) {
                if (isChecked) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    z1 = 16;
                } else {
                    z1 = 8;
                }
                dirtyFlags |= z1;
            }
            // The price is boxed before formatting; with no add-on this formats 0.0.
            formatPriceAddOn = Utils.formatPrice(Double.valueOf(price));
            if (isChecked) {
                z2 = true;
            } else {
                z2 = false;
            }
            // The drawable is resolved through icCheck's context, so the checked state alone picks
            // between the two resources.
            if (z2) {
                icCheckCheck1 = getDrawableFromResource(icCheck, R.drawable.ic_selected);
            } else {
                icCheckCheck1 = getDrawableFromResource(icCheck, R.drawable.ic_select);
            }
            icCheckCheck = icCheckCheck1;
        } else {
            // This null is never applied, because the same mask 5 guards the view writes below.
            icCheckCheck = null;
        }
        if ((dirtyFlags & 5) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icCheck, icCheckCheck);
            TextViewBindingAdapter.setText(this.mboundView2, name);
            TextViewBindingAdapter.setText(this.mboundView3, formatPriceAddOn);
        }
        // The click handler is attached only on a full refresh (first bind or invalidateAll), and
        // the same instance then serves every later add-on.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback220);
        }
    }


    /**
     * sourceId is not checked because this binding has only one callback. Both fields are read at
     * tap time, so the add-on passed may be null, and the tap is dropped when no listener is set.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        AddOn addOn = mAddOn;
        AddOnsCartAdapter.ActionListener listener = mListener;
        boolean listenerOnItemClicked;
        if (listener != null) {
            listenerOnItemClicked = true;
        } else {
            listenerOnItemClicked = false;
        }
        if (listenerOnItemClicked) {
            listener.onItemClicked(addOn);
        }
    }

    @NonNull
    public static ItemAddOnCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddOnCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the item_add_on_cart layout through DataBindingUtil, which builds and returns
        // this binding for the new view.
        return (ItemAddOnCartBinding) DataBindingUtil.inflate(inflater, R.layout.item_add_on_cart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAddOnCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddOnCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.item_add_on_cart, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAddOnCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddOnCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's root must carry the layout tag "layout/item_add_on_cart_0"; any other tag, or
        // none, raises a RuntimeException that reports the tag found.
        if ("layout/item_add_on_cart_0".equals(view.getTag())) {
            return new ItemAddOnCartBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
