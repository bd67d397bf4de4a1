/*
 * Shows cart items in a RecyclerView, binding each row to the item's order, that order's user and
 * the shared action listener. The item's isLoading flag picks the row type: loading items get the
 * load-more layout and all others get the sticky order layout. The list and listener are kept by
 * reference exactly as passed to the constructor.
 */
package com.ralsalin.android.ui.myorder.orderlist;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.Order;

import java.util.List;

public class OrderSalesListAdapter extends RecyclerView.Adapter<OrderSalesListAdapter.ViewHolderOrder> {
    /**
     * Held by reference, so changes made by the owner reach the rows only after the owner notifies
     * the adapter.
     */
    private List<CartItem> orderItems;
    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_LOAD_MORE = 1;

    public interface ActionListener {
        void onItemClicked(Order order);
        void onUserClicked(Order order);
    }

    private ActionListener listener;

    OrderSalesListAdapter(List<CartItem> orderItems, ActionListener listener) {
        this.orderItems = orderItems;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolderOrder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View v;

        // viewType comes from getItemViewType, so only TYPE_CONTENT gets the order row;
        // TYPE_LOAD_MORE falls to the else branch.
        if (viewType == TYPE_CONTENT) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticky_order, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
        }

        return new ViewHolderOrder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderOrder holder, int position) {
        // Binding variable ids: 56 = order, 48 = listener, 84 = user
        holder.binding.setVariable(56, orderItems.get(position).getOrder());
        holder.binding.setVariable(48, listener);
        holder.binding.setVariable(84, orderItems.get(position).getOrder().getUser());
        // Runs the bindings now rather than on the next frame, so a recycled row shows this
        // position's data before it is measured.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (orderItems != null) ? orderItems.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return (orderItems.get(position).isLoading()) ? TYPE_LOAD_MORE : TYPE_CONTENT;
    }

    static class ViewHolderOrder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        ViewHolderOrder(View itemView) {
            super(itemView);
            // Binds once when the holder is created, so onBindViewHolder only sets variables on
            // the cached binding.
            this.binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }
}
