/*
 * Feeds the checkout list: row 0 is a payment note and each later row is one cart item, with
 * sticky headers keyed by the item's seller id. One ViewHolder class, holding a generic data
 * binding, serves items, the note row and headers. Values are pushed into the bindings with
 * setVariable by numeric binding ids.
 */
package com.ralsalin.android.ui.cart.proceedcart.cash;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

public class CashAdapter extends RecyclerView.Adapter<CashAdapter.ViewHolder>
        implements StickyRecyclerHeadersAdapter<CashAdapter.ViewHolder> {
    /**
     * View types; TYPE_NOTE is produced only for position 0.
     */
    private static final int TYPE_NOTE = 1;
    private static final int TYPE_ITEM = 0;

    /**
     * Kept by reference, so changes to the caller's list appear after notifyDataSetChanged.
     */
    private List<CartItem> carts;
    private Payment payment;

    public CashAdapter(List<CartItem> carts, Payment payment) {
        this.carts = carts;
        this.payment = payment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view;
        // Any type other than TYPE_ITEM inflates the note layout.
        if (viewType == TYPE_ITEM) {
            view = layoutInflater.inflate(R.layout.item_carts_cash, parent, false);
        } else {
            view = layoutInflater.inflate(R.layout.item_carts_cash_note, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position 0 is the note row, cart items follow it
        if (getItemViewType(position) == TYPE_ITEM) {
            // Row positions are one ahead of list indices: position 2 binds carts.get(1).
            holder.binding.setVariable(13, carts.get(position - 1));
        } else {
            holder.binding.setVariable(58, payment);
        }

    }

    /**
     * False for row 0 and for an empty or null list, so header methods never read the list for the
     * note row.
     */
    private boolean shouldBindItem(int position) {
        return !CollectionUtils.isEmpty(carts) && position > 0;
    }

    @Override
    public long getHeaderId(int position) {
        // Adjacent rows with the same seller id share one header; for example, items from seller
        // "12" at positions 1 to 3 show a single header. The id string must parse as a long.
        if (shouldBindItem(position)) {
            return Long.parseLong(carts.get(position - 1).getSeller().getId());
        } else {
            // The note row gets the fixed header id -1.
            return -1;
        }
    }

    @Override
    public ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Headers use their own layout but the same ViewHolder class.
        View view = inflater.inflate(R.layout.item_sticky_cart_checkout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(ViewHolder holder, int position) {
        if (shouldBindItem(position)) {
            // The header receives the row's item, the whole list and a true flag through three
            // binding ids.
            holder.binding.setVariable(13, carts.get(position - 1));
            holder.binding.setVariable(48, carts);
            holder.binding.setVariable(34, true);
            // Applies the bindings now rather than on the next frame, so the header shows current
            // data when it is drawn.
            holder.getBinding().executePendingBindings();
        }

    }

    @Override
    public int getItemCount() {
        // One extra row for the note, so an empty list still shows one row.
        return carts.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_NOTE;
        return TYPE_ITEM;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds to a view that is already inflated, which works for all three layouts this
            // adapter inflates.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
