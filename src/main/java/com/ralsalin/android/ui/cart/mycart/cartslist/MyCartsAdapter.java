/*
 * Lists cart items in a RecyclerView, grouped under sticky headers, one header per seller. Rows
 * and headers both inflate into BaseViewHolder. Each gets the CartItem and the shared
 * ActionListener through the same two data-binding variables, so the layouts call the listener
 * directly. getHeaderId turns the seller id into a long, so adjacent items from one seller share a
 * header.
 */
package com.ralsalin.android.ui.cart.mycart.cartslist;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.ui.base.BaseViewHolder;
import com.ralsalin.android.utils.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

public class MyCartsAdapter extends RecyclerView.Adapter<BaseViewHolder> implements StickyRecyclerHeadersAdapter<BaseViewHolder> {

    /**
     * The bound layouts call these callbacks. The fragment passes its presenter here by casting,
     * so the presenter must implement this interface.
     */
    public interface ActionListener {
        void onOpenDeliveryClicked(CartItem cartItem);

        void onEditAddOns(CartItem carts);

        void onDeleteClicked(CartItem cartItem);

        void onOpenPost(CartItem cartItem);

        void onAddClicked(CartItem cartItem);

        void onSubClicked(CartItem cartItem);

        void onUserClicked(CartItem cartItem);
    }

    /**
     * This is the list passed in, not a copy. Changes made elsewhere show up only after a notify
     * call such as the fragment's notifyData.
     */
    private List<CartItem> carts;
    private ActionListener listener;

    public MyCartsAdapter(List<CartItem> carts, ActionListener listener) {
        this.carts = carts;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carts, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.binding.setVariable(13, carts.get(position));
        holder.binding.setVariable(48, listener);
    }

    @Override
    public long getHeaderId(int i) {
        // Seller ids must be decimal numbers, or Long.parseLong throws NumberFormatException. The
        // fragment maps header clicks back with String.valueOf(headerId), which matches only ids
        // in plain form: "42" gives 42, then "42", but "042" would not match.
        return Long.parseLong(this.carts.get(i).getSeller().getId());
    }

    @Override
    public BaseViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sticky_cart, viewGroup, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int i) {
        holder.binding.setVariable(13, this.carts.get(i));
        holder.binding.setVariable(48, listener);
        // Bindings are applied right away rather than on the next frame, so the header shows this
        // item's data as soon as it is bound.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return carts.size();
    }
}
