/*
 * Subclass of CouponsListFragment that performs its annotation-driven wiring. onCreate reads the
 * fragment arguments and runs afterInject. onCreateView inflates the data-bound layout, and
 * onViewCreated fires a view-changed notification that fills swipeRefresh and binding and then
 * starts the base view setup. Instances are built through FragmentBuilder_, which carries the
 * lazyLoad and isMyCoupons arguments.
 */
package com.ralsalin.android.ui.coupons.couponslist;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentCouponsListBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings("all")
public final class CouponsListFragment_
    extends CouponsListFragment
    implements HasViews, OnViewChangedListener
{

    public static final String LAZY_LOAD_ARG = "lazyLoad";
    private View contentView_;
    public static final String IS_MY_COUPONS_ARG = "isMyCoupons";
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is active only while init_ runs, so the
        // registerOnViewChangedListener call inside it attaches this fragment; the previous
        // notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no content view, so any lookup
        // returns null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The data-binding layout is inflated only when the superclass returns no view; otherwise
        // viewDataBinding_ stays null and binding is later set to null.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_coupons_list, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed view tree is not held; unbind detaches the
        // binding from its views.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        swipeRefresh = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The swipe progress offset is the header bar height in pixels, read when the fragment is
        // created.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CouponsListFragment_.FragmentBuilder_ builder() {
        return new CouponsListFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Reached from onViewCreated: the view fields are set first, so initViews and the base
        // after-view hook can use them.
        swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
        binding = ((FragmentCouponsListBinding) viewDataBinding_);
        initViews();
        afterViewBaseSwipeRefreshFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // Missing arguments leave the fields unchanged, so isMyCoupons keeps its default of false
        // unless the builder set it.
        if (args!= null) {
            if (args.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
            }
            if (args.containsKey(IS_MY_COUPONS_ARG)) {
                isMyCoupons = args.getBoolean(IS_MY_COUPONS_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<CouponsListFragment_.FragmentBuilder_, CouponsListFragment>
    {


        @Override
        public CouponsListFragment build() {
            // build creates this subclass, so all of the wiring above runs, and attaches the
            // accumulated arguments bundle.
            CouponsListFragment_ fragment_ = new CouponsListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public CouponsListFragment_.FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public CouponsListFragment_.FragmentBuilder_ isMyCoupons(boolean isMyCoupons) {
            args.putBoolean(IS_MY_COUPONS_ARG, isMyCoupons);
            return this;
        }
    }

}
