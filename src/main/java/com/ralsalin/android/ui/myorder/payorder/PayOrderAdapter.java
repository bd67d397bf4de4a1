/*
 * Lists an order's items and then one last row showing the order's address, both through data
 * binding. getItemCount adds that extra row, and getItemViewType marks it TYPE_ADDRESS.
 * onCreateViewHolder and onBindViewHolder then pick the layout and the bound variable from that
 * type.
 */
package com.ralsalin.android.ui.myorder.payorder;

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
import com.ralsalin.android.utils.CollectionUtils;

import java.util.List;

public class PayOrderAdapter extends RecyclerView.Adapter<PayOrderAdapter.ViewHolder> {

    private List<CartItem> orderItems;
    private Order order;
    /**
     * -1 cannot clash with content row types, which are non-negative positions.
     */
    private static final int TYPE_ADDRESS = -1;

    public interface ActionListener {
        void onItemClicked(Order order);
    }

    PayOrderAdapter(Order order, List<CartItem> orderItems) {
        this.orderItems = orderItems;
        this.order = order;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        view = LayoutInflater.from(parent.getContext()).inflate(
                (viewType == TYPE_ADDRESS) ?  R.layout.item_pay_order_address : R.layout.item_pay_order,
                parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding variable ids: 56 = order, 13 = cart item
        if (getItemViewType(position) == TYPE_ADDRESS) {
            holder.binding.setVariable(56, order);
        } else {
            holder.binding.setVariable(13, orderItems.get(position));
        }
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // One extra row for the address footer
        int count = !CollectionUtils.isEmpty(orderItems) ? orderItems.size() : 0;
        // An empty or null list still gives one row, the address.
        return count + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items the count is 4, so position 3 equals the size and is the address row, while
        // positions 0 to 2 return themselves as types. The count-is-1 check comes first, so a null
        // list never reaches orderItems.size().
        return (getItemCount() == 1 ||  position == orderItems.size()) ? TYPE_ADDRESS : position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
