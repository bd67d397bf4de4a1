/*
 * Drives the pay-order screen. onCreate links each order item back to its order, flags the last
 * one to show delivery info, and hands the list to the view. A pay tap looks up a credit card with
 * the user's token and opens the add-card screen either way: with the fetched card, or with a
 * blank one on failure. When that screen returns OK with data, the returned card id is sent as
 * payment for the order, and success closes the screen with RESULT_OK.
 */
package com.ralsalin.android.ui.myorder.payorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.CreditCard;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class PayOrderPresenter extends BaseActivityPresenter implements PayOrderContract.Presenter {

    private PayOrderContract.View view;
    private Context context;
    private Order order;
    private List<CartItem> orderItems;
    private PayOrderContract.Interactor interactor;

    @Override
    public void onCreate(@NonNull PayOrderContract.View view, PayOrderContract.Interactor interactor, @NonNull Context context, Order orderExtra) {
        this.view = view;
        this.context = context;
        this.order = orderExtra;
        this.interactor = interactor;

        // The list is filled fresh even when the order has no items, so initUI gets a non-null
        // list.
        orderItems = new ArrayList<>();
        if (!CollectionUtils.isEmpty(orderExtra.getOrderItems())) {
            for (CartItem orderItem : orderExtra.getOrderItems()) {
                orderItem.setOrder(orderExtra);
                // Only the last item shows the delivery info
                orderItem.setShowDelivery(orderExtra.getOrderItems().indexOf(orderItem) == orderExtra.getOrderItems().size()-1);
                orderItems.add(orderItem);
            }
        }

        view.initUI(orderExtra, orderItems);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PayOrderContract.View.RESULT_ADD_CARD) {
            // A cancelled result or missing data does nothing, and the screen stays open.
            if (data != null && resultCode == Activity.RESULT_OK) {
                // These keys must match the extras the add-card screen puts in its result.
                Payment payment = data.getParcelableExtra("arg_payment");
                String idCardSave = data.getStringExtra("arg_id");
                onPlaceOrder(payment, idCardSave);
            }
        }
    }

    private void onPlaceOrder(Payment payment, String idCardSave) {
        // isExist is true, so idCardSave is sent as credit_card_id, and save_card is sent as true.
        interactor.onPayment(order, true, idCardSave, true, new OnStatusApiView<Order>() {
            @Override
            public void resultSuccess(Order result) {
                view.finishScreen(Activity.RESULT_OK);
            }

            @Override
            public void onFailure(String error) {
                // The server's message is replaced with a generic string.
                view.popupFailure(context.getString(R.string.something_wrong));
            }

            @Override
            public void dismissProgress() {
                // Closes the loading dialog, whereas the card lookup uses the loading view.
                view.dismissLoadingDialog();
            }
        });
    }

    @Override
    public void onPayClick() {
        // Uses the payment already on the order, which is passed through unchanged to the add-card
        // screen.
        executeGetCreditCard(order.getPayment());
    }

    private void executeGetCreditCard(Payment payment) {
        String token = AppUserHelper.getInstance().getToken(context);
        interactor.getCreditCard(token, new OnStatusApiView<CreditCard>() {
            @Override
            public void resultSuccess(CreditCard creditCard) {
                view.openAddCardScreen(creditCard, payment, order);
            }

            @Override
            public void onFailure(String error) {
                // A failed lookup still opens the screen, with a blank CreditCard in place of the
                // fetched one.
                view.openAddCardScreen(new CreditCard(), payment, order);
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
}
