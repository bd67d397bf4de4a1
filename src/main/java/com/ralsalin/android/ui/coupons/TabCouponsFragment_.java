/*
 * Subclass of TabCouponsFragment that does its AndroidAnnotations setup. In onCreate it installs
 * its notifier, registers itself, sets the swipe offset, reads the lazyLoad argument and runs
 * afterInject. It then inflates the layout with data binding if the base class returns no view.
 * onViewCreated fires onViewChanged, which routes three buttons to onViewClicked, assigns binding
 * and calls initViews. FragmentBuilder_ builds an instance with the lazyLoad argument in its
 * Bundle.
 */
package com.ralsalin.android.ui.coupons;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentCouponsBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TabCouponsFragment_ extends TabCouponsFragment implements HasViews, OnViewChangedListener {
    /**
     * Bundle key shared by the builder, which writes it, and injectFragmentArguments_, which reads
     * it.
     */
    public static final String LAZY_LOAD_ARG = "lazyLoad";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private View contentView_;

    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is replaced only around init_ and super.onCreate, so init_ registers on
        // this fragment's notifier, and the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when there is no view.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Only when the base class supplies no view is the layout inflated through data binding,
        // with attachToRoot false because the fragment manager attaches it.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                    R.layout.fragment_coupons, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // View references are dropped with the view so a destroyed view is not kept alive.
        contentView_ = null;

        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Arguments are read first, so lazyLoad is set before afterInject performs injection.
        injectFragmentArguments_();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once the view exists, so lookups through internalFindViewById
        // succeed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TabCouponsFragment_.FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any of these ids that is missing from the layout is skipped by the null checks.
        View btnBack = hasViews.internalFindViewById(R.id.btn_back);
        View btnDone = hasViews.internalFindViewById(R.id.btn_done);
        View tvCheck = hasViews.internalFindViewById(R.id.tv_check);
        if (btnBack != null) {
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onViewClicked(view);
                }
            });
        }
        if (btnDone != null) {
            btnDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onViewClicked(view);
                }
            });
        }
        if (tvCheck != null) {
            tvCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onViewClicked(view);
                }
            });
        }
        // The binding is assigned before initViews so that initViews can use it.
        binding = ((FragmentCouponsBinding) viewDataBinding_);
        initViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // lazyLoad keeps its default unless the key is present.
        if (args != null) {
            if (args.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
            }
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<TabCouponsFragment_.FragmentBuilder_, TabCouponsFragment> {

        @Override
        public TabCouponsFragment build() {
            // The Bundle collected by the builder's setters becomes the fragment's arguments.
            TabCouponsFragment_ fragment_ = new TabCouponsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public TabCouponsFragment_.FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

    }

}
