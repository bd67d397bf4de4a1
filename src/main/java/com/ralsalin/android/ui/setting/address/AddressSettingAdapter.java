/*
 * Recycler adapter whose first row is always an add-address row and whose other rows are the
 * addresses, shifted by one position. Rows use data binding: every row gets the action listener
 * and address rows also get their address, so clicks in the layouts reach the listener. The list
 * is held by reference, so its owner changes it and then calls notifyDataSetChanged.
 */
package com.ralsalin.android.ui.setting.address;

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

public class AddressSettingAdapter extends RecyclerView.Adapter<AddressSettingAdapter.ViewHolder> {

    private ActionListener listener;

    private List<ShippingAddress> shippingAddresses;

    private static final int TYPE_ADD = 0;
    private static final int TYPE_ITEM = 1;

    class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Finds the binding from the inflated view, so both row layouts must be data-binding
            // layouts.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public AddressSettingAdapter(List<ShippingAddress> shippingAddresses, ActionListener listener) {
        this.listener = listener;
        this.shippingAddresses = shippingAddresses;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_ITEM picks the address layout; any other type, here TYPE_ADD, picks the add row.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType == TYPE_ITEM
                ? R.layout.item_address_setting : R.layout.item_add_address_setting, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // binding variable ids: listener and shipping address
        holder.binding.setVariable(48, listener);

        // Row 0 is the add row and gets no address; row n shows address n-1, e.g. position 2 binds
        // shippingAddresses.get(1).
        if (position > 0) {
            holder.binding.setVariable(70, shippingAddresses.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the add entry, e.g. 3 addresses give 4 rows; a null or empty list
        // still gives 1.
        return !CollectionUtils.isEmpty(shippingAddresses) ? shippingAddresses.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_ADD : TYPE_ITEM;
    }

    public interface ActionListener {
        void onItemClicked(ShippingAddress shippingAddress);

        void onDeleteShippingAddress(ShippingAddress shippingAddress);

        void onEditShippingAddress(ShippingAddress shippingAddress);

        void onAddShippingAddress();
    }
}
