/*
 * Binds the pay-order screen to a single Order, whose only effect on views is the total shown in
 * tvTotal through BindingAdapterHelper.setOrderDetailTotal. setOrder and observed changes on the
 * order set bit 0x1 and request a rebind, while invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the lock, updates the total when either bit is set, then runs the included
 * progress-bar binding. The static inflate and bind helpers check the root's layout tag before the
 * constructor maps views by slot.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

public class ActivityPayOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots in all; the root in slot 0 contains include_progress_bar, whose binding goes
        // to slot 2. Here the include is mboundView0 and the root layout is mboundView01, the
        // reverse of the order detail binding's naming.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"include_progress_bar"},
                new int[]{2}, new int[]{R.layout.include_progress_bar});
        // Views with ids but no expressions take slots 3 to 9; tvTotal, in slot 1, is found by its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_bar, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.tv_header, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.rv_order_item, 7);
        sViewsWithIds.put(R.id.ll_buyer, 8);
        sViewsWithIds.put(R.id.btn_pay, 9);
    }

    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnPay;
    @NonNull
    public final RelativeLayout headerBar;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llBuyer;
    @Nullable
    private final IncludeProgressBarBinding mboundView0;
    @NonNull
    private final RelativeLayout mboundView01;
    @NonNull
    public final RecyclerView rvOrderItem;
    @Nullable
    private Order mOrder;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvTotal;
    /**
     * Bit 0x1 is the order and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1;

    public ActivityPayOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the order in setOrder.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[4];
        this.btnPay = (TextView) bindings[9];
        this.headerBar = (RelativeLayout) bindings[3];
        this.line = (View) bindings[6];
        this.llBuyer = (LinearLayout) bindings[8];
        this.mboundView0 = (IncludeProgressBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rvOrderItem = (RecyclerView) bindings[7];
        this.tvHeader = (TextView) bindings[5];
        this.tvTotal = (TextView) bindings[1];
        // The tag is cleared after capture, since it was needed only to locate the view.
        this.tvTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2; executeBindings tests the 0x3 mask, so this bit alone refreshes the
            // total.
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id 56 matches the one passed to notifyPropertyChanged in setOrder; other ids return
        // false without changing anything.
        if (56 == variableId) {
            setOrder((com.ralsalin.android.dto.Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(@Nullable Order Order) {
        // Swaps the listener to the new order in slot 0; a null order drops it, and
        // setOrderDetailTotal then receives null.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrder((Order) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrder(Order Order, int fieldId) {
        // Only field id 0 queues a rebind; any other field id returns false and is ignored.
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
        // Snapshot and reset under the lock, so a change during the pass leaves a bit for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order order = mOrder;

        // Example: after setOrder the flags are 0x1, and 0x1 & 0x3 is nonzero, so the total is
        // bound again. After a full rebind, 0x2 & 0x3 is nonzero as well.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterHelper.setOrderDetailTotal(this.tvTotal, order);
        }
        // Runs the included progress-bar binding on every pass, after the total.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPayOrderBinding) DataBindingUtil.<ActivityPayOrderBinding>inflate(inflater, R.layout.activity_pay_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_pay_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPayOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag throws, including one with no tag.
        if (!"layout/activity_pay_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayOrderBinding(bindingComponent, view);
    }
}
