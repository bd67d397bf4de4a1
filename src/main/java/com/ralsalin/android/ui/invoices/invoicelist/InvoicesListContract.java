/*
 * Declares the three roles of the invoice list screen: an Interactor that fetches one page of
 * orders for the buying or selling side, a Presenter driven by the fragment's lifecycle and scroll
 * events, and a View that shows the list and opens a detail screen for a chosen order.
 */
package com.ralsalin.android.ui.invoices.invoicelist;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Order;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface InvoicesListContract {

    interface Interactor extends BaseFragmentContract.Interactor {

        void getInvoices(int page, boolean isBuying, OnStatusApiView<Order> callback);
    }

    /**
     * Contains method {@link #onCreate(View, Interactor, Context, boolean isBuying)} which init for {@link View} and
     * {@link Interactor}
     */
    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(@NonNull View view, @NonNull Interactor interactor, @NonNull Context context, boolean isBuying);

        void onRefresh();

        void firstLoad();

        void onLoadMore();

        void onPreLoadMore();
    }

    interface View extends BaseFragmentContract.View {

        void initUI(List<Order> invoiceList);

        void notifyDataSetChanged();

        void openInvoiceDetailScreen(Order invoice);
    }
}
