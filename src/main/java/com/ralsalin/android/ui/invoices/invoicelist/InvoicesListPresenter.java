/*
 * Owns the invoice list shown by the fragment and its paging state: the next page number, whether
 * a request is in flight and whether an empty page has ended the list. Every fetch goes through
 * executeGetInvoices, whose callback sets isLoading from the interactor's progress calls and
 * merges the returned page into the shared list before redrawing. A loading placeholder is
 * appended on scroll and removed when the next page arrives.
 */
package com.ralsalin.android.ui.invoices.invoicelist;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Order;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class InvoicesListPresenter extends BaseFragmentPresenter implements InvoicesListContract.Presenter, InvoicesListAdapter.ActionListener {

    private InvoicesListContract.View view;
    private InvoicesListContract.Interactor interactor;

    private int page;
    private boolean isBuying;
    private List<Order> invoices;
    private boolean isLoading;
    private boolean finishLoad;

    @Override
    public void onCreate(@NonNull InvoicesListContract.View view, @NonNull InvoicesListContract.Interactor interactor, @NonNull Context context, boolean isBuying) {
        this.view = view;
        this.context = context;
        this.isBuying = isBuying;
        this.interactor = interactor;
        this.invoices = new ArrayList<>();
        this.page = 1;
        this.finishLoad = false;

        view.initUI(invoices);
    }

    @Override
    public void onRefresh() {
        // A refresh during a request is ignored; otherwise page resets to 1 and the result
        // replaces the whole list.
        if (isLoading) return;
        finishLoad = false;
        this.page = 1;
        executeGetInvoices(true, false);
    }

    @Override
    public void firstLoad() {
        executeGetInvoices(false, false);
    }

    @Override
    public void onLoadMore() {
        // Fewer than 20 items means the first page was already short, so there is nothing more to
        // load. No request is made while another one is in flight.
        if (invoices.size() >= 20 && !isLoading) {
            executeGetInvoices(false, true);
        }
    }

    @Override
    public void onPreLoadMore() {
        if ((invoices.size() >= 20)
                && !invoices.get(invoices.size() - 1).isLoading() && !finishLoad) {

            // One placeholder goes at the end as a load-more row; with 20 orders loaded the list
            // holds 21 entries until page 2 arrives.
            invoices.add(new Order(true));
            view.notifyDataSetChanged();
        }
    }

    private void executeGetInvoices(boolean isRefresh, boolean isLoadMore) {
        OnStatusApiView callback = new OnStatusApiView<Order>() {
            @Override
            public void showProgress() {
                isLoading = true;
                // Refresh and load-more skip the full loading view, but dismissProgress hides it
                // in every case.
                if (!isRefresh && !isLoadMore) view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                isLoading = false;
                view.dismissLoadingView();
            }

            @Override
            public void resultSuccess(Order result) {
                // A refresh clears the list, placeholder included; any other result first drops
                // the placeholder so new orders are not appended after it.
                if (isRefresh) {
                    invoices.clear();
                } else {
                    removeLoadingItem();
                }
                if (!CollectionUtils.isEmpty(result.getInvoices())) {
                    invoices.addAll(result.getInvoices());
                    // page advances only when orders arrived: once page 1 returns 20 orders, page
                    // becomes 2, while an empty page sets finishLoad instead.
                    page++;
                } else {
                    finishLoad = true;
                }
                view.notifyDataSetChanged();
            }
        };

        interactor.getInvoices(page, isBuying, callback);
    }

    private void removeLoadingItem() {
        for (int i = 0; i < invoices.size(); i++) {
            if (invoices.get(i).isLoading()) {
                invoices.remove(i);
            }
        }
    }

    @Override
    public void onItemClicked(Order invoice) {
        view.openInvoiceDetailScreen(invoice);
    }
}
