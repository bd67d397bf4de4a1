/*
 * Adds the argument handling and view wiring for MyCartsFragment. onCreate copies the arguments
 * into fields and runs dependency injection while this instance's view-change notifier is current.
 * onCreateView inflates the data-binding layout when the base class returns no view. onViewCreated
 * fires the notifier, which leads to onViewChanged: it finds the swipe layout, attaches click
 * handlers, assigns binding and runs the base setup. FragmentBuilder_ writes arguments under the
 * same keys that injectFragmentArguments_ reads.
 */
package com.ralsalin.android.ui.cart.mycart.cartslist;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentMyCartsBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyCartsFragment_
        extends MyCartsFragment
        implements HasViews, OnViewChangedListener {

    /**
     * These constants equal the literal keys used by the builder and by injectFragmentArguments_,
     * so a key renamed in one place must be renamed in all.
     */
    public static final String LAZY_LOAD_ARG = "lazyLoad";
    public static final String CURRENT_PAGE_ARG = "currentPage";
    public static final String IS_HOME_TAB_ARG = "isHomeTab";
    public static final String WITH_OUT_HOME_ARG = "withOutHome";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes init_'s registerOnViewChangedListener call register with this instance's
        // notifier. The previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This returns null before onCreateView and after onDestroyView, so lookups made outside
        // the view's lifetime find nothing.
        return (contentView_ == null) ? null : ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only when the base class supplies no view is the data-binding layout inflated here. It
        // is not attached, because the fragment manager adds the returned view to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_my_carts, container, false);
            contentView_ = viewDataBinding.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so references to the old view, binding and swipe
        // layout are cleared here.
        contentView_ = null;
        viewDataBinding.unbind();
        viewDataBinding = null;
        swipeRefresh = null;
    }

    private void init_(Bundle savedInstanceState) {
        // onCreate runs while the fragment is attached, so getActivity() supplies the resources.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Arguments are copied before afterInject, so the fields are already set when the
        // fragment's own setup runs.
        injectFragmentArguments_();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifying only after the view exists lets onViewChanged find its views through
        // contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MyCartsFragment_.FragmentBuilder_ builder() {
        return new MyCartsFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The swipe layout and each button are looked up by id. A missing one is null, and its
        // click handler is skipped.
        swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
        View view_btn_add_checkout = hasViews.internalFindViewById(R.id.btn_add_checkout);
        View view_btn_continue_shopping = hasViews.internalFindViewById(R.id.btn_continue_shopping);
        View view_rl_apply_gifts = hasViews.internalFindViewById(R.id.rl_apply_gifts);

        if (view_btn_add_checkout != null) {
            view_btn_add_checkout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCheckoutProceedClicked();
                }
            });
        }
        if (view_btn_continue_shopping != null) {
            view_btn_continue_shopping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onContinueShopping();
                }
            });
        }
        if (view_rl_apply_gifts != null) {
            view_rl_apply_gifts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onApplyGift();
                }
            });
        }

        // The binding is assigned before initViews and afterViewBaseSwipeRefreshFragment, so the
        // setup that follows can use it.
        binding = (FragmentMyCartsBinding) viewDataBinding;
        initViews();
        afterViewBaseSwipeRefreshFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // Each field is overwritten only when its key is present, so omitted builder calls
            // keep the field defaults.
            if (args.containsKey("lazyLoad")) {
                lazyLoad = args.getBoolean("lazyLoad");
            }
            if (args.containsKey("currentPage")) {
                currentPage = args.getInt("currentPage");
            }
            if (args.containsKey("isHomeTab")) {
                isHomeTab = args.getBoolean("isHomeTab");
            }
            if (args.containsKey("withOutHome")) {
                withOutHome = args.getBoolean("withOutHome");
            }
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<MyCartsFragment_.FragmentBuilder_, MyCartsFragment> {

        @Override
        public MyCartsFragment build() {
            // The builder returns this subclass typed as MyCartsFragment, carrying the arguments
            // Bundle filled by the chained setters.
            MyCartsFragment_ fragment_ = new MyCartsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public MyCartsFragment_.FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean("lazyLoad", lazyLoad);
            return this;
        }

        public MyCartsFragment_.FragmentBuilder_ currentPage(int currentPage) {
            args.putInt("currentPage", currentPage);
            return this;
        }

        public MyCartsFragment_.FragmentBuilder_ isHomeTab(boolean isHomeTab) {
            args.putBoolean("isHomeTab", isHomeTab);
            return this;
        }

        public MyCartsFragment_.FragmentBuilder_ withOutHome(boolean withOutHome) {
            args.putBoolean("withOutHome", withOutHome);
            return this;
        }
    }
}
