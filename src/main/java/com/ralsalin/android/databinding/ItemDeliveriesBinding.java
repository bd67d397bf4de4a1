/*
 * Binds one delivery option row. The radio image shows a selected or unselected icon from
 * DeliveryOption.isSelected. Three text views show the name, a price passed to
 * BindingAdapterHelper.setPriceDeliveries and the note, and a divider view is hidden when endLine
 * is true. Three inputs drive the row: the DeliveryOption (observed through updateRegistration
 * slot 0), the endLine flag and the listener, and each sets its own bit in mDirtyFlags.
 * executeBindings copies and clears those bits, refreshes the delivery views on the delivery or
 * full-refresh bit and the divider on the endLine or full-refresh bit. A click anywhere on the
 * root calls the listener's onItemClicked with the current DeliveryOption.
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
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.dto.DeliveryOption;
import com.ralsalin.android.ui.cart.proceedcart.deliveries.DeliveriesAdapter;
import com.ralsalin.android.widget.SquareHorizontalImageView;

public class ItemDeliveriesBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SquareHorizontalImageView ivRadio;
    @NonNull
    public final LinearLayout llContain;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final View mboundView5;
    /**
     * Bits: 1 for the delivery (from the setter or a change notice), 2 for the listener, 4 for
     * endLine and 8 for a full refresh. The masks 9 and 12 in executeBindings each combine one of
     * these with the full-refresh bit.
     */
    private long mDirtyFlags;
    @Nullable
    private DeliveriesAdapter.ActionListener mListener;
    @Nullable
    private DeliveryOption mDelivery;
    @Nullable
    private boolean mEndLine;
    @Nullable
    private final View.OnClickListener mCallback101;

    public ItemDeliveriesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Seven slots: 0 is the root, 1 the radio image, 2 to 4 the texts, 5 the divider, and 6
        // the LinearLayout placed through its id in sViewsWithIds. Only llContain keeps its tag,
        // since it has no setTag(null) call.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        (this.ivRadio = (SquareHorizontalImageView)bindings[1]).setTag((Object)null);
        this.llContain = (LinearLayout)bindings[6];
        (this.mboundView0 = (RelativeLayout)bindings[0]).setTag((Object)null);
        (this.mboundView2 = (TextView)bindings[2]).setTag((Object)null);
        (this.mboundView3 = (TextView)bindings[3]).setTag((Object)null);
        (this.mboundView4 = (TextView)bindings[4]).setTag((Object)null);
        (this.mboundView5 = (View)bindings[5]).setTag((Object)null);
        this.setRootTag(root);
        // The id 1 returns as sourceId in _internalCallbackOnClick, which does not check it
        // because the root is the only click source.
        this.mCallback101 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh sets bit 8 only. Because masks 9 and 12 both include 8, every view is
            // rebound and the click callback attached.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 48, 27 and 26 route to the listener, endLine and delivery setters. For id 27 the
        // value must be a non-null Boolean, since it is unboxed into setEndLine's boolean
        // parameter and null would throw NullPointerException.
        if (48 == variableId) {
            this.setListener((DeliveriesAdapter.ActionListener) variable);
        } else if (27 == variableId) {
            this.setEndLine((Boolean) variable);
        } else {
            if (26 != variableId) {
                return false;
            }
            this.setDelivery((DeliveryOption) variable);
        }
        return true;
    }

    public void setListener(@Nullable DeliveriesAdapter.ActionListener Listener) {
        // The listener bit, 2, is in neither mask, so changing the listener updates no view; the
        // click handler reads it when needed.
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public DeliveriesAdapter.ActionListener getListener() {
        return this.mListener;
    }

    public void setEndLine(boolean endLine) {
        this.mEndLine = endLine;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    public boolean getEndLine() {
        return this.mEndLine;
    }

    public void setDelivery(@Nullable DeliveryOption Delivery) {
        // Moves the slot 0 observation to the new DeliveryOption before storing it, so that
        // object's change notices reach onFieldChange.
        this.updateRegistration(0, Delivery);
        this.mDelivery = Delivery;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public DeliveryOption getDelivery() {
        return this.mDelivery;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeDelivery((DeliveryOption) object, fieldId);
    }

    private boolean onChangeDelivery(DeliveryOption Delivery, int fieldId) {
        // A notice with field id 0 from the observed DeliveryOption sets the delivery bit, so the
        // next pass rereads selection, name, note and price. Other field ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copy and clear under the lock; bits that setters add afterwards stay for the next
            // pass. The later ORs into dirtyFlags change only this local copy.
            this.mDirtyFlags = 0L;
        }
        DeliveriesAdapter.ActionListener Listener = this.mListener;
        int mboundView4AndroidVisibilityVISIBLEMboundView4AndroidVisibilityGONE = 0;
        boolean isEndLine = this.mEndLine;
        String deliveryNote = null;
        DeliveryOption Delivery = this.mDelivery;
        boolean deliveryIsSelected = false;
        int endLineViewVISIBLEViewGONE = 0;
        Drawable ivRadioAndroidDrawableIcSelectedIvRadioAndroidDrawableIcSelect = null;
        String deliveryGetName = null;
        // Example: setEndLine(true) on a settled binding leaves bits 4. Since 4 & 12 is nonzero
        // and 4 & 9 is zero, only the divider updates, to GONE, while the delivery views keep
        // their content.
        if ((12L & dirtyFlags) != 0L) {
            if ((12L & dirtyFlags) != 0L) {
                if (isEndLine) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            endLineViewVISIBLEViewGONE = isEndLine ? View.GONE : View.VISIBLE;
        }
        if ((9L & dirtyFlags) != 0L) {
            // With a null delivery, name and note stay null and isSelected stays false, so the row
            // shows the unselected icon and hides the note view.
            if (Delivery != null) {
                deliveryIsSelected = Delivery.isSelected();
                deliveryGetName = Delivery.getName();
                deliveryNote = Delivery.getNote();
            }
            if ((9L & dirtyFlags) != 0L) {
                if (deliveryIsSelected) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // The icon is loaded from resources through the image view each time the delivery bit
            // is set: ic_selected when isSelected is true, ic_select otherwise.
            ivRadioAndroidDrawableIcSelectedIvRadioAndroidDrawableIcSelect = deliveryIsSelected ? getDrawableFromResource(this.ivRadio, R.drawable.ic_selected) : getDrawableFromResource(this.ivRadio, R.drawable.ic_select);
            boolean deliveryNoteIsEmpty = TextUtils.isEmpty(deliveryNote);
            if ((9L & dirtyFlags) != 0L) {
                if (deliveryNoteIsEmpty) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            // TextUtils.isEmpty is true for null or an empty string, so either one hides the note
            // view. Any other note, even whitespace, shows it.
            mboundView4AndroidVisibilityVISIBLEMboundView4AndroidVisibilityGONE = deliveryNoteIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((9L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivRadio,
                    ivRadioAndroidDrawableIcSelectedIvRadioAndroidDrawableIcSelect);
            TextViewBindingAdapter.setText(this.mboundView2, deliveryGetName);
            // The helper gets the whole DeliveryOption, possibly null, rather than a single field.
            BindingAdapterHelper.setPriceDeliveries(this.mboundView3, Delivery);
            TextViewBindingAdapter.setText(this.mboundView4, deliveryNote);
            this.mboundView4.setVisibility(mboundView4AndroidVisibilityVISIBLEMboundView4AndroidVisibilityGONE);
        }
        if ((8L & dirtyFlags) != 0L) {
            // Attached only on a full refresh, because the callback instance never changes after
            // construction.
            this.mboundView0.setOnClickListener(this.mCallback101);
        }
        if ((12L & dirtyFlags) != 0L) {
            this.mboundView5.setVisibility(endLineViewVISIBLEViewGONE);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Both fields are read when the click happens, so the click reports the most recently set
        // DeliveryOption even before a rebind. With no listener the click is dropped, and a null
        // delivery is passed as null.
        DeliveryOption Delivery = this.mDelivery;
        DeliveriesAdapter.ActionListener Listener = this.mListener;
        boolean listenerNotNull = Listener != null;
        if (listenerNotNull) {
            Listener.onItemClicked(Delivery);
        }
    }

    @NonNull
    public static ItemDeliveriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeliveriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDeliveriesBinding>inflate(inflater, R.layout.item_deliveries, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ItemDeliveriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_deliveries, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDeliveriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeliveriesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for any other layout raises a RuntimeException showing the tag found,
        // before the constructor casts any view.
        if (!"layout/item_deliveries_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeliveriesBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lets mapBindings place the view with id ll_contain in slot 6, where the constructor
        // reads llContain.
        sViewsWithIds.put(R.id.ll_contain, 6);
    }
}
