/*
 * RecyclerView adapter over a list of add-ons. Every row inflates item_add_on_cart into a
 * BaseViewHolder and receives the listener and the add-on at its position as binding variables, so
 * the row layout can reach ActionListener.onItemClicked. The row count follows the list size.
 */
package com.ralsalin.android.ui.cart.addons;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.AddOn;
import com.ralsalin.android.ui.base.BaseViewHolder;

import java.util.List;

public class AddOnsCartAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<AddOn> addOns;
    private ActionListener listener;

    public AddOnsCartAdapter(List<AddOn> addOns, ActionListener listener) {
        this.listener = listener;
        // The list is kept, not copied, so the adapter and the caller share the same add-on
        // objects.
        this.addOns = addOns;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_on_cart, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Data binding variable ids of the listener and the add-on item
        holder.binding.setVariable(48, listener);
        holder.binding.setVariable(3, addOns.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return addOns.size();
    }

    public interface ActionListener {
        void onItemClicked(AddOn item);
    }
}
