/*
 * Shows saved credit cards and other payment methods as one RecyclerView list, with the cards
 * first. getItemViewType decides from the position whether a row is a card or a payment, and
 * onCreateViewHolder picks the matching layout. onBindViewHolder sets the shared listener, the
 * item width and the row's item on its data binding. It also marks the row root selected from the
 * item's flag. Both lists are read on every call, so their current sizes decide the row count.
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
import com.ralsalin.android.dto.CreditCard;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.utils.Utils;

import java.util.List;

public class PaymentsAdapter extends RecyclerView.Adapter<PaymentsAdapter.ViewHolder> {

    private List<Payment> payments;
    private List<CreditCard> creditCards;

    private static final int TYPE_CARD = 0;
    private static final int TYPE_PAYMENT = 1;

    private CheckoutAdapter.ActionListener listener;

    /**
     * Row width in pixels, computed once in the constructor.
     */
    private int width;

    public PaymentsAdapter(List<Payment> payments, List<CreditCard> creditCards, CheckoutAdapter.ActionListener listener) {
        this.payments = payments;
        this.listener = listener;

        this.creditCards = creditCards;

        // The application's base context supplies resources and the screen width here, as the
        // constructor receives no view.
        Context context = RalsalinApp_.getInstance().getBaseContext();
        int dimen = context.getResources().getDimensionPixelOffset(R.dimen.sdp_40);
        // Integer division into thirds after removing the sdp_40 offset; for a width of 1080 and
        // an offset of 120 this gives 960 / 3 = 320.
        width = (Utils.getWidth(context) - dimen)/3;
    }

    @NonNull
    @Override
    public PaymentsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(viewType == TYPE_CARD ? R.layout.item_checkout_cards : R.layout.item_checkout_payments, parent, false);
        return new PaymentsAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentsAdapter.ViewHolder holder, int position) {
        // data binding variable ids
        holder.getBinding().setVariable(48, listener);

        holder.getBinding().setVariable(87, width);
        // The selected state comes from the item on every bind, so a reused row never keeps
        // another item's highlight.
        if(getItemViewType(position) == TYPE_CARD){
            holder.getBinding().setVariable(25, creditCards.get(position));
            holder.rlRoot.setSelected(creditCards.get(position).isSelected());

        }else{
            // Payment rows follow all card rows, so their index is shifted by the card count: with
            // 2 cards, position 3 binds payments.get(1).
            holder.getBinding().setVariable(58, payments.get(position - creditCards.size()));
            holder.rlRoot.setSelected(payments.get(position - creditCards.size()).isSelected());

        }
    }


    @Override
    public int getItemViewType(int position) {
        // Positions below the card count are cards; with 2 cards and 3 payments, positions 0–1 are
        // cards and 2–4 are payments.
        if(position < creditCards.size()) return TYPE_CARD;
        return TYPE_PAYMENT;
    }

    @Override
    public int getItemCount() {
        return creditCards.size() + payments.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;
        private RelativeLayout rlRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rlRoot = itemView.findViewById(R.id.rl_root);
            // The binding is made once per holder and reused for every row that holder shows.
            this.binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
