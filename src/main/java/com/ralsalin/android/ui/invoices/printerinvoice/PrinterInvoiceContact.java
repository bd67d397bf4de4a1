/*
 * Declares the view, interactor and presenter roles for the invoice print screen: the presenter's
 * onCreate receives the view and a context, and the view offers initUI for the presenter to call.
 */
package com.ralsalin.android.ui.invoices.printerinvoice;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.ui.base.BaseActivityContract;
import com.ralsalin.android.ui.base.BaseFragmentContract;

public interface PrinterInvoiceContact {

    interface View extends BaseActivityContract.View {

        void initUI();
    }

    interface Interactor extends BaseFragmentContract.Interactor {

    }

    interface Presenter extends BaseActivityContract.Presenter {

        void onCreate(@NonNull View view, @NonNull Context context);
    }
}
