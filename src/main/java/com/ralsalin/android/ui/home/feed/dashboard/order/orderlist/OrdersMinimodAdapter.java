/*
 * Feeds a flat list of cart items into a RecyclerView and groups them under sticky headers, one
 * group per order. Each row is bound through data binding to its cart item and the shared action
 * listener, and a row whose item reports loading gets the load-more layout instead. The header id
 * comes from the item's order id, so neighbouring items of the same order share a header. Header
 * views record their adapter position in their tags so the click handlers can find the order
 * again. The constructor keeps the caller's list itself, so the caller changes that list and then
 * notifies the adapter.
 */
package com.ralsalin.android.ui.home.feed.dashboard.order.orderlist;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.utils.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

public class OrdersMinimodAdapter extends RecyclerView.Adapter<OrdersMinimodAdapter.ViewHolder> implements StickyRecyclerHeadersAdapter<OrdersMinimodAdapter.ViewHolderSticky> {
    private List<CartItem> orderItems;
    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_LOAD_MORE = 1;
    private ActionListener listener;

    /**
     * The list is stored by reference and not copied, so items the caller adds or removes later
     * show up after a notify call.
     */
    OrdersMinimodAdapter(List<CartItem> orders, ActionListener listener) {
        this.orderItems = orders;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view;
        // The type comes from getItemViewType, and both layouts use the same ViewHolder class, so
        // binding works the same way for content and load-more rows.
        if (type == TYPE_CONTENT) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mod_order, viewGroup, false);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_load_more, viewGroup, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Raw data binding variable ids
        viewHolder.getBinding().setVariable(13, orderItems.get(position));
        viewHolder.getBinding().setVariable(48, listener);
        viewHolder.getBinding().executePendingBindings();
    }

    @Override
    public long getHeaderId(int position) {
        // Items with no order all get header id 0. For example, items whose orders have ids "7",
        // "7" and "9" give header ids 7, 7 and 9, which makes two headers.
        if (orderItems.get(position).getOrder() != null) {
            return Long.parseLong(orderItems.get(position).getOrder().getId());
        }
        return 0;
    }

    @Override
    public ViewHolderSticky onCreateHeaderViewHolder(ViewGroup parent) {
        ViewHolderSticky viewHolderSticky = new ViewHolderSticky(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticky_order, parent, false));
        // The listeners are attached once, when the header holder is created, so they cannot
        // capture a position. They read it from the view tag that onBindHeaderViewHolder sets.
        viewHolderSticky.llUser.setOnClickListener(v -> {
            if (listener != null) {
                int position = (Integer) v.getTag();
                listener.onUserClicked(orderItems.get(position).getOrder());
            }
        });
        viewHolderSticky.rlOrderCode.setOnClickListener(v -> {
            if (listener != null) {
                int position = (Integer) v.getTag();
                listener.onItemClicked(orderItems.get(position).getOrder());
            }
        });
        return viewHolderSticky;
    }

    @Override
    public void onBindHeaderViewHolder(ViewHolderSticky viewHolder, int position) {
        // Raw data binding variable ids
        Order order = orderItems.get(position).getOrder();
        viewHolder.getBinding().setVariable(56, order);
        // The second header variable gets the seller when the order has one, otherwise the order's
        // user, and null when the item has no order.
        if (order == null) {
            viewHolder.getBinding().setVariable(84, null);
        } else if (order.getSeller() != null){
            viewHolder.getBinding().setVariable(84, order.getSeller());
        } else {
            viewHolder.getBinding().setVariable(84, order.getUser());
        }

        viewHolder.getBinding().executePendingBindings();

        // Both click listeners cast these tags back to Integer, so every header bind must set them
        // before any click can be handled.
        viewHolder.llUser.setTag(position);
        viewHolder.rlOrderCode.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built and attached before any data
        // exists.
        if (orderItems != null) {
            return orderItems.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Load-more placeholders are ordinary CartItem entries flagged as loading. They stay in
        // the list until their owner removes them.
        return orderItems.get(position).isLoading() ? TYPE_LOAD_MORE : TYPE_CONTENT;
    }

    /**
     * Holds the header's data binding plus the two clickable areas: the user block and the
     * order-code block.
     */
    class ViewHolderSticky extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        LinearLayout llUser;
        RelativeLayout rlOrderCode;

        ViewHolderSticky(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            llUser = (LinearLayout) itemView.findViewById(R.id.ll_user);
            rlOrderCode = (RelativeLayout) itemView.findViewById(R.id.rl_order_code);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface ActionListener {
        void onItemClicked(Order order);

        void onUserClicked(Order order);
    }

    /**
     * Shared by content rows and load-more rows, so it only keeps the binding of whatever layout
     * it was given.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
