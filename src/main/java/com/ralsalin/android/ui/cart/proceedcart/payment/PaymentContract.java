package com.ralsalin.android.ui.cart.proceedcart.payment;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.CreditCard;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

/**
 * Set of contract in MVP
 * Important lines:
 * View = ui layer (UPDATE UI -- Activity or Fragment)
 * Interactor = model layer (Interaction from presenter and server)
 * Presenter = logic layer (Logic of application)
 * This pattern will build in separate 3 layer in application (separation concern)
 */
public interface PaymentContract {
    /**
     * Both request codes are matched in PaymentPresenter.onActivityResult, so they must stay
     * distinct from each other and from any other request code this screen starts.
     */
    interface View extends BaseFragmentContract.View {
        /**
         * Request open add card screen.
         */
        int RESULT_ADD_CARD = 101;


        /**
         * Open check-out screen.
         */
        int RESULT_CASH = 100;

        /**
         * Initiate UI.
         *
         * @param payments list payment method.
         * @param order
         */
        void initUI(List<Payment> payments, Order order);

        /**
         * Open screen input credit card.
         *
         * @param card object card
         */
        void openAddCardScreen(CreditCard card, Payment payment);

        /**
         * Notify data all payment.
         */
        void notifyData();

        /**
         * notify screen check-out.
         *
         * @param payment
         */
        void onOpenCashScreen(Payment payment);

        /**
         * Move screen order invoice.
         *
         * @param order
         */
        void openOderInvoiceDetail(Order order);

        /**
         * @param hasCard
         * @param isSave
         */
        void onPlaceOrder(boolean hasCard, boolean isSave, Payment payment, String id);

    }

    /**
     * Results come back through OnStatusApiView. The progress indicator is shown before each
     * request and dismissed on both success and failure.
     */
    interface Interactor extends BaseFragmentContract.Interactor {

        /**
         * get all list payment method.
         *
         * @param onStatusApiView result
         */
        void getPayments(final OnStatusApiView<Payment> onStatusApiView);

        /**
         * @param accessToken
         * @param onStatusApiView
         */
        void getCreditCard(String accessToken, OnStatusApiView<CreditCard> onStatusApiView);

    }

    /**
     * onCreate must be called first, because it stores the view and interactor that every other
     * method uses.
     */
    interface Presenter extends BaseFragmentContract.Presenter {
        /**
         * A non-null order makes the presenter open the "ssk_cc" method by itself once the methods
         * load. fromCheckOut makes a selection go back to the caller.
         */
        void onCreate(@NonNull View view, Interactor interactor, @NonNull Context context, Order order, boolean fromCheckOut);

        /**
         * result screen check-out.
         *
         * @param requestCode request
         * @param resultCode  result
         * @param data        int
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

        /**
         * get credit cards.
         *
         * @param payment
         */
        void getCreditCards(Payment payment);
    }
}
