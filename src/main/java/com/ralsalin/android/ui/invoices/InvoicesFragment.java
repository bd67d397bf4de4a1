/*
 * Hosts two invoice lists, buying and sales, in a pager whose pages change only through two
 * segment tabs. afterView builds both list fragments with lazy loading and gives them to a state
 * pager adapter that reads from the same list. Each tab handler sets isBuyingType, restyles the
 * tabs and moves the pager, so the tabs and the page stay in step while index 0 holds the buying
 * list and index 1 the sales list.
 */
package com.ralsalin.android.ui.invoices;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentInvoicesBinding;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.home.mainhome.HomeActionListener;
import com.ralsalin.android.ui.invoices.invoicelist.InvoicesListFragment;
import com.ralsalin.android.ui.invoices.invoicelist.InvoicesListFragment_;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.fragment_invoices)
public class InvoicesFragment extends BaseFragment {

    @BindingObject
    FragmentInvoicesBinding binding;

    @FragmentArg
    int currentPage;

    /**
     * Starts true so the first changeStateSegment call marks the buying tab as selected, matching
     * page 0.
     */
    private boolean isBuyingType = true;
    private InvoicesPagerAdapter adapter;
    private List<InvoicesListFragment> invoicesListFragments = new ArrayList<>();
    private HomeActionListener homeActionListener;

    @Override
    public void afterView() {
        changeStateSegment();
        // With swiping off, the pager moves only through the tab clicks, which also update the tab
        // selection.
        binding.vpInvoice.setSwipeEnabled(false);

        // Cleared first so a repeated afterView rebuilds exactly two pages instead of appending to
        // the old ones.
        invoicesListFragments.clear();
        invoicesListFragments.add(InvoicesListFragment_.builder().isBuying(true).lazyLoad(true).build());
        invoicesListFragments.add(InvoicesListFragment_.builder().isBuying(false).lazyLoad(true).build());

        adapter = new InvoicesPagerAdapter(getChildFragmentManager(), invoicesListFragments);
        // With two pages this is 1, so the page not shown stays alive and keeps its loaded list
        // across tab switches.
        binding.vpInvoice.setOffscreenPageLimit(adapter.getCount() - 1);
        binding.vpInvoice.setAdapter(adapter);
    }

    @Click(R.id.tv_buying)
    void onBuyingClicked() {
        isBuyingType = true;
        changeStateSegment();
        binding.vpInvoice.setCurrentItem(0);
    }

    @Click(R.id.tv_sales)
    void onSalesClicked() {
        isBuyingType = false;
        changeStateSegment();
        binding.vpInvoice.setCurrentItem(1);
    }

    private void changeStateSegment() {
        binding.tvBuying.setSelected(isBuyingType);
        binding.tvSales.setSelected(!isBuyingType);
    }

    /**
     * Serves fragments straight from the shared list, so the count and order are whatever
     * afterView put there.
     */
    private class InvoicesPagerAdapter extends FragmentStatePagerAdapter {
        private List<InvoicesListFragment> fragments;

        public InvoicesPagerAdapter(FragmentManager fm, List<InvoicesListFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    public InvoicesFragment setHomeActionListener(HomeActionListener homeActionListener) {
        this.homeActionListener = homeActionListener;
        return this;
    }
}
