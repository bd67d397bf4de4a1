/*
 * RecyclerView adapter that shows an add-address row first and then one row per address, taken
 * from a list it shares with the presenter. Every row's binding receives the action listener, and
 * address rows also receive their address, so the bound layouts can route delete, edit, select and
 * add actions back to the listener. The adapter never copies or changes the list; whoever changes
 * it must call notifyDataSetChanged.
 */
package com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.List;

public class SelectShippingAddressAdapter extends RecyclerView.Adapter<SelectShippingAddressAdapter.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_ADD = 1;

    private List<ShippingAddress> shippingAddresses;
    private ActionListener listener;

    public SelectShippingAddressAdapter(List<ShippingAddress> shippingAddresses, ActionListener listener) {
        this.listener = listener;
        this.shippingAddresses = shippingAddresses;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_ITEM inflates the add-row layout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType == TYPE_ITEM ? R.layout.item_select_shipping_address : R.layout.item_select_add_shipping_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Data binding variable ids: 48 is the action listener, 70 the shipping address
        holder.getBinding().setVariable(48, listener);
        // Row 0 is the add row and gets only the listener. Row n shows address n-1; for example,
        // row 3 binds shippingAddresses.get(2).
        if(position > 0) {
            holder.getBinding().setVariable(70, shippingAddresses.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the add entry. A null or empty list still gives 1, so the add row
        // always shows; a list of two addresses gives 3.
        return !CollectionUtils.isEmpty(shippingAddresses)
                ? shippingAddresses.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the add row, matching the one-row offset in onBindViewHolder.
        return position == 0 ? TYPE_ADD : TYPE_ITEM;
    }

    public interface ActionListener {
        void onDeleteShippingAddress(ShippingAddress address);
        void onEditShippingAddress(ShippingAddress address);
        void onItemClicked(ShippingAddress address);
        void onAddShippingAddress();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Attaches the inflated view's binding to the holder; the setVariable calls in
            // onBindViewHolder rely on it.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
