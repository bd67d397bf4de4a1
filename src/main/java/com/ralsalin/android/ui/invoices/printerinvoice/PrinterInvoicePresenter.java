/*
 * Keeps the view and context passed to onCreate, then at once tells the view to build its UI
 * through initUI; no other work is done here.
 */
package com.ralsalin.android.ui.invoices.printerinvoice;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.ui.base.BaseActivityPresenter;

public class PrinterInvoicePresenter extends BaseActivityPresenter implements PrinterInvoiceContact.Presenter {

    private Context context;
    private PrinterInvoiceContact.Interactor interactor;
    private PrinterInvoiceContact.View view;

    @Override
    public void onCreate(@NonNull PrinterInvoiceContact.View view, @NonNull Context context) {
        this.context = context;
        this.view = view;
        view.initUI();
    }

}
