/*
 * Lists shipping addresses in a RecyclerView, using one layout for every row. Each bind joins the
 * address parts into two display lines and sets them on the row's data binding, together with the
 * shared listener, a fixed item width and the address object. It also marks the row root selected
 * when the address is checked. The list is held by reference and its size is read on each count.
 */
package com.ralsalin.android.ui.cart.proceedcart.checkout;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.utils.Utils;

import java.util.List;

public class ShippingAddressAdapter extends RecyclerView.Adapter<ShippingAddressAdapter.ViewHolder> {

    private List<ShippingAddress> shippingAddresses;
    /**
     * Application base context, kept for resource lookups; it is taken from the app because the
     * constructor receives no view.
     */
    private Context context;
    private CheckoutAdapter.ActionListener listener;

    private int width;


    public ShippingAddressAdapter(List<ShippingAddress> shippingAddresses, CheckoutAdapter.ActionListener listener) {
        this.listener = listener;
        this.shippingAddresses = shippingAddresses;
        context = RalsalinApp_.getInstance().getBaseContext();

        int dimen = context.getResources().getDimensionPixelOffset(R.dimen.sdp_40);
        // Same thirds formula as the payments list: screen width minus the sdp_40 offset, divided
        // by 3 with integer division, so 1080 and 120 give 320.
        width = (Utils.getWidth(context) - dimen)/3;
    }

    @NonNull
    @Override
    public ShippingAddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_checkout_shipping_address, parent, false);
        return new ShippingAddressAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ShippingAddressAdapter.ViewHolder holder, int position) {
        ShippingAddress shippingAddress = shippingAddresses.get(position);

        // The first line joins address and option, the second city and country, each with ", ";
        // for example a city "City" and country "Country" give "City, Country". Java concatenation
        // shows a null part as the text "null".
        String addres1 = shippingAddress.getAddress() + ", " + shippingAddress.getAddressOption();
        String addres2 = shippingAddress.getCity() + ", " + shippingAddress.getCountryName();


        // data binding variable ids
        holder.getBinding().setVariable(48, listener);
        holder.getBinding().setVariable(7, addres1);
        holder.getBinding().setVariable(8, addres2);

        holder.getBinding().setVariable(87, width);
        holder.getBinding().setVariable(70, shippingAddresses.get(position));
        // The selection comes from isChecked on every bind, so a reused row shows only the state
        // of the address it now holds.
        holder.rlRoot.setSelected(shippingAddresses.get(position).isChecked());
    }

    @Override
    public int getItemCount() {
        return shippingAddresses.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;
        private RelativeLayout rlRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rlRoot = itemView.findViewById(R.id.rl_root);
            // The binding is created once per holder and reused each time the holder is rebound.
            this.binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
