/*
 * Wires MyOrdersFragment to its layout, resources, arguments and click handlers, and provides a
 * builder that stores arguments in a Bundle. onCreate runs init_, which loads resources, copies
 * arguments into fields and calls afterInject. onCreateView inflates the data-bound layout when
 * the parent returns no view. onViewCreated then fires onViewChanged, which attaches click
 * listeners, assigns binding and calls initViews; onDestroyView clears the view and unbinds.
 */
package com.ralsalin.android.ui.myorder;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentMyOrdersBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyOrdersFragment_ extends MyOrdersFragment implements HasViews, OnViewChangedListener {
    public static final String LAZY_LOAD_ARG = "lazyLoad";
    public static final String CURRENT_PAGE_ARG = "currentPage";

    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier so registerOnViewChangedListener in init_ registers
        // with it, then restores the previous notifier after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView; onViewChanged skips views that
        // come back null.
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated here only when the parent returned no view.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_my_orders, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Runs after super.onDestroyView and drops both references so the destroyed view is not
        // kept.
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mTabState = resources_.getStringArray(R.array.tab_state_orders);
        // swipeProgressViewOffset comes from the parent class and is set to the header bar height
        // in pixels.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Arguments are copied before afterInject so argument fields already hold their values
        // when it runs.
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
    public void onViewChanged(HasViews hasViews) {
        View view_buying = (View) hasViews.internalFindViewById(R.id.tv_buying);
        View view_sales = (View) hasViews.internalFindViewById(R.id.tv_sales);
        View view_btnContinue = (View) hasViews.internalFindViewById(R.id.btn_continue_shopping);
        if (view_buying != null) {
            view_buying.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBuyingClicked();
                }
            });
        }
        if (view_sales != null) {
            view_sales.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSalesClicked();
                }
            });
        }
        if (view_btnContinue != null) {
            view_btnContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onContinueShopping();
                }
            });
        }
        // binding is set before initViews so code run from there can use the bound views.
        this.binding = ((FragmentMyOrdersBinding) viewDataBinding_);
        initViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // Each key is read only if present, so a missing argument leaves the field's default;
            // for example, currentPage stays 0.
            if (args.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
            }
            if (args.containsKey(CURRENT_PAGE_ARG)) {
                currentPage = args.getInt(CURRENT_PAGE_ARG);
            }
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, MyOrdersFragment> {

        @Override
        public MyOrdersFragment build() {
            // Each build returns a new instance carrying the builder's args Bundle.
            MyOrdersFragment_ fragment_ = new MyOrdersFragment_();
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
