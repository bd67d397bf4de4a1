/*
 * Drives the checkout screen. It owns the carts, items, addresses, payment methods and cards the
 * view shows, and changes them in place as the user picks options. onCreate loads the carts, and
 * when that request ends the addresses and payment methods load. Finding a payment with code
 * "ssk_cc" then loads the saved cards and selects the first one. Selection stays exclusive across
 * lists: choosing a card deselects every payment, and choosing a payment of another code deselects
 * every card. Continuing places the order with the selected payment. For "ssk_cc" it then charges
 * the saved card before showing the confirmation, which leads to order details.
 */
package com.ralsalin.android.ui.cart.proceedcart.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.CreditCard;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.dialogs.SingleConfirmDialog;
import com.ralsalin.android.ui.dialogs.SingleConfirmDialog_;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the list adapter's action callbacks as well as the contract's presenter calls.
 */
public class CheckoutPresenter extends BaseFragmentPresenter implements
        CheckoutContract.Presenter, CheckoutAdapter.ActionListener {

    private CheckoutContract.View view;
    private CheckoutContract.Interactor interactor;
    private FragmentManager fragmentManager;
    /**
     * Flat list of every cart's items, rebuilt from carts on each load. Each item is linked back
     * to its cart and seller.
     */
    private List<CartItem> cartItems;
    private List<Cart> carts;
    private List<ShippingAddress> shippingAddresses;
    private ShippingAddress addressSecond;
    /**
     * The chosen address. It is updated by copy, never replaced, so the instance handed to the
     * view stays current.
     */
    private ShippingAddress addressDefault;
    private List<Payment> payments;
    private List<CreditCard> creditCards;
    /**
     * The selected card, updated by copy. After cards load it also carries the chosen payment and
     * the whole card response as its nested card.
     */
    private CreditCard creditCard;
    /**
     * Stays 1 and is sent with both the cart and the address requests.
     */
    private int page = 1;

    public CheckoutPresenter() {
    }

    @Override
    public void onCreate(CheckoutContract.View view, Context context, CheckoutContract.Interactor interactor, FragmentManager fragmentManager) {
        this.context = context;
        this.interactor = interactor;
        this.fragmentManager = fragmentManager;
        this.cartItems = new ArrayList<>();
        this.carts = new ArrayList<>();
        this.shippingAddresses = new ArrayList<>();
        this.addressSecond = new ShippingAddress();
        this.addressDefault = new ShippingAddress();
        this.payments = new ArrayList<>();
        this.creditCards = new ArrayList<>();
        this.creditCard = new CreditCard();

        this.view = view;
        // The view receives these exact instances. Later code fills them with clear/addAll and
        // copy and never reassigns them, so the view's references keep seeing the changes.
        this.view.initUI(cartItems, carts, shippingAddresses, payments, creditCards, creditCard, addressDefault, addressSecond);
        // Initial load, so the lists are not cleared and the loading dialog is shown.
        executeGetCarts(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: RESULTS_SHIPPING_ADDRESS returns the chosen address in "ARG_ADDRESS_DEFAULT".
        // RESULTS_DELIVERY reloads the carts when the result is OK. RESULTS_ADD_CARD returns the
        // chosen card in "CreditCard".
        if ((requestCode == CheckoutContract.View.RESULTS_SHIPPING_ADDRESS) && (resultCode == Activity.RESULT_OK) && (data != null)) {
            ShippingAddress selectedShippingAddress = data.getParcelableExtra("ARG_ADDRESS_DEFAULT");
            selectedShippingAddress.setChecked(true);
            // The returned address becomes the default by copy, and only the list entry with the
            // same id stays checked.
            addressDefault.copy(selectedShippingAddress);
            for (ShippingAddress shippingAddress : shippingAddresses) {
                shippingAddress.setChecked(shippingAddress.getId().equals(addressDefault.getId()));
            }
            view.notifyDataAddress();
        } else if (requestCode == CheckoutContract.View.RESULTS_DELIVERY) {
            if (resultCode == Activity.RESULT_OK) {
                // A refresh clears carts and items first, and through dismissProgress it reloads
                // addresses and payments as well.
                executeGetCarts(true);
            }
        } else if (requestCode == CheckoutContract.View.RESULTS_ADD_CARD && (resultCode == Activity.RESULT_OK) && (data != null)) {
            CreditCard creditCard = data.getParcelableExtra("CreditCard");
            this.creditCard.copy(creditCard);
            // The returned card becomes the selection, only the list card with its id stays
            // selected, and every payment method is deselected.
            this.creditCard.setSelected(true);

            for (CreditCard cc : creditCards) {
                cc.setSelected(cc.getId().equals(this.creditCard.getId()));
                cc.notifyChange();
            }
            for (Payment cc : payments) {
                cc.setSelected(false);
            }
            view.notifyDataPayments();
        }
    }

    @Override
    public void onEditAddressDefaultClicked() {
        view.openShippingAddressScreen(addressDefault, addressSecond, true);
    }

    @Override
    public void onAddressClicked(ShippingAddress address) {
        for (ShippingAddress shippingAddress : shippingAddresses) {
            // Only the entry with the clicked id is checked. The view is notified before
            // addressDefault takes the clicked address by copy.
            if (!shippingAddress.getId().equals(address.getId())) {
                shippingAddress.setChecked(false);
            } else {
                shippingAddress.setChecked(true);
            }
        }
        view.notifyDataAddress();
        addressDefault.copy(address);
    }

    @Override
    public void onContinuePaymentMethod() {
        executePlaceOrder();
    }

    @Override
    public void onOpenDeliveryClicked(CartItem cartItem) {
        view.openDeliveryScreen(cartItem);
    }

    @Override
    public void onOpenSetTimeDeliveryClicked(final CartItem cartItem) {
        // The listener writes the pickup note and time back into the item. placeOrder later adds
        // that pickup note to the seller's notes when the item also has a note.
        SetTimePickupDialog_.
                builder()
                .cartItem(cartItem)
                .build()
                .setListener((item, time) -> {
                    cartItem.setNotePickup(item.getNotePickup());
                    cartItem.setTimePickup(time);
                    cartItem.notifyChange();
                })
                .show(fragmentManager, "");
    }

    @Override
    public void onCardEditClicked(CreditCard card) {
        // Opens the editor only when the card carries a nested card. The nested card first gets
        // the outer card's id, and addressDefault fills both address arguments.
        if (card.getCreditCard() != null) {
            card.getCreditCard().setId(card.getId());
            view.openEditCards(addressDefault, addressDefault, card.getPayment(), card.getCreditCard());
        }
    }

    @Override
    public void onUpdatePayment(Payment payment) {
        // Every other payment is deselected, and the matching one goes through onPaymentClicked,
        // which for "ssk_cc" may open the card editor.
        for (Payment pModel : payments) {
            if (!pModel.getId().equals(payment.getId())) {
                pModel.setSelected(false);
            } else {
                onPaymentClicked(pModel);
            }
        }
    }

    @Override
    public void onPaymentClicked(Payment payment) {
        // Code "ssk_cc" keeps the current card selection: the cash button is disabled, and the
        // editor opens once a card request has stored its response as creditCard's nested card.
        // Any other code becomes the only selected payment and clears the card selection.
        if (payment.getCode().equals("ssk_cc")) {
            view.onEnableCashButton(false, addressDefault);
            if (creditCard.getCreditCard() != null) {
                creditCard.getCreditCard().setId(creditCard.getId());
                view.openEditCards(addressDefault, addressDefault, creditCard.getPayment(), creditCard.getCreditCard());
            }
        } else {
            for (Payment p : payments) {
                p.setSelected(false);
                p.notifyChange();
            }
            for (CreditCard cc : creditCards) {
                cc.setSelected(false);
            }
            payment.setSelected(true);
            payment.notifyChange();
            view.onEnableCashButton(true, addressDefault);
            view.notifyDataPayments();
        }
    }

    @Override
    public void onCardClicked(CreditCard card) {
        // The clicked card becomes the only selected one and is copied into creditCard, whose id
        // executePayment later charges. All payments are deselected, so executePlaceOrder falls
        // back to the "ssk_cc" entry.
        for (CreditCard cc : creditCards) {
            if (!cc.getId().equals(card.getId())) {
                cc.setSelected(false);
                cc.notifyChange();
            }
        }
        card.setSelected(true);
        card.notifyChange();

        creditCard.copy(card);
        creditCard.notifyChange();

        for (Payment p : payments) {
            p.setSelected(false);
            p.notifyChange();
        }
        view.notifyDataPayments();
    }

    @Override
    public void onOpenTaxFeeClicked(CartItem cartItem) {
        // Shows the tax dialog for the item's cart. No listener is set, so closing it changes
        // nothing here.
        ConfirmTipAndFeeDialog_.
                builder()
                .cartItem(cartItem)
                .build()
                .show(fragmentManager, "");
    }

    private void executeGetAddress() {
        interactor.getShippingAddress(page, new OnStatusApiView<ShippingAddress>() {

            @Override
            public void resultSuccess(ShippingAddress data) {
                // The list is replaced each time. If addressDefault has an empty id, the first
                // address becomes the default and is checked; otherwise only the entry matching
                // its id is checked. An empty result leaves addressDefault unchanged.
                shippingAddresses.clear();
                shippingAddresses.addAll(data.getShippingAddresses());
                if (!CollectionUtils.isEmpty(shippingAddresses)) {
                    if (addressDefault == null || TextUtils.isEmpty(addressDefault.getId())) {
                        addressDefault.copy(shippingAddresses.get(0));
                        shippingAddresses.get(0).setChecked(true);
                    } else {
                        for (ShippingAddress shippingAddress : shippingAddresses) {
                            if (addressDefault.getId().equals(shippingAddress.getId())) {
                                shippingAddress.setChecked(true);
                            } else {
                                shippingAddress.setChecked(false);
                            }
                        }
                    }
                }
                view.notifyDataAddress();
            }

        });
    }

    private void executeGetCarts(boolean isRefresh) {
        interactor.getCarts(page, new OnStatusApiView<Cart>() {
            @Override
            public void resultSuccess(Cart data) {
                // A refresh clears both lists first, while the first load appends to the empty
                // lists from onCreate.
                if (isRefresh) {
                    carts.clear();
                    cartItems.clear();
                }
                if (!CollectionUtils.isEmpty(data.getCarts())) {
                    carts.addAll(data.getCarts());
                }
                for (Cart cart : CollectionUtils.isEmpty(data.getCarts())
                        ? new ArrayList<Cart>() : data.getCarts()) {
                    for (CartItem cartItem : cart.getCartItems()) {
                        cartItem.setSeller(cart.getSeller());
                        cartItem.setCart(cart);
                        // Only the last item of each cart shows the delivery row, so a cart with
                        // three items marks only the third.
                        cartItem.setShowDelivery(cart.getCartItems().indexOf(cartItem) == cart.getCartItems().size() - 1);
                        cartItems.add(cartItem);
                    }
                }
                view.updateTotalCarts(carts);
                view.notifyData();
            }

            @Override
            public void showProgress() {
                if (!isRefresh) {
                    view.showLoadingDialog(R.string.loading);
                }
            }

            @Override
            public void dismissProgress() {
                // The interactor calls dismissProgress on success and on failure alike, so the
                // address and payment loads always follow the cart request, even a failed one.
                view.dismissLoadingDialog();
                executeGetAddress();
                executeGetPaymentMethods();
            }
        });
    }

    private void executeGetPaymentMethods() {
        // Cleared before the request, so the list stays empty if the request fails.
        payments.clear();
        interactor.getPayments(new OnStatusApiView<Payment>() {
            @Override
            public void resultSuccess(Payment data) {
                if (!CollectionUtils.isEmpty(data.getPayments())) {
                    payments.addAll(data.getPayments());
                }
                for (Payment item : payments) {
                    // The first payment with code "ssk_cc" is selected and triggers the card load,
                    // and break ignores any later match.
                    if ("ssk_cc".equals(item.getCode())) {
                        item.setSelected(true);
                        executeGetCreditCard(item, false);
                        break;
                    }
                }
                view.notifyData();
            }

            @Override
            public void showProgress() {
                view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }
        });
    }

    private void executeGetCreditCard(Payment payment, boolean isCheckClickCC) {
        String token = AppUserHelper.getInstance().getToken(context);
        interactor.getCreditCard(token, new OnStatusApiView<CreditCard>() {
            @Override
            public void resultSuccess(CreditCard data) {
                creditCards.clear();
                // With cards, the first one is selected both in the list and in creditCard, and
                // the cash button is enabled; without cards, creditCard is only deselected. Either
                // way creditCard records the payment and the response, which onPaymentClicked and
                // onCardEditClicked read back, and the given payment becomes the only selected
                // one.
                if (data != null && !CollectionUtils.isEmpty(data.getCreditCards())) {
                    creditCards.addAll(data.getCreditCards());

                    creditCards.get(0).setSelected(true);
                    creditCard.copy(data.getCreditCards().get(0));
                    creditCard.setSelected(true);
                    creditCard.notifyChange();
                    view.onEnableCashButton(true, addressDefault);
                } else {
                    creditCard.setSelected(false);
                }
                creditCard.setPayment(payment);
                creditCard.setCreditCard(data);

                for (Payment item : payments) {
                    item.setSelected(false);
                }
                payment.setSelected(true);
                view.notifyData();
            }

            @Override
            public void showProgress() {
                view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }
        });
    }

    private void executePlaceOrder() {
        Payment finalPayment = null;
        // Picks the last selected payment. If none is selected, as after a card click, the last
        // "ssk_cc" entry is used, and with neither the order is not placed.
        for (Payment item : payments) {
            if (item.isSelected()) {
                finalPayment = item;
            }
        }
        if (finalPayment == null) {
            // vi co the no se chuyen sang edit the card thi ko set payment.isSelect;
            for (Payment item : payments) {
                if ("ssk_cc".equals(item.getCode())) {
                    finalPayment = item;
                }
            }
            if (finalPayment == null) {
                return;
            }
        }
        // Effectively final copy so the callback can read the chosen payment.
        Payment finalPayment1 = finalPayment;
        interactor.placeOrder(carts, finalPayment1, addressDefault, addressSecond, new OnStatusApiView<Order>() {
            @Override
            public void resultSuccess(Order data) {
                // For "ssk_cc" the new invoice is charged first, and the confirmation waits for
                // that charge; other payments confirm at once. The "br_update_cartartpot"
                // broadcast goes out after any successful placement, before the charge finishes.
                if ("ssk_cc".equals(finalPayment1.getCode())) {
                    executePayment(data.getOrderInvoice());
                } else {
                    showDialogConfirm(data.getOrderInvoice());
                }
                context.sendBroadcast(new Intent("br_update_cartartpot"));
            }

            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.updating);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void onFailure(String error) {
                view.dismissLoadingDialog();
                view.popupFailure(context.getString(R.string.msg_err_checkout_proccess));
            }
        });
    }


    private void executePayment(final Order orderInvoice) {
        // With true as the second argument, the card id is sent as credit_card_id, and save_card
        // is "true". The interactor dismisses progress before onFailure, so the failure handler
        // here only shows the popup.
        interactor.onPayment(orderInvoice, true, creditCard.getId(), true, new OnStatusApiView<Order>() {
            @Override
            public void resultSuccess(Order data) {
                // The confirmation appears only once the charge succeeds.
                showDialogConfirm(orderInvoice);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void onFailure(String error) {
                view.popupFailure(context.getString(R.string.msg_err_checkout_proccess));
            }
        });
    }

    private void showDialogConfirm(final Order order) {
        // Order details open when the dialog is dismissed, and onOkClick does nothing by itself.
        SingleConfirmDialog_.builder().title(context.getString(R.string.congrats_finish_payment)).
                boldTitle(context.getString(R.string.congrates_cap)).
                build().setListener(new SingleConfirmDialog.ActionListener() {
            @Override
            public void onDismiss() {
                view.openOrderDetails(order);
            }

            @Override
            public void onOkClick() {
            }
        }).show(fragmentManager, "");
    }
}
