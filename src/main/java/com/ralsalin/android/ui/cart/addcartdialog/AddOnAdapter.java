/*
 * Shows add-ons in a RecyclerView, inflating item_add_on for each row. Each row's binding gets its
 * add-on and one shared listener, so the layout's binding expressions can call the listener
 * directly.
 */
package com.ralsalin.android.ui.cart.addcartdialog;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.AddOn;
import com.ralsalin.android.ui.base.BaseViewHolder;

import java.util.List;

public class AddOnAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Held by reference and read at bind time, so the count and rows follow whatever the owner
     * puts in this list.
     */
    private List<AddOn> addOns;
    private ActionListener listener;

    public AddOnAdapter(List<AddOn> addOns, ActionListener listener) {
        this.listener = listener;
        this.addOns = addOns;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_on, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Data-binding variable ids for the listener and the add-on item
        holder.binding.setVariable(48, listener);
        holder.binding.setVariable(3, addOns.get(position));
    }

    @Override
    public int getItemCount() {
        return addOns.size();
    }

    /**
     * Implemented by the object that handles taps on an add-on row.
     */
    public interface ActionListener {
        void onItemClicked(AddOn addOn);
    }

}
