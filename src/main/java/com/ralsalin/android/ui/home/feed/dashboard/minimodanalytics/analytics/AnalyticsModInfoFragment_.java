/*
 * Concrete fragment subclass that wires the annotated fields of AnalyticsModInfoFragment. The
 * order is onCreate → init_ (read arguments, register for view changes, afterInject), then
 * onCreateView inflates the layout through data binding. After that, onViewCreated fires
 * onViewChanged, which sets binding and calls initViews. FragmentBuilder_ writes the arguments
 * bundle under the same keys that injectFragmentArguments_ reads back.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.analytics;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentAnalyticsModInfoBinding;
import com.ralsalin.android.dto.Category;

import java.util.Calendar;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AnalyticsModInfoFragment_
    extends com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.analytics.AnalyticsModInfoFragment
    implements HasViews, OnViewChangedListener
{

    public static final String CATEGORY_ARG = "category";
    public static final String POSITION_ARG = "position";
    public static final String START_DATE_ARG = "startDate";
    public static final String LAZY_LOAD_ARG = "lazyLoad";
    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier for the length of onCreate, so the listener registered
        // in init_ lands on it; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view is created and after onDestroyView.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through DataBindingUtil only when the superclass returns no view,
        // and that path is what gives viewDataBinding_ a value.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_analytics_mod_info, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view makes internalFindViewById return null after destruction.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Reading the header-bar dimension requires the fragment to be attached to an activity at
        // this point.
        swipeProgressViewOffset = getActivity().getResources().getDimensionPixelSize(R.dimen.header_bar_height);
        // Arguments are copied into fields before afterInject, and so before afterView uses
        // category, position and startDate.
        injectFragmentArguments_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on the listeners registered in init_, which here is this fragment.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // Each key is copied only if present, so a missing key leaves the field at its current
            // value.
            if (args_.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args_.getBoolean(LAZY_LOAD_ARG);
            }
            if (args_.containsKey(CATEGORY_ARG)) {
                category = ((Category) args_.getParcelable(CATEGORY_ARG));
            }
            if (args_.containsKey(POSITION_ARG)) {
                position = args_.getInt(POSITION_ARG);
            }
            if (args_.containsKey(START_DATE_ARG)) {
                startDate = ((Calendar) args_.getSerializable(START_DATE_ARG));
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // binding is assigned before initViews runs, so code reached from it can use the binding.
        binding = ((FragmentAnalyticsModInfoBinding) viewDataBinding_);
        initViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<AnalyticsModInfoFragment_ .FragmentBuilder_, AnalyticsModInfoFragment>
    {


        @Override
        public AnalyticsModInfoFragment build() {
            // Returns the subclass, carrying the bundle the setter methods filled.
            AnalyticsModInfoFragment_ fragment_ = new AnalyticsModInfoFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public AnalyticsModInfoFragment_ .FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public AnalyticsModInfoFragment_ .FragmentBuilder_ category(Category category) {
            args.putParcelable(CATEGORY_ARG, category);
            return this;
        }

        public AnalyticsModInfoFragment_ .FragmentBuilder_ position(int position) {
            args.putInt(POSITION_ARG, position);
            return this;
        }

        public AnalyticsModInfoFragment_ .FragmentBuilder_ startDate(Calendar startDate) {
            args.putSerializable(START_DATE_ARG, startDate);
            return this;
        }

    }

}
