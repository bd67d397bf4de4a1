/*
 * Subclass that does the fragment wiring for VerifyAgeConfirmDialog. It reads the category
 * arguments from the bundle, inflates the layout through data binding, hooks the three buttons to
 * the parent's click handlers and assigns the binding. The builder writes arguments under the same
 * keys that injectFragmentArguments_ reads. During onCreate its own notifier is made current, so
 * this fragment registers for view changes. onViewCreated then fires onViewChanged, which wires
 * clicks and the binding before initViewBaseFragment runs.
 */
package com.ralsalin.android.ui.cart.proceedcart.cash;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogVerifyAgeBinding;
import com.ralsalin.android.dto.Category;

import java.util.ArrayList;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VerifyAgeConfirmDialog_ extends VerifyAgeConfirmDialog
    implements HasViews, OnViewChangedListener
{

    /**
     * These bundle keys are shared by the builder and argument injection, and a mismatch would
     * leave the matching field null.
     */
    public final static String CATEGORY_ARG = "category";
    public final static String CATEGORIES_ARG = "categories";

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    /**
     * Arguments are injected before afterInject, so it can already see them.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        afterInject();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view exists or after onDestroyView, and onViewChanged treats
        // null as a missing button.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes the registration in init_ land on it. The
        // previous notifier is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated here only when the parent returns no view. It is not attached to
        // the container, since the fragment adds the returned view itself.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_verify_age, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Releases the binding from the destroyed view hierarchy.
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Missing keys leave the fields untouched, and they are null on first creation. afterView
        // then shows no pages when both are absent.
        if (args_!= null) {
            if (args_ .containsKey(VerifyAgeConfirmDialog_.CATEGORIES_ARG)) {
                categories = args_.getParcelableArrayList(CATEGORIES_ARG);
            }
            if (args_ .containsKey(VerifyAgeConfirmDialog_.CATEGORY_ARG)) {
                category = ((Category) args_.getParcelable(CATEGORY_ARG));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, so onViewChanged can find the buttons.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_iv_close = hasViews.internalFindViewById(R.id.iv_close);
        View view_btn_no = hasViews.internalFindViewById(R.id.btn_no);
        View view_btn_yes = hasViews.internalFindViewById(R.id.btn_yes);
        if (view_iv_close!= null) {
            view_iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCloseClick();
                }
            });
        }
        if (view_btn_no!= null) {
            view_btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCloseClick();
                }
            });
        }
        if (view_btn_yes!= null) {
            view_btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onYesClick();
                }
            });
        }
        // The binding field is filled only here, so it stays null until the view has been created.
        this.binding = ((DialogVerifyAgeBinding) viewDataBinding_);
        this.initViewBaseFragment();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, VerifyAgeConfirmDialog>
    {


        @Override
        public VerifyAgeConfirmDialog build() {
            // build returns this subclass, so the wiring above applies, and the arguments are set
            // before the fragment is attached.
            VerifyAgeConfirmDialog_ fragment_ = new VerifyAgeConfirmDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ categories(ArrayList<Category> categories) {
            args.putParcelableArrayList(CATEGORIES_ARG, categories);
            return this;
        }

        public FragmentBuilder_ category(Category category) {
            args.putParcelable(CATEGORY_ARG, category);
            return this;
        }

    }
}
