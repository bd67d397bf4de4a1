/*
 * Binds one slot row: a single TextView shows a Slot's text, switches its background between two
 * drawables by the slot's selected state, and passes clicks to a SlotAdapter.ActionListener. Each
 * setter stores its value, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and writes only the parts they cover. Every
 * inflate and bind factory ends in the constructor, which maps the root view and calls
 * invalidateAll so the first pass writes everything.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Slot;
import com.ralsalin.android.ui.booking.reservation.SlotAdapter;

public class ItemSlotBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both statics are null: the layout has no included layouts and no view is found through an id
     * map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView tvSlot;
    @Nullable
    private final android.view.View.OnClickListener mOnClickCallback;
    /**
     * Bits used: 0x1 listener, 0x2 slot, 0x4 full invalidation; the starting value of -1 is
     * replaced with 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private SlotAdapter.ActionListener mListener;
    @Nullable
    private Slot mSlot;

    public ItemSlotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The layout maps one view, and entry 0 of the returned array becomes tvSlot.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvSlot = (android.widget.TextView) bindings[0];
        this.tvSlot.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; 0x4 matches both the 0x6 text/background mask and the 0x4
            // click-listener branch, so the next pass redoes every binding.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 48 goes to setListener and id 73 to setSlot; any other id returns false without
        // touching state. A wrong object type for a known id throws ClassCastException at the
        // cast.
        if (48 == variableId) {
            setListener((SlotAdapter.ActionListener) variable);
        } else if (73 == variableId) {
            setSlot((Slot) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable SlotAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x1 lies outside every mask tested in executeBindings, so a new listener
            // rewrites no view; the click callback reads mListener at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public SlotAdapter.ActionListener getListener() {
        return mListener;
    }

    public void setSlot(@Nullable Slot Slot) {
        this.mSlot = Slot;
        synchronized (this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass rereads the slot's text and selected
            // state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Nullable
    public Slot getSlot() {
        return mSlot;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is registered for observation here, so changes inside a Slot never mark this
        // binding dirty; only setSlot or invalidateAll refreshes the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock the setters use keeps a bit set during this pass
        // for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SlotAdapter.ActionListener listener = mListener;
        final Slot slot = mSlot;

        java.lang.String tvSlotSlot = null;
        Drawable tvSlotBackground = null;
        boolean slotIsSelected = false;

        // Mask 0x6 is the slot bit 0x2 or the full bit 0x4; after only setListener the flags are
        // 0x1, 0x1 & 0x6 is 0, and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null slot the text stays null and selected stays false, so the row is blank
            // with the unselected background.
            if (slot != null) {
                // read slot.slot
                tvSlotSlot = slot.getSlot();
                // read slot.selected
                slotIsSelected = slot.isSelected();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (slotIsSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read slot.selected ? bg_btn_slot_selected : bg_btn_orange_conner
            tvSlotBackground = slotIsSelected ? getDrawableFromResource(this.tvSlot, R.drawable.bg_btn_slot_selected) : getDrawableFromResource(this.tvSlot, R.drawable.bg_btn_orange_conner);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.tvSlot, tvSlotBackground);
            TextViewBindingAdapter.setText(this.tvSlot, tvSlotSlot);
        }
        // The click callback never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvSlot.setOnClickListener(mOnClickCallback);
        }
    }
    // Listener Callback_1

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Listener
        final SlotAdapter.ActionListener listener = mListener;
        // Listener != null
        boolean listenerJavaLangObjectNull = false;
        // slot
        final Slot slot = mSlot;


        // A null listener turns the click into a no-op; slot is passed as is, null included.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onItemSelected(slot);
        }
    }

    @NonNull
    public static ItemSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_slot and returns its binding, which this cast
        // expects to be this class.
        return (ItemSlotBinding) DataBindingUtil.<ItemSlotBinding>inflate(inflater, R.layout.item_slot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_slot, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSlotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSlotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal "layout/item_slot_0"; a view from any other layout throws
        // instead of being bound.
        if (!"layout/item_slot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSlotBinding(bindingComponent, view);
    }
}
