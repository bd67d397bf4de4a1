/*
 * Subclass of PaymentFragment that links the fragment lifecycle to its annotations. onCreate runs
 * init_ with its own notifier installed; init_ registers for view callbacks, copies the bundle
 * arguments into fields and calls afterInject. onCreateView inflates the layout through data
 * binding when the parent returns no view. onViewCreated then triggers onViewChanged, which
 * attaches the click handlers, sets binding and calls initViews. FragmentBuilder_ creates the
 * fragment and stores arguments under the same keys that injectFragmentArguments_ reads back.
 */
package com.ralsalin.android.ui.cart.proceedcart.payment;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentPaymentsBinding;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.ShippingAddress;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaymentFragment_
    extends PaymentFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle keys. The builder and injectFragmentArguments_ repeat these strings as literals, so a
     * rename must change all three places.
     */
    public final static String LAZY_LOAD_ARG = "lazyLoad";
    public final static String ADDRESS_DEFAULT_ARG = "addressDefault";
    public final static String ADDRESS_SECOND_ARG = "addressSecond";
    public final static String ORDER_ARG = "order";
    public final static String FROM_CHECK_OUT_ARG = "fromCheckOut";
    /**
     * Holds listeners registered during init_ and is notified once the view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped in only for init_ and super.onCreate, so
        // registerOnViewChangedListener attaches to this fragment. The previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view, so lookups return null and
        // onViewChanged skips the click wiring.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // The layout is inflated here only when the parent returns null; only that path sets
        // viewDataBinding_.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            LayoutInflater _inflater = LayoutInflater.from(getActivity());
            viewDataBinding_ = DataBindingUtil.inflate(_inflater, R.layout.fragment_payments, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // The binding is released with the view, and onCreateView makes a new one next time.
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // init_ runs from onCreate, while the fragment is attached, so getActivity() returns the
        // host here.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The header bar height in pixels, read from resources, is stored in the inherited
        // swipeProgressViewOffset.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Arguments are read before afterInject, so order and fromCheckOut are set before
        // afterView creates the presenter.
        injectFragmentArguments_();
        afterInject();
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs the registered onViewChanged after the base class has handled the new view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Example: builder().order(o).fromCheckOut(true).build() returns a PaymentFragment_ whose
     * arguments hold "order" and "fromCheckOut", which are read back in onCreate.
     */
    public static PaymentFragment_.FragmentBuilder_ builder() {
        return new PaymentFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views are looked up in the current content view; a missing view just gets no handler.
        View view_btnBack = hasViews.internalFindViewById(R.id.btn_back);
        View view_rootView = hasViews.internalFindViewById(R.id.root_view);
        if (view_btnBack!= null) {
            view_btnBack.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PaymentFragment_.this.onBackClicked();
                }

            }
            );
        }
        if (view_rootView!= null) {
            view_rootView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PaymentFragment_.this.onRooViewClicked();
                }

            }
            );
        }
        // binding is assigned before initViews runs, because the fragment's UI code reads binding.
        binding = ((FragmentPaymentsBinding) viewDataBinding_ );
        initViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            // A field changes only when its key is present, so absent arguments leave the field
            // defaults: null for the addresses and order, false for fromCheckOut.
            if (args.containsKey("lazyLoad")) {
                lazyLoad = (args.getBoolean("lazyLoad"));
            }
            if (args.containsKey("addressDefault")) {
                addressDefault = ((ShippingAddress) args.getParcelable("addressDefault"));
            }
            if (args.containsKey("addressSecond")) {
                addressSecond = ((ShippingAddress) args.getParcelable("addressSecond"));
            }
            if (args.containsKey("order")) {
                order = ((Order) args.getParcelable("order"));
            }
            if (args.containsKey("fromCheckOut")) {
                fromCheckOut = (args.getBoolean("fromCheckOut"));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<PaymentFragment_.FragmentBuilder_, PaymentFragment>
    {


        @Override
        public PaymentFragment build() {
            // The builder returns this subclass; a plain PaymentFragment would get no argument
            // injection or view wiring.
            PaymentFragment_ fragment_ = new PaymentFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public PaymentFragment_.FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean("lazyLoad", lazyLoad);
            return this;
        }

        public PaymentFragment_.FragmentBuilder_ addressDefault(ShippingAddress addressDefault) {
            args.putParcelable("addressDefault", addressDefault);
            return this;
        }

        public PaymentFragment_.FragmentBuilder_ addressSecond(ShippingAddress addressSecond) {
            args.putParcelable("addressSecond", addressSecond);
            return this;
        }

        public PaymentFragment_.FragmentBuilder_ order(Order order) {
            args.putParcelable("order", order);
            return this;
        }

        public PaymentFragment_.FragmentBuilder_ fromCheckOut(boolean fromCheckOut) {
            args.putBoolean("fromCheckOut", fromCheckOut);
            return this;
        }

    }

}
