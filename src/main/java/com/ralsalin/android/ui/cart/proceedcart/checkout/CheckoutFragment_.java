/*
 * Wires CheckoutFragment into the Android lifecycle. onCreate temporarily installs this fragment's
 * own OnViewChangedNotifier, registers the fragment with it, reads resources and arguments and
 * calls afterInject, then restores the previous notifier. onCreateView inflates fragment_checkout
 * through data binding when the superclass returns no view. onViewCreated then triggers
 * onViewChanged, which attaches the back, payment and root click handlers, assigns the binding
 * field and calls initViews. FragmentBuilder_ creates instances that carry the lazyLoad argument.
 */
package com.ralsalin.android.ui.cart.proceedcart.checkout;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentCheckoutBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CheckoutFragment_
    extends CheckoutFragment
    implements HasViews, OnViewChangedListener
{

    public final static String LAZY_LOAD_ARG = "lazyLoad";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // During init_, registerOnViewChangedListener therefore registers with this fragment's
        // notifier; restoring the previous notifier afterwards leaves any outer notifier as it
        // was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // contentView_ is null before onCreateView and after onDestroyView, so lookups in those
        // periods return null.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The data-binding inflation runs only when the superclass supplies no view;
        // viewDataBinding_ is the object onViewChanged later casts into binding.
        if (contentView_ == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            this.viewDataBinding_ = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_checkout, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view so lookups return null after teardown, then unbinds the binding and
        // drops it.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Sets the superclass's swipe progress offset to the header bar height.
        this.swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CheckoutFragment_.FragmentBuilder_ builder() {
        return new CheckoutFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The view found under the btn_payment id is wired to onContinueClicked.
        View view_btn_continue = hasViews.internalFindViewById(R.id.btn_payment);
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        View view_root_view = hasViews.internalFindViewById(R.id.root_view);


        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CheckoutFragment_.this.onBackClicked();
                }

            });
        }

        if (view_btn_continue!= null) {
            view_btn_continue.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CheckoutFragment_.this.onContinueClicked();
                }

            });
        }

        if (view_root_view!= null) {
            view_root_view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CheckoutFragment_.this.onRootViewClicked();
                }

            });
        }

        // The binding is assigned before initViews is called, so code reached from initViews can
        // use it.
        binding = ((FragmentCheckoutBinding) viewDataBinding_);
        initViews();

    }

    @SuppressWarnings("unchecked")
    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if ((args!= null)) {
            // lazyLoad is overwritten only when the argument is present; otherwise the superclass
            // value stays in place.
            if (args.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<CheckoutFragment_.FragmentBuilder_, CheckoutFragment>
    {


        @Override
        public CheckoutFragment build() {
            // Builds this subclass rather than the plain fragment, so the lifecycle overrides
            // above run.
            CheckoutFragment_ fragment_ = new CheckoutFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public CheckoutFragment_.FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

    }

}
