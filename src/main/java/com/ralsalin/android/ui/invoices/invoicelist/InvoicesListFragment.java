/*
 * Shows one invoice list, for buying or selling as its isBuying argument says, and passes each
 * user event to an InvoicesListPresenter. The interactor is injected in afterInject. afterView
 * creates the presenter, whose onCreate calls initUI back with the list it owns, so the adapter
 * and presenter share one list. The first request waits for onLazyLoad, while scrolling,
 * pull-to-refresh and row clicks go through the presenter.
 */
package com.ralsalin.android.ui.invoices.invoicelist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.FragmentInvoicesListBinding;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.ui.base.BaseSwipeRefreshFragment;
import com.ralsalin.android.ui.invoices.invoicesdetail.InvoicesDetailActivity_;
import com.ralsalin.android.widget.recyclerview.EndlessRecyclerOnScrollListener;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.fragment_invoices_list)
public class InvoicesListFragment extends BaseSwipeRefreshFragment implements InvoicesListContract.View {

    @Inject
    InvoicesListContract.Interactor interactor;

    @BindingObject
    FragmentInvoicesListBinding binding;

    @FragmentArg
    boolean isBuying;

    private InvoicesListContract.Presenter presenter;
    private InvoicesListAdapter adapter;

    @Override
    public void afterView() {
        presenter = new InvoicesListPresenter();
        // presenter must be assigned before onCreate, because onCreate calls initUI, which casts
        // presenter into the row listener.
        presenter.onCreate(this, interactor, context, isBuying);
    }

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void initUI(List<Order> invoiceList) {
        // The cast works because InvoicesListPresenter implements the adapter's ActionListener; a
        // presenter type that did not would throw here.
        adapter = new InvoicesListAdapter(invoiceList, (InvoicesListAdapter.ActionListener) presenter);

        binding.rvOrders.setLayoutManager(new LinearLayoutManager(context));
        binding.rvOrders.setAdapter(adapter);

        binding.rvOrders.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onEndlessAtBottom() {
                presenter.onLoadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each scroll state change gives the presenter a chance to append a loading row to
                // the end of a full list.
                presenter.onPreLoadMore();
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first fetch happens here rather than in afterView, so it follows the base class's
        // lazy-load trigger.
        presenter.firstLoad();
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openInvoiceDetailScreen(Order invoice) {
        // isBuying goes with the order so the detail screen knows which side the invoice belongs
        // to.
        InvoicesDetailActivity_.intent(this).invoiceExtra(invoice).isBuying(isBuying).start();
    }
}
