/*
 * Wires the annotated fragment at run time. During onCreate it reads the fragment arguments into
 * fields and calls afterInject. It inflates the layout through data binding when the base class
 * returns no view. After onViewCreated it finds the swipe refresh view, assigns the binding and
 * runs the base view setup. A notifier registered during onCreate delivers that onViewChanged
 * call. The builder stores arguments in a Bundle under the key constants, and
 * injectFragmentArguments_ reads them back with the same keys.
 */
package com.ralsalin.android.ui.myorder.orderlist;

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

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderListFragment_ extends OrderListFragment
    implements HasViews, OnViewChangedListener
{

    public final static String ORDER_STATE_ARG = "orderState";

    public final static String IS_BUYING_ARG = "isBuying";

    public final static String ORDER_DATE_ARG = "orderDate";

    public final static String LAZY_LOAD_ARG = "lazyLoad";

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped in only around init_, so registerOnViewChangedListener attaches this fragment to
        // its own notifier; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // init_ runs before super.onCreate, so arguments and injection are in place when the base
        // onCreate runs.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view to search.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates only when the superclass supplied no view, and only then sets viewDataBinding_.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_order_list, container, false);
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
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The swipe progress indicator is offset by the header bar height, in pixels.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, which looks up views, so it has to follow view creation.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static OrderListFragment_.FragmentBuilder_ builder() {
        return new OrderListFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The view and binding fields are filled before the two setup calls that follow.
        swipeRefresh = (SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh);
        binding = (FragmentOrderListBinding) viewDataBinding_;
        initViews();
        afterViewBaseSwipeRefreshFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // Each field is set only when its key is present; otherwise it keeps its Java default
            // of false, 0 or null.
            if (args_.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args_.getBoolean(LAZY_LOAD_ARG);
            }
            if (args_.containsKey(ORDER_STATE_ARG)) {
                orderState = args_.getInt(ORDER_STATE_ARG);
            }
            if (args_.containsKey(ORDER_DATE_ARG)) {
                orderDate = args_.getString(ORDER_DATE_ARG);
            }
            if (args_.containsKey(IS_BUYING_ARG)) {
                isBuying = args_.getBoolean(IS_BUYING_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, OrderListFragment>
    {


        @Override
        public OrderListFragment build() {
            OrderListFragment_ fragment_ = new OrderListFragment_();
            // The Bundle built up by the setters becomes the arguments that init_ reads back.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public FragmentBuilder_ orderState(int orderState) {
            args.putInt(ORDER_STATE_ARG, orderState);
            return this;
        }

        public FragmentBuilder_ orderDate(String orderDate) {
            args.putString(ORDER_DATE_ARG, orderDate);
            return this;
        }

        public FragmentBuilder_ isBuying(boolean isBuying) {
            args.putBoolean(IS_BUYING_ARG, isBuying);
            return this;
        }

    }

}
