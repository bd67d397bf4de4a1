/*
 * Adapts a list of orders to a RecyclerView, where an order flagged as loading becomes a load-more
 * row and every other order an invoice row. Both row kinds bind through a generic ViewDataBinding,
 * which receives the order and the click listener as binding variables.
 */
package com.ralsalin.android.ui.invoices.invoicelist;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Order;

import java.util.List;

public class InvoicesListAdapter extends RecyclerView.Adapter<InvoicesListAdapter.ViewHolder> {
    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_LOAD_MORE = 1;

    private List<Order> invoices;
    private ActionListener listener;

    InvoicesListAdapter(List<Order> invoices, ActionListener listener) {
        this.invoices = invoices;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView;
        // The view type comes from getItemViewType, so a loading placeholder gets item_load_more
        // and a real order gets item_invoice.
        if (viewType == TYPE_CONTENT) {
            contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice, parent, false);
        } else {
            contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
        }

        return new InvoicesListAdapter.ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Data binding variable ids for the invoice item and the action listener
        holder.binding.setVariable(36, invoices.get(position));
        // Both layouts get the same two variables; setVariable returns false for a variable that a
        // layout does not declare, so a row layout lacking one does not fail.
        holder.binding.setVariable(48, listener);
        // Applies the bindings now instead of on the next frame, so a recycled row does not
        // briefly show its previous order.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType is never reached for it.
        return invoices != null ? invoices.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return invoices.get(position).isLoading() ? TYPE_LOAD_MORE : TYPE_CONTENT;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface ActionListener {
        void onItemClicked(Order invoice);
    }
}
