/*
 * Holds the state of one invoice detail screen and connects the view to the interactor. onCreate
 * must run first: it stores the view, interactor, order and ids, asks the view to lay itself out,
 * then starts the PDF link request. The link stored when that request succeeds gates the printer
 * action. The pay action fetches a shipping address before handing the order to the view.
 */
package com.ralsalin.android.ui.invoices.invoicesdetail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.CollectionUtils;

public class InvoicesDetailPresenter extends BaseActivityPresenter implements InvoicesDetailContract.Presenter {
    private InvoicesDetailContract.View view;
    private InvoicesDetailContract.Interactor interactor;
    private Order invoiceExtra;
    private String orderId;
    private String link;
    private boolean isBuying;

    @Override
    public void onCreate(@NonNull InvoicesDetailContract.View v,
                         @NonNull InvoicesDetailContract.Interactor i,
                         @NonNull Context c, Order order,
                         String id, boolean isBuy) {
        view = v;
        context = c;
        interactor = i;
        orderId = id;
        isBuying = isBuy;
        invoiceExtra = order;
        // The link stays empty until the export succeeds, so onOpenPrinter does nothing before
        // then.
        link = "";
        view.initUI(order);
        executeGetLinkPdf();
    }

    @Override
    public void onPayClick() {
        interactor.getShippingAddress(new OnStatusApiView<ShippingAddress>() {
            @Override
            public void resultSuccess(ShippingAddress result) {
                // Only the first returned address is used. An empty list ends the flow with no
                // navigation; the interactor has already dismissed the loading view.
                if (!CollectionUtils.isEmpty(result.getShippingAddresses())) {
                    ShippingAddress shippingAddress = result.getShippingAddresses().get(0);
                    view.onPayOrder(invoiceExtra, shippingAddress);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                view.popupFailure(errorMessage);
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

    private void executeGetLinkPdf() {
        interactor.exportPdfInvoice(orderId, isBuying, new OnStatusApiView<JsonElement>() {
            @Override
            public void resultSuccess(JsonElement result) {
                // The response must be a JSON object whose link member is a string. That value is
                // kept for printing and also passed to the view for display.
                JsonObject dataReturn = result.getAsJsonObject();
                link = dataReturn.get("link").getAsString();
                view.getLinkPdfSuccess(link);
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
    public void onOpenPrinter() {
        if (!TextUtils.isEmpty(link)) {
            view.onOpenPrinterScreen(link);
        }
    }
}
