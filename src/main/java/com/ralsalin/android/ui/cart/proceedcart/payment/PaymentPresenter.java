/*
 * Runs the payment screen. onCreate gives the view an empty list, then loads payment methods into
 * that same list and tells the view to refresh. Adapter clicks and the automatic card choice both
 * go through view.onOpenCashScreen. For the card method the view calls getCreditCards, whose
 * result opens the add-card screen. onActivityResult turns the add-card result into onPlaceOrder
 * and the cash result into the invoice screen. onCreate must run first, since every other method
 * uses the view, interactor and list it sets.
 */
package com.ralsalin.android.ui.cart.proceedcart.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.CreditCard;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * logic
 */
public class PaymentPresenter extends BaseFragmentPresenter implements PaymentContract.Presenter, PaymentsAdapter.ActionListener {
    /**
     * Property in class
     */
    private PaymentContract.View view;
    private PaymentContract.Interactor interactor;
    /**
     * The same list object the adapter holds, so it is cleared and filled in place and never
     * replaced after onCreate.
     */
    private List<Payment> payments;
    private Order order;
    private boolean fromCheckOut;

    /**
     * Binds the view and interactor, initiates the UI and starts loading the payment methods.
     */
    @Override
    public void onCreate(@NonNull PaymentContract.View view,
                         PaymentContract.Interactor interactor, @NonNull Context context, Order order, boolean fromCheckOut) {
        this.context = context;
        this.view = view;
        this.interactor = interactor;
        // A fresh list is created on each onCreate and handed to initUI before loading, so the
        // adapter and presenter share it.
        payments = new ArrayList<>();
        this.order = order;
        this.fromCheckOut = fromCheckOut;
        view.initUI(payments, order);
        executeGetPaymentMethods();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case PaymentContract.View.RESULT_CASH:
                // Only a successful result with data opens the invoice; any other result leaves
                // the payment screen as it is.
                if (data != null && Activity.RESULT_OK == resultCode) {
                    final Order oderInvoice = data.getParcelableExtra("OrderInvoice");
                    view.openOderInvoiceDetail(oderInvoice);
                }
                break;
            case PaymentContract.View.RESULT_ADD_CARD:
                if (data != null && resultCode == Activity.RESULT_OK) {
                    // These keys must match the extras the add-card screen returns. Missing
                    // booleans default to false, and a missing id is null.
                    final boolean hasCardId = data.getBooleanExtra("arg_has_card_id", false);
                    final boolean isSave = data.getBooleanExtra("arg_is_save", false);
                    final Payment payment = data.getParcelableExtra("arg_payment");
                    final String id = data.getStringExtra("arg_id");
                    view.onPlaceOrder(hasCardId, isSave, payment, id);
                    // With an existing order the payment screen finishes as soon as the cash
                    // screen has been started.
                    if (order != null) {
                        view.finishScreen();
                    }
                }
                break;
            case 10:
                view.finishScreen();
                break;
        }
    }

    @Override
    public void getCreditCards(final Payment payment) {
        executeGetCreditCard(payment);
    }

    private void executeGetCreditCard(final Payment payment) {
        // The token is read at call time, not stored, so each fetch uses the current one.
        final String accessToken = AppUserHelper.getInstance().getToken(context);
        interactor.getCreditCard(accessToken, new OnStatusApiView<CreditCard>() {
            @Override
            public void resultSuccess(CreditCard data) {
                view.openAddCardScreen(data, payment);
            }

            @Override
            public void onFailure(String error) {
                // A failed lookup still opens the add-card screen, passing a new empty CreditCard.
                view.openAddCardScreen(new CreditCard(), payment);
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

    private void executeGetPaymentMethods() {
        // Clearing first means a repeated load replaces the items instead of appending to them.
        payments.clear();
        interactor.getPayments(new OnStatusApiView<Payment>() {
            @Override
            public void resultSuccess(Payment payment) {
                // When the response has no methods, payments stays empty and the refresh below
                // still runs.
                if (!CollectionUtils.isEmpty(payment.getPayments())) {
                    PaymentPresenter.this.payments.addAll(payment.getPayments());
                }
                if (order != null) {
                    // With an existing order, go straight to the card payment method
                    for (Payment item : payments) {
                        // Only the first "ssk_cc" item is used. If there is none, nothing opens
                        // and the list remains hidden.
                        if ("ssk_cc".equals(item.getCode())) {
                            view.onOpenCashScreen(item);
                            break;
                        }
                    }
                }
                // Runs after any automatic card choice, so the adapter is refreshed on every
                // successful load.
                PaymentPresenter.this.view.notifyData();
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

    @Override
    public void onItemClicked(Payment payment) {
        // Adapter clicks take the same path as the automatic choice, so the view decides what
        // fromCheckOut and each code lead to.
        view.onOpenCashScreen(payment);
    }
}
