/*
 * Shows each CartItem of an order as an item_pay_order row. The item is set as a variable on a
 * generic ViewDataBinding, so the row layout decides what it displays. Each bind reads the shared
 * list by position.
 */
package com.ralsalin.android.ui.myorder.orderdetail;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.List;

/**
 * One row per item of the order: photo, name, price, quantity and totals.
 */
public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.ViewHolder> {

    private List<CartItem> orderItems;

    /**
     * The list is kept by reference, so the rows follow the presenter's list.
     */
    OrderDetailAdapter(List<CartItem> orderItems) {
        this.orderItems = orderItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding variable id 13 = cart item
        holder.getBinding().setVariable(13, orderItems.get(position));
        // Forces the binding to apply at once, so a reused holder shows its new item before it is
        // drawn.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(orderItems) ? 0 : orderItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Typed as the base binding class, so only setVariable can reach the item. If the id does
         * not match a layout variable, setVariable returns false and the row stays unbound.
         */
        ViewDataBinding binding;

        public ViewHolder(View view) {
            super(view);
            // DataBindingUtil.bind attaches to a view that is already inflated, which is why
            // onCreateViewHolder inflates with the plain LayoutInflater.
            this.binding = DataBindingUtil.bind(view);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
