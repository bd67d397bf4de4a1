/*
 * Subclass of InvoicesFragment that supplies the lifecycle work its annotations ask for: reading
 * fragment arguments, inflating the data-bound layout, wiring the two tab clicks and setting the
 * binding. onCreate installs this instance's notifier, runs init_ and then restores the previous
 * notifier. onViewCreated later fires that notifier, so onViewChanged finds the views, sets
 * binding and calls initViews. Callers create instances through FragmentBuilder_, which packs
 * arguments into a Bundle that injectFragmentArguments_ reads back during onCreate.
 */
package com.ralsalin.android.ui.invoices;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentInvoicesBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InvoicesFragment_
        extends InvoicesFragment
        implements HasViews, OnViewChangedListener {

    public static final String LAZY_LOAD_ARG = "lazyLoad";

    public static final String CURRENT_PAGE_ARG = "currentPage";

    private View contentView_;

    private ViewDataBinding viewDataBinding_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        // Runs inside onCreate, when the fragment is attached, so getActivity is available;
        // swipeProgressViewOffset and lazyLoad are fields declared higher in the class chain.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in around init_ so registerOnViewChangedListener attaches this
        // instance to its own notifier, then restored so other components keep theirs.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate so the argument fields already hold their values when
        // the base class's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // A null from the superclass means it supplied no view, so the layout is inflated through
        // data binding; only this branch sets viewDataBinding_.
        if (contentView_ == null) {
            LayoutInflater localInflater = LayoutInflater.from(getActivity());
            viewDataBinding_ = DataBindingUtil.inflate(localInflater,
                    R.layout.fragment_invoices, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references lets the old view hierarchy be released, and
        // internalFindViewById returns null until a new view exists.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_tv_buying = hasViews.internalFindViewById(R.id.tv_buying);
        View view_tv_sales = hasViews.internalFindViewById(R.id.tv_sales);
        // Each listener is set only if its view is found, so a layout without one of the tabs does
        // not fail here.
        if (view_tv_buying != null) {
            view_tv_buying.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InvoicesFragment_.this.onBuyingClicked();
                }
            });
        }
        if (view_tv_sales != null) {
            view_tv_sales.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InvoicesFragment_.this.onSalesClicked();
                }
            });
        }
        // binding is assigned before initViews so anything initViews calls sees it already set.
        binding = (FragmentInvoicesBinding) viewDataBinding_;
        initViews();
    }


    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Only keys that are present overwrite the fields, so a missing bundle or key leaves the
        // defaults; for example, currentPage stays 0.
        if (args_ != null) {
            if (args_.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args_.getBoolean(LAZY_LOAD_ARG);
            }
            if (args_.containsKey(CURRENT_PAGE_ARG)) {
                currentPage = args_.getInt(CURRENT_PAGE_ARG);
            }
        }
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, InvoicesFragment> {

        @Override
        public InvoicesFragment build() {
            InvoicesFragment_ fragment_ = new InvoicesFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public FragmentBuilder_ currentPage(int currentPage) {
            args.putInt(CURRENT_PAGE_ARG, currentPage);
            return this;
        }

    }

}
