/*
 * Subclass through which the annotated members are wired. In onCreate it reads the post argument
 * and runs injection. onCreateView inflates the layout through data binding when the base class
 * returns no view. onViewCreated calls onViewChanged, which attaches the click listeners and gives
 * the binding to the parent before calling initViewBaseFragment. The nested builder creates
 * instances with the post stored in their arguments, and onDestroyView drops the view and binding
 * references.
 */
package com.ralsalin.android.ui.cart.addcartdialog;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogAddingCartBinding;
import com.ralsalin.android.dto.Post;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddingCartDialog_ extends AddingCartDialog
        implements HasViews, OnViewChangedListener {

    /**
     * Key for the post in the fragment arguments; it matches the literal "post" used by the
     * builder and by injectFragmentArguments_.
     */
    public static final String POST_ARG = "post";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is swapped in only while init_ and super.onCreate run, so the
        // listener registration in init_ goes to it; the previous global notifier is then
        // restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, which is why every lookup in
        // onViewChanged is null-checked.
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Only when the base class supplies no view is dialog_adding_cart inflated through
        // DataBindingUtil; this is the only place viewDataBinding_ is set.
        if (contentView_ == null) {
            final LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            viewDataBinding_ = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_adding_cart, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the references lets the old view hierarchy be released while the fragment
        // itself lives on.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with the notifier installed in onCreate, and reads the arguments before
        // afterInject runs.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Once the view exists, this triggers onViewChanged, which wires the clicks.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each id is looked up in the content view; an id with no matching view simply gets no
        // listener.
        View btnBack_ = hasViews.internalFindViewById(R.id.btn_back);
        View btnBack1_ = hasViews.internalFindViewById(R.id.btn_back1);
        View btnAddToCard_ = hasViews.internalFindViewById(R.id.btn_add_to_card);
        View ivSub_ = hasViews.internalFindViewById(R.id.iv_sub);
        View ivAdd_ = hasViews.internalFindViewById(R.id.iv_add);
        View btnContinueShopping_ = hasViews.internalFindViewById(R.id.btn_continue_shopping);
        View btnViewCarts_ = hasViews.internalFindViewById(R.id.btn_view_carts);
        if (btnBack_ != null) {
            btnBack_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackClicked();
                }
            });
        }
        if (btnBack1_ != null) {
            btnBack1_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackClicked();
                }
            });
        }
        if (btnAddToCard_ != null) {
            btnAddToCard_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAddCardClicked();
                }
            });
        }
        if (ivSub_ != null) {
            ivSub_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSubCard();
                }
            });
        }
        if (ivAdd_ != null) {
            ivAdd_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAddCard();
                }
            });
        }
        if (btnContinueShopping_ != null) {
            btnContinueShopping_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onContinueShoppingClick();
                }
            });
        }
        if (btnViewCarts_ != null) {
            btnViewCarts_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onViewCartsClick();
                }
            });
        }
        // From this point the parent's binding field is filled; it is null when the base class
        // supplied its own view.
        binding = (DialogAddingCartBinding) viewDataBinding_;
        initViewBaseFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // Without arguments or without the key, post keeps its current value, which is null for a
        // new instance.
        if (args != null) {
            if (args.containsKey("post")) {
                post = args.getParcelable("post");
            }
        }
    }

    /**
     * Builds an AddingCartDialog_ with the collected arguments. Because the post is stored in the
     * arguments, the framework restores it when the fragment is recreated.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, AddingCartDialog> {
        @Override
        public AddingCartDialog build() {
            AddingCartDialog_ fragment = new AddingCartDialog_();
            fragment.setArguments(args);
            return fragment;
        }

        public FragmentBuilder_ post(Post post) {
            args.putParcelable("post", post);
            return this;
        }
    }
}
