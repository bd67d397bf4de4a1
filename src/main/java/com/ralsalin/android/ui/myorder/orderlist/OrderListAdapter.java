/*
 * Shows a flat list of cart items in a RecyclerView and also supplies the sticky headers, one per
 * order. Each row is either a load-more placeholder or an order item, chosen by the item's loading
 * flag. Rows and headers are filled through data binding. Header ids come from the parsed order
 * id, so consecutive items of one order share one header. Header click handlers are set once when
 * a header holder is created, and they read the item position from a view tag that each header
 * bind stores.
 */
package com.ralsalin.android.ui.myorder.orderlist;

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

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder>
        implements StickyRecyclerHeadersAdapter<OrderListAdapter.ViewHolderSticky> {

    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_LOAD_MORE = 1;
    /**
     * Stored as given, so changes the presenter makes to this same list show up here after a
     * notify call.
     */
    private List<CartItem> orderItems;
    private ActionListener listener;

    OrderListAdapter(List<CartItem> orderItems, ActionListener listener) {
        this.orderItems = orderItems;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Any view type other than content gets the load-more layout.
        if (viewType != TYPE_CONTENT) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The loading flag decides the type, and onCreateViewHolder turns that type into a layout.
        if (orderItems.get(position).isLoading()) {
            return TYPE_LOAD_MORE;
        }
        return TYPE_CONTENT;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 13 and 48 are the generated binding variable ids for the cart item and the listener
        holder.getBinding().setVariable(13, orderItems.get(position));
        holder.getBinding().setVariable(48, listener);
        // Applies the new variables at once, so a recycled view does not keep the previous item's
        // values until the next frame.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows; the other methods index into the list without this
        // check.
        return orderItems != null ? orderItems.size() : 0;
    }

    @Override
    public long getHeaderId(int i) {
        // Items of one order return the same id, so the decoration draws one header above the run;
        // for example, order id "1024" gives header 1024. Items without an order all share id 0,
        // and a non-numeric id makes Long.parseLong throw NumberFormatException.
        if (orderItems.get(i).getOrder() != null) {
            return Long.parseLong(orderItems.get(i).getOrder().getId());
        }
        return 0;
    }

    @Override
    public ViewHolderSticky onCreateHeaderViewHolder(ViewGroup parent) {
        ViewHolderSticky holderSticky = new ViewHolderSticky(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sticky_order, parent, false));
        // Attached once per header holder; the position comes from the tag set in
        // onBindHeaderViewHolder, so a click resolves to the position most recently bound to this
        // holder.
        holderSticky.llUser.setOnClickListener(view -> {
            if (listener != null) {
                int position = (int) view.getTag();
                listener.onUserClicked(orderItems.get(position).getOrder());
            }
        });

        holderSticky.rlOrderCode.setOnClickListener(view -> {
            if (listener != null) {
                int position = (int) view.getTag();
                listener.onItemClicked(orderItems.get(position).getOrder());
            }
        });

        return holderSticky;
    }

    @Override
    public void onBindHeaderViewHolder(final ViewHolderSticky holder, int position) {
        // 56 and 84 are the generated binding variable ids for the order and the user
        Order order = orderItems.get(position).getOrder();
        holder.getBinding().setVariable(56, order);
        // The header shows the seller when there is one, otherwise the order's user, and no user
        // for an item without an order.
        if (order == null) {
            holder.getBinding().setVariable(84, null);
        } else if (order.getSeller() != null) {
            holder.getBinding().setVariable(84, orderItems.get(position).getOrder().getSeller());
        } else {
            holder.getBinding().setVariable(84, orderItems.get(position).getOrder().getUser());
        }
        holder.getBinding().executePendingBindings();
        // Records the position that the click listeners created in onCreateHeaderViewHolder read
        // back.
        holder.llUser.setTag(position);
        holder.rlOrderCode.setTag(position);
    }

    public interface ActionListener {
        void onUserClicked(Order order);

        void onItemClicked(Order order);
    }

    /**
     * Used for both row types; the binding is taken from the inflated view when the holder is
     * built.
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

    /**
     * Besides the binding, keeps the two clickable containers, found by id, so listeners and tags
     * can be set on them.
     */
    class ViewHolderSticky extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        LinearLayout llUser;
        RelativeLayout rlOrderCode;

        ViewHolderSticky(final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            llUser = itemView.findViewById(R.id.ll_user);
            rlOrderCode = itemView.findViewById(R.id.rl_order_code);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
