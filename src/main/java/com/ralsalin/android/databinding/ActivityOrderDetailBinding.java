/*
 * Binds the order detail screen's views to three inputs: a default ShippingAddress, an Order and a
 * buyer flag. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * Observed changes on the address, the order or the order's Payment set the same bits through
 * onFieldChange. executeBindings later takes and clears the bits under the object lock and
 * refreshes only the views whose mask overlaps them, then runs the included progress-bar binding.
 * Instances come from the static inflate and bind helpers, which check the root view's layout tag
 * before the constructor maps views by slot.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.utils.DateUtils;

public class ActivityOrderDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-three binding slots in all; slot 0, the root, contains the include_progress_bar
        // layout, and that layout's binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"include_progress_bar"},
                new int[]{11}, new int[]{R.layout.include_progress_bar});
        // Views that have an id but no bound expression take slots 12 to 22; slots 1 to 10 are
        // found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_bar, 12);
        sViewsWithIds.put(R.id.btn_back, 13);
        sViewsWithIds.put(R.id.tv_header, 14);
        sViewsWithIds.put(R.id.btn_printer, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.tv_add_address, 17);
        sViewsWithIds.put(R.id.ll_address_default, 18);
        sViewsWithIds.put(R.id.rv_order_item, 19);
        sViewsWithIds.put(R.id.btn_call, 20);
        sViewsWithIds.put(R.id.btn_chat, 21);
        sViewsWithIds.put(R.id.btn_pay, 22);
    }

    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnCall;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnChat;
    @NonNull
    public final TextView btnPay;
    @NonNull
    public final ImageView btnPrinter;
    @NonNull
    public final RelativeLayout headerBar;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llAddressDefault;
    @NonNull
    public final LinearLayout llBuyer;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final IncludeProgressBarBinding mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final RecyclerView rvOrderItem;
    @Nullable
    private ShippingAddress mAddressDefault;
    @Nullable
    private Order mOrder;
    @Nullable
    private boolean mIsBuyer;
    @NonNull
    public final TextView tvAddAddress;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvTotal;
    /**
     * Bit 0x1 is the address, 0x2 the order's payment, 0x4 the order, 0x8 the buyer flag and 0x10
     * a full rebind. Starting at -1 sets every bit, though the constructor's invalidateAll
     * replaces it with 0x10.
     */
    private long mDirtyFlags = -1;

    public ActivityOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots used with updateRegistration: 0 for the address,
        // 1 for the payment and 2 for the order.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[13];
        this.btnCall = (TextView) bindings[20];
        this.btnCancel = (TextView) bindings[10];
        // Views found through their binding tag have it cleared once captured, so the tag no
        // longer marks them.
        this.btnCancel.setTag(null);
        this.btnChat = (TextView) bindings[21];
        this.btnPay = (TextView) bindings[22];
        this.btnPrinter = (ImageView) bindings[15];
        this.headerBar = (RelativeLayout) bindings[12];
        this.line = (View) bindings[16];
        this.llAddressDefault = (LinearLayout) bindings[18];
        this.llBuyer = (LinearLayout) bindings[9];
        this.llBuyer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeProgressBarBinding) bindings[11];
        // Links the included progress-bar binding to this one as its container.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvOrderItem = (RecyclerView) bindings[19];
        this.tvAddAddress = (TextView) bindings[17];
        this.tvHeader = (TextView) bindings[14];
        this.tvTotal = (TextView) bindings[8];
        this.tvTotal.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Schedules the first full bind; without it no view would show data until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x10 alone is enough, because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        // The included progress bar is invalidated too, so it rebinds in the same pass through
        // executeBindingsOn.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks the local bits first, then asks the included binding; work pending in either
            // one makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 5, 56 and 38 are the same ones the setters pass to notifyPropertyChanged; any other
        // id leaves state untouched and returns false.
        boolean variableSet = true;
        if (5 == variableId) {
            setAddressDefault((com.ralsalin.android.dto.ShippingAddress) variable);
        } else if (56 == variableId) {
            setOrder((com.ralsalin.android.dto.Order) variable);
        } else if (38 == variableId) {
            setIsBuyer((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddressDefault(@Nullable ShippingAddress AddressDefault) {
        // Moves the change listener from the previous address to this one, and slot 0 routes its
        // notifications to onChangeAddressDefault. Passing null drops the listener, and the
        // address views then receive null.
        updateRegistration(0, AddressDefault);
        this.mAddressDefault = AddressDefault;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ShippingAddress getAddressDefault() {
        return mAddressDefault;
    }

    public void setOrder(@Nullable Order Order) {
        // Listening on slot 2 means later notifications from the order set bit 0x4 again through
        // onChangeOrder, without this setter being called.
        updateRegistration(2, Order);
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    /**
     * A plain boolean with no observable registration, so only calling this setter refreshes the
     * buyer section's visibility.
     */
    public void setIsBuyer(boolean IsBuyer) {
        this.mIsBuyer = IsBuyer;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public boolean getIsBuyer() {
        return mIsBuyer;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so both parts observe with the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot given to updateRegistration; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeAddressDefault((ShippingAddress) object, fieldId);
            case 1:
                return onChangeOrderPayment((Payment) object, fieldId);
            case 2:
                return onChangeOrder((Order) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAddressDefault(ShippingAddress AddressDefault, int fieldId) {
        // Only field id 0 marks the address dirty; notifications with any other id are ignored and
        // return false, so no rebind is queued for them.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderPayment(Payment OrderPayment, int fieldId) {
        // Sets 0x2, which is tested only inside the 0x16 mask, so a payment change refreshes just
        // the payment name and not the status or date texts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrder(Order Order, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ShippingAddress addressDefault = mAddressDefault;
        final Order order = mOrder;
        boolean isBuyer = mIsBuyer;
        String orderStatusText = null;
        String orderPlaceOnText = null;
        String orderPaymentName = null;
        int isBuyerViewVISIBLEViewGONE = 0;

        // The 0x16 mask covers payment, order and full rebind. Example: setOrder leaves 0x4. Since
        // 0x4 & 0x16 is nonzero, the payment is read again and registered again; 0x4 & 0x14 is
        // nonzero too, so the status and date texts are rebuilt.
        if ((dirtyFlags & 0x16L) != 0) {
            Payment orderPayment = null;
            if (order != null) {
                orderPayment = order.getPayment();
            }
            // The payment is watched in slot 1 and registered again on each order change, so a new
            // order's payment replaces the old listener; a null order or payment clears it and
            // leaves the name null.
            updateRegistration(1, orderPayment);
            if (orderPayment != null) {
                orderPaymentName = orderPayment.getName();
            }
            // The 0x14 mask is order or full rebind only. On a payment-only change (0x2) this
            // block is skipped and the texts stay null, but the same mask guards their setText
            // calls below, so they are not applied.
            if ((dirtyFlags & 0x14L) != 0) {
                String orderStatus = null;
                String orderUpdatedAt = null;
                if (order != null) {
                    orderStatus = order.getStatus();
                    orderUpdatedAt = order.getUpdatedAt();
                }
                // The view's resources serve only to reach the string formats; with a null order
                // the format arguments are null.
                orderStatusText = mboundView1.getResources().getString(R.string.order_status, orderStatus);
                String orderCreateTime = DateUtils.getOrderCreateTime(orderUpdatedAt);
                orderPlaceOnText = mboundView2.getResources().getString(R.string.order_place_on, orderCreateTime);
            }
        }
        // The 0x18 mask is the buyer flag or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

                if((dirtyFlags & 0x18L) != 0) {
                    if(isBuyer) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // the buyer section is shown only to buyers
                isBuyerViewVISIBLEViewGONE = ((isBuyer) ? (View.VISIBLE) : (View.GONE));
        }
        // Adapters that take the whole order run on an order change or a full rebind; they receive
        // null when no order is set.
        if ((dirtyFlags & 0x14L) != 0) {
                BindingAdapterHelper.setOrderCancelEnable(this.btnCancel, order);
                TextViewBindingAdapter.setText(this.mboundView1, orderStatusText);
                TextViewBindingAdapter.setText(this.mboundView2, orderPlaceOnText);
                BindingAdapterHelper.setOrderShippingMethod(this.mboundView6, order);
                BindingAdapterHelper.setOrderDetailTotal(this.tvTotal, order);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                this.llBuyer.setVisibility(isBuyerViewVISIBLEViewGONE);
        }
        // With the 0x11 mask, the three address lines refresh only for an address change or a full
        // rebind, and they receive null when no address is set.
        if ((dirtyFlags & 0x11L) != 0) {
                BindingAdapterHelper.onSetCartCheckoutFullName(this.mboundView3, addressDefault);
                BindingAdapterHelper.onSetCartCheckoutAddress(this.mboundView4, addressDefault);
                BindingAdapterHelper.onSetCartCheckoutCity(this.mboundView5, addressDefault);
        }
        // Uses the 0x16 mask because a payment change alone (0x2) must still reach the payment
        // name view.
        if ((dirtyFlags & 0x16L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView7, orderPaymentName);
        }
        // Runs the included binding last, whatever bits were set in this pass.
        executeBindingsOn(mboundView01);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Uses the app-wide default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it; when attachToRoot is
        // false, root only supplies layout parameters.
        return (ActivityOrderDetailBinding) DataBindingUtil.<ActivityOrderDetailBinding>inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout parameters from a container, then
        // binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag throws, including a view with a null tag, before
        // the constructor can map the wrong hierarchy.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailBinding(bindingComponent, view);
    }
}
