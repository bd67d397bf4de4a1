/*
 * Connects the fragment's lifecycle to its annotations. onCreate reads the bundle arguments into
 * fields, registers for view-change notice and runs the injection hook. onCreateView inflates the
 * data-bound layout when the parent returns no view, and onViewCreated then fires the notice,
 * which stores the binding and calls initViews. A nested builder writes the same argument keys
 * into a bundle and attaches it to a new instance.
 */
package com.ralsalin.android.ui.home.feed.dashboard.order.orderdate;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentOrderDateBinding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderMinimodDateFragment_ extends OrderMinimodDateFragment
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so that the listener registered inside init_ lands on
        // it, then restores the previous notifier after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view to search, so lookups return
        // null.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, viewGroup, savedInstanceState);
        // The layout is inflated through DataBindingUtil only when the superclass supplies no
        // view, and that inflation is what gives onViewChanged a binding to cast.
        if (contentView_ == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_order_date, viewGroup, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view and unbinding releases the layout once the view is destroyed;
        // internalFindViewById returns null from here on.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Needs getActivity(), which is available by the time onCreate runs; the header bar height
        // becomes the swipe progress offset.
        swipeProgressViewOffset = getActivity().getResources().getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static OrderMinimodDateFragment_.FragmentBuilder_ builder() {
        return new OrderMinimodDateFragment_.FragmentBuilder_();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A missing bundle or missing key leaves the field at its default, for example orderState
        // stays 0 and category stays null.
        if (args_!= null) {
            if (args_.containsKey("lazyLoad")) {
                lazyLoad = args_.getBoolean("lazyLoad");
            }
            if (args_.containsKey("isBuying")) {
                isBuying = args_.getBoolean("isBuying");
            }
            if (args_.containsKey("orderState")) {
                orderState = args_.getInt("orderState");
            }
            if (args_.containsKey("category")) {
                category = args_.getParcelable("category");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Casts the binding kept by onCreateView; the fragment's binding field stays null until
        // this runs, so fragment code that touches binding needs this to have happened first.
        binding = ((FragmentOrderDateBinding) viewDataBinding_);
        initViews();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<OrderMinimodDateFragment_.FragmentBuilder_, OrderMinimodDateFragment>
    {


        @Override
        public OrderMinimodDateFragment build() {
            // Each build returns a new instance carrying the builder's bundle, whose keys match
            // those read in injectFragmentArguments_.
            OrderMinimodDateFragment_ fragment_ = new OrderMinimodDateFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public OrderMinimodDateFragment_.FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean("lazyLoad", lazyLoad);
            return this;
        }

        public OrderMinimodDateFragment_.FragmentBuilder_ isBuying(boolean isBuying) {
            args.putBoolean("isBuying", isBuying);
            return this;
        }

        public OrderMinimodDateFragment_.FragmentBuilder_ orderState(int orderState) {
            args.putInt("orderState", orderState);
            return this;
        }

        public OrderMinimodDateFragment_.FragmentBuilder_ category(Category category) {
            args.putParcelable("category", category);
            return this;
        }
    }

    /**
     * The same key strings that the builder writes and injectFragmentArguments_ reads.
     */
    public final static String LAZY_LOAD_ARG = "lazyLoad";
    public final static String IS_BUYING_ARG = "isBuying";
    public final static String ORDER_STATE_ARG = "orderState";
    public final static String CATEGORY_ARG = "category";
}
