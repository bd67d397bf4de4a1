/*
 * Ties the invoice detail screen together: the presenter drives the View callbacks and calls the
 * Interactor, whose results come back through OnStatusApiView listeners.
 */
package com.ralsalin.android.ui.invoices.invoicesdetail;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonElement;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

public interface InvoicesDetailContract {

    interface View extends BaseFragmentContract.View {
        /**
         * The activity uses this as the request code when it opens checkout for an order.
         */
        int RESULT_ADD_CARD = 100;

        void initUI(Order order);

        void getLinkPdfSuccess(String link);

        void onOpenPrinterScreen(String link);

        void onPayOrder(Order order, ShippingAddress shippingAddress);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        /**
         * This must be called before the other presenter methods. orderId and isBuying select
         * which invoice PDF is exported.
         */
        void onCreate(@NonNull View view, @NonNull InvoicesDetailContract.Interactor interactor, @NonNull Context context, Order order, String orderId, boolean isBuying);

        void onOpenPrinter();

        void onPayClick();
    }

    interface Interactor extends BaseFragmentContract.Interactor {
        void exportPdfInvoice(String orderId, boolean isBuy, OnStatusApiView<JsonElement> listener);

        void getShippingAddress(OnStatusApiView<ShippingAddress> listener);
    }
}
