/*
 * Wires the fragment to its arguments, layout, data binding and injection. In onCreate it reads
 * the arguments and runs afterInject while its own view-change notifier is installed. onCreateView
 * inflates the data-bound layout when the base class supplies no view. onViewCreated triggers
 * onViewChanged, which fills swipeRefresh and binding before initViews and the base after-view
 * hook run. The nested builder writes the same argument keys that injectFragmentArguments_ reads,
 * so instances made through builder() get their arguments.
 */
package com.ralsalin.android.ui.home.feed.dashboard.order.orderlist;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentOrderListBinding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrdersMinimodFragment_ extends OrdersMinimodFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Key names for the fragment arguments. They match the literal keys used by the builder and by
     * injectFragmentArguments_.
     */
    public final static String LAZY_LOAD_ARG = "lazyLoad";
    public final static String ORDER_STATE_ARG = "orderState";
    public final static String ORDER_DATE_ARG = "orderDate";
    public final static String CATEGORY_ARG = "category";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The dedicated notifier is installed only around init_ and super.onCreate, so the
        // registerOnViewChangedListener call inside init_ attaches this fragment to its own
        // notifier. The previous notifier is then put back for any enclosing component.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because lookups go through
        // contentView_.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated here only when the base class returned no view. Only in that case
        // is viewDataBinding_ set, which onViewChanged later hands to binding.
        if (contentView_ == null) {
            LayoutInflater localInflater = LayoutInflater.from(getActivity());
            viewDataBinding_ = ((ViewDataBinding) DataBindingUtil.inflate(localInflater, R.layout.fragment_order_list, container, false));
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
        swipeRefresh = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The swipe progress offset is read from the header_bar_height dimension in onCreate,
        // before any view exists.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Arguments are read before afterInject, so orderState, orderDate and category already
        // hold their values when afterView passes them to the presenter.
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
        // swipeRefresh and binding must be assigned before initViews and the base after-view hook,
        // because those run on the finished view.
        swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
        binding = ((FragmentOrderListBinding) viewDataBinding_);
        initViews();
        afterViewBaseSwipeRefreshFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // A field keeps its default when its key is missing. A fragment built without orderDate
        // therefore has a null date, and the interactor sends no date filter for it.
        if (args!= null) {
            if (args.containsKey("lazyLoad")) {
                lazyLoad = args.getBoolean("lazyLoad");
            }
            if (args.containsKey("orderState")) {
                orderState = args.getInt("orderState");
            }
            if (args.containsKey("orderDate")) {
                orderDate = args.getString("orderDate");
            }
            if (args.containsKey("category")) {
                category = ((Category) args.getParcelable("category"));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_ , OrdersMinimodFragment>
    {


        @Override
        public OrdersMinimodFragment build() {
            // build returns this subclass, so the argument reading and view wiring above run for
            // every fragment made by the builder.
            OrdersMinimodFragment_ fragment_ = new OrdersMinimodFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_  lazyLoad(boolean lazyLoad) {
            args.putBoolean("lazyLoad", lazyLoad);
            return this;
        }

        public FragmentBuilder_  orderState(int orderState) {
            args.putInt("orderState", orderState);
            return this;
        }

        public FragmentBuilder_  orderDate(String orderDate) {
            args.putString("orderDate", orderDate);
            return this;
        }

        public FragmentBuilder_  category(Category category) {
            args.putParcelable("category", category);
            return this;
        }

    }

}
