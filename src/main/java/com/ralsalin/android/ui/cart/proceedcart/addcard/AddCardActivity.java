package com.ralsalin.android.ui.cart.proceedcart.addcard;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityAddCardBinding;
import com.ralsalin.android.dto.CreditCard;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.utils.CollectionUtils;
import com.stripe.android.model.Card;

import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * Card screen of checkout, payment and pay-order: pick a saved card or enter a new one in Stripe's
 * card widget, over the billing address. The choice goes back as "CreditCard" (checkout) and as
 * "arg_payment", "arg_id", "arg_has_card_id", "arg_is_save" (payment). No card service is reached
 * from here, so a new card goes back with an empty token and its order stays unpaid.
 */
@DataBound
@EActivity(R.layout.activity_add_card)
public class AddCardActivity extends BaseActivity {

    @BindingObject
    ActivityAddCardBinding binding;

    @Extra
    ShippingAddress addressDefault;

    @Extra
    ShippingAddress addressSecond;

    @Extra
    Payment payment;

    @Extra
    boolean fromCheckOut;

    @Extra
    CreditCard creditCard;

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        binding.headerBar.tvHeader.setText(R.string.shop_add_card);
        binding.setShippingAddress(addressDefault);
        binding.executePendingBindings();

        // Saved cards come in the card extra's list; without any only the new-card form shows.
        List<CreditCard> savedCards = creditCard != null ? creditCard.getCreditCards() : null;
        boolean hasSaved = !CollectionUtils.isEmpty(savedCards);
        binding.llSelectCard.setVisibility(hasSaved ? View.VISIBLE : View.GONE);
        binding.rvCreditCard.setVisibility(hasSaved ? View.VISIBLE : View.GONE);
        binding.llChooseCreditCard.setVisibility(hasSaved ? View.VISIBLE : View.GONE);
        if (hasSaved) {
            binding.rvCreditCard.setLayoutManager(new LinearLayoutManager(this));
            binding.rvCreditCard.setAdapter(new SavedCardsAdapter(savedCards));
        }
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

    @Click(R.id.tv_confirm)
    void onConfirmClicked() {
        // The widget gives no card while its number, expiry or CVC is incomplete or invalid.
        Card card = binding.cardInputWidget.getCard();
        if (card == null || !card.validateCard()) {
            popupFailure(getString(R.string.shop_card_invalid));
            return;
        }
        CreditCard newCard = new CreditCard();
        newCard.setBrand(card.getBrand());
        newCard.setLast4(card.getLast4());
        newCard.setExpMonth(card.getExpMonth());
        newCard.setExpYear(card.getExpYear());
        newCard.setName(addressDefault != null ? addressDefault.getFullName() : null);
        newCard.setPayment(payment);
        // Without a card service the new card's token is empty (a null one is never sent), so the
        // payment service refuses it.
        finishWithCard(newCard, false, binding.swSaveCard.isChecked(), "");
    }

    void onSavedCardClicked(CreditCard card) {
        card.setPayment(payment);
        finishWithCard(card, true, false, card.getId());
    }

    private void finishWithCard(CreditCard card, boolean hasCardId, boolean isSave, String id) {
        Intent data = new Intent();
        data.putExtra("CreditCard", card);
        data.putExtra("arg_payment", payment);
        data.putExtra("arg_has_card_id", hasCardId);
        data.putExtra("arg_is_save", isSave);
        data.putExtra("arg_id", id);
        finishScreen(Activity.RESULT_OK, data);
    }

    /**
     * One row per saved card: its brand, last digits and expiry.
     */
    private class SavedCardsAdapter extends RecyclerView.Adapter<SavedCardsAdapter.ViewHolder> {

        private List<CreditCard> cards;

        SavedCardsAdapter(List<CreditCard> cards) {
            this.cards = cards;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder((TextView) LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final CreditCard card = cards.get(position);
            holder.tvCard.setText(card.getBrand() + " " + getString(R.string.ending_in_card) + " " + card.getLast4() + "  "
                    + getString(R.string.expires_card, String.valueOf(card.getExpMonth()), String.valueOf(card.getExpYear())));
            holder.tvCard.setOnClickListener(v -> onSavedCardClicked(card));
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView tvCard;

            ViewHolder(TextView view) {
                super(view);
                tvCard = view;
            }
        }
    }
}
