/*
 * RecyclerView adapter that shows each payment method in an item_payments row through data
 * binding. It keeps the list it is given, so later changes to that list appear after
 * notifyDataSetChanged. Each row is bound to the shared ActionListener and to its own Payment.
 */
package com.ralsalin.android.ui.cart.proceedcart.payment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.ui.base.BaseViewHolder;

import java.util.List;

public class PaymentsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Not copied: the presenter fills this same list after construction.
     */
    private List<Payment> payments;
    private ActionListener listener;

    public PaymentsAdapter(List<Payment> payments, ActionListener listener) {
        this.payments = payments;
        this.listener = listener;
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View rootView = inflater.inflate(R.layout.item_payments, parent, false);
        // BaseViewHolder exposes the binding of the inflated row, which onBindViewHolder fills.
        return new BaseViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Data binding variable ids for the listener and the payment item
        holder.binding.setVariable(48, listener);
        // Every row gets the same listener and only the payment differs, so a recycled row just
        // has its item replaced.
        holder.binding.setVariable(58, payments.get(position));
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list and is 0 until the presenter's load succeeds.
        return payments.size();
    }

    /**
     * Implemented by PaymentPresenter, whose onItemClicked forwards the payment to the view.
     */
    public interface ActionListener {
        void onItemClicked(Payment payment);
    }
}
