/*
 * Binds one order-list row: a user avatar and name, the order number, creation time and invoice
 * status, and two clickable areas. The user, order and listener arrive through setters or
 * setVariable. User and order are registered as observable slots 0 and 1, and every setter sets
 * its own dirty bit before requesting a rebind. executeBindings updates only the views whose bits
 * are set, while the two click listeners are attached on a full refresh. Clicks are routed through
 * _internalCallbackOnClick, which reads the listener and order that are current at click time.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class ItemStickyOrderBinding extends android.databinding.ViewDataBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView imgAvatarSub;
    @NonNull
    public final android.widget.LinearLayout llUser;
    @NonNull
    public final android.widget.RelativeLayout rlOrderCode;
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView tvOrderCreate;
    @NonNull
    public final android.widget.TextView tvOrderNumber;
    @NonNull
    public final android.widget.TextView tvOrderStatus;
    /**
     * These are click proxies tagged with source ids 1 and 2, and both forward to
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackUser;
    @Nullable
    private final android.view.View.OnClickListener mCallbackItem;
    /**
     * Dirty bits are 0x1 for the user, 0x2 for the order, 0x4 for the listener and 0x8 for a full
     * refresh. The starting value of -1 covers every bit until invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.TextView tvUserName;
    @Nullable
    private com.ralsalin.android.ui.myorder.orderlist.OrderSalesListAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.User mUser;
    @Nullable
    private com.ralsalin.android.dto.Order mOrder;

    public ItemStickyOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Collects eight view slots, 0 to 7, which are read back by index below. The slot order
        // follows the layout, not the order of the fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgAvatarSub = (com.joooonho.SelectableRoundedImageView) bindings[2];
        this.imgAvatarSub.setTag(null);
        this.llUser = (android.widget.LinearLayout) bindings[1];
        this.llUser.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[3];
        this.tvUserName.setTag(null);
        this.rlOrderCode = (android.widget.RelativeLayout) bindings[4];
        this.rlOrderCode.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvOrderCreate = (android.widget.TextView) bindings[6];
        this.tvOrderCreate.setTag(null);
        this.tvOrderNumber = (android.widget.TextView) bindings[5];
        this.tvOrderNumber.setTag(null);
        this.tvOrderStatus = (android.widget.TextView) bindings[7];
        this.tvOrderStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackUser = new OnClickListener(this, 1);
        // The proxies are created after the view fields are set and before invalidateAll, so the
        // first binding pass can attach them.
        mCallbackItem = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough here, because each update mask in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 48 routes to setListener, 84 to setUser and 56 to setOrder. Any other id returns
        // false and changes nothing.
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.myorder.orderlist.OrderSalesListAdapter.ActionListener) variable);
        } else if (84 == variableId) {
            setUser((com.ralsalin.android.dto.User) variable);
        } else if (56 == variableId) {
            setOrder((com.ralsalin.android.dto.Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.myorder.orderlist.OrderSalesListAdapter.ActionListener listener) {
        // The listener bit 0x4 matches no update mask in executeBindings, so setting a listener
        // changes no view. The click callbacks pick it up from mListener when a click happens.
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public com.ralsalin.android.ui.myorder.orderlist.OrderSalesListAdapter.ActionListener getListener() {
        return mListener;
    }

    public void setUser(@Nullable com.ralsalin.android.dto.User User) {
        // Slot 0 here matches case 0 in onFieldChange, so change events from the new user mark bit
        // 0x1.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Nullable
    public com.ralsalin.android.dto.User getUser() {
        return mUser;
    }

    public void setOrder(@Nullable com.ralsalin.android.dto.Order Order) {
        // Slot 1 matches case 1 in onFieldChange, so change events from the new order mark bit
        // 0x2.
        updateRegistration(1, Order);
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public com.ralsalin.android.dto.Order getOrder() {
        return mOrder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the user and 1 for the
        // order. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeUser((com.ralsalin.android.dto.User) object, fieldId);
            case 1:
                return onChangeOrder((com.ralsalin.android.dto.Order) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUser(com.ralsalin.android.dto.User User, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrder(com.ralsalin.android.dto.Order Order, int fieldId) {
        // Only fieldId 0, the all-properties id, marks the order dirty. Changes to any other
        // single property return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so bits set by a setter during
        // this pass survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.myorder.orderlist.OrderSalesListAdapter.ActionListener listener = mListener;
        com.ralsalin.android.dto.User user = mUser;
        com.ralsalin.android.dto.Order order = mOrder;
        java.lang.String userGetFullName = null;
        java.lang.String orderGetInvoiceStatus = null;

        // Mask 0x9 means the user bit or a full refresh. For example, setOrder alone leaves 0x2:
        // 0x2 & 0x9 is 0, so the avatar and name are skipped, while 0x2 & 0xa is 2, so the order
        // views are rewritten.
        if ((dirtyFlags & 0x9L) != 0) {



                if (user != null) {
                    // read user.getFullName()
                    userGetFullName = user.getFullName();
                }


        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (order != null) {
                    // read order.getInvoiceStatus()
                    orderGetInvoiceStatus = order.getInvoiceStatus();
                }


        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The avatar helper receives the user as is, including null. The name stays null when
            // there is no user.
            com.ralsalin.android.binding.BindingPhotoHelper.setUserSmall(this.imgAvatarSub, user);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userGetFullName);
        }
        // Only the full-refresh bit attaches the click listeners. The proxies never change, so
        // data changes do not need to reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llUser.setOnClickListener(mCallbackUser);
            this.rlOrderCode.setOnClickListener(mCallbackItem);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The order helpers take the whole order, which may be null, and produce the creation
            // text and the number from it themselves.
            com.ralsalin.android.binding.BindingAdapterHelper.setOrderCreate(this.tvOrderCreate, order);
            com.ralsalin.android.binding.BindingAdapterHelper.setOrderNumber(this.tvOrderNumber, order);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, orderGetInvoiceStatus);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Source 1 is the user area llUser, and it passes the current order, not the user, to
            // onUserClicked. A null listener makes the click do nothing.
            case 1: {
                // listener
                com.ralsalin.android.ui.myorder.orderlist.OrderSalesListAdapter.ActionListener listener = mListener;
                // order
                com.ralsalin.android.dto.Order order = mOrder;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onUserClicked(order);
                }
                break;
            }
            // Source 2 is the order-code area rlOrderCode, and it forwards the current order to
            // onItemClicked when a listener is set.
            case 2: {
                // listener
                com.ralsalin.android.ui.myorder.orderlist.OrderSalesListAdapter.ActionListener listener = mListener;
                // order
                com.ralsalin.android.dto.Order order = mOrder;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onItemClicked(order);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemStickyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStickyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemStickyOrderBinding>inflate(inflater, R.layout.item_sticky_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStickyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStickyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_sticky_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStickyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStickyOrderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker is rejected with a RuntimeException before
        // any binding is built.
        if (!"layout/item_sticky_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStickyOrderBinding(bindingComponent, view);
    }
}
