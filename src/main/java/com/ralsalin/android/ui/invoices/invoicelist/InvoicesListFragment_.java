/*
 * Subclass of InvoicesListFragment that performs the steps its annotations request: reading the
 * lazyLoad and isBuying arguments, running injection, inflating the data-bound layout and passing
 * the views to the base classes. onCreate installs this instance's notifier around init_.
 * onViewCreated fires that notifier, so onViewChanged sets swipeRefresh and binding before
 * initViews and the swipe-refresh setup run. FragmentBuilder_ packs the arguments into a Bundle
 * for each new instance.
 */
package com.ralsalin.android.ui.invoices.invoicelist;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentInvoicesListBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InvoicesListFragment_
        extends InvoicesListFragment
        implements HasViews, OnViewChangedListener {

    public static final String LAZY_LOAD_ARG = "lazyLoad";

    public static final String IS_BUYING_ARG = "isBuying";

    private View contentView_;

    private ViewDataBinding viewDataBinding_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Arguments are read before afterInject, and both before super.onCreate, so isBuying and
        // the interactor are set before afterView creates the presenter.
        injectFragmentArguments_();
        afterInject();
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
        // The swap makes registerOnViewChangedListener in init_ attach this instance to its own
        // notifier; the previous notifier is restored once onCreate is done.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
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
        // Only this branch sets viewDataBinding_, inflating fragment_invoices_list through data
        // binding when the superclass supplied no view.
        if (contentView_ == null) {
            LayoutInflater localInflater = LayoutInflater.from(getActivity());
            viewDataBinding_ = DataBindingUtil.inflate(localInflater,
                    R.layout.fragment_invoices_list, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        // swipeRefresh points into the destroyed view, so it is cleared with the other view
        // references and set again by the next onViewChanged.
        swipeRefresh = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The refresh layout and binding are set first so both are in place when the two setup
        // calls below run.
        swipeRefresh = (SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh);
        binding = (FragmentInvoicesListBinding) viewDataBinding_;
        initViews();
        afterViewBaseSwipeRefreshFragment();
    }


    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // A key absent from the bundle leaves the field's default, so a fragment built without
            // isBuying keeps false and requests the sellers side.
            if (args_.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args_.getBoolean(LAZY_LOAD_ARG);
            }
            if (args_.containsKey(IS_BUYING_ARG)) {
                isBuying = args_.getBoolean(IS_BUYING_ARG);
            }
        }
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, InvoicesListFragment> {

        @Override
        public InvoicesListFragment build() {
            // Creates a new instance on each build with the bundle the setters filled;
            // InvoicesFragment builds both of its pages this way with lazyLoad true.
            InvoicesListFragment_ fragment_ = new InvoicesListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public FragmentBuilder_ isBuying(boolean isBuying) {
            args.putBoolean(IS_BUYING_ARG, isBuying);
            return this;
        }

    }

}
