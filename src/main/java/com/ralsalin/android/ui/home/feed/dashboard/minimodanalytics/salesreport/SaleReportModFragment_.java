/*
 * AndroidAnnotations subclass of SaleReportModFragment that its builder creates. The builder
 * stores the fragment arguments in a Bundle, and onCreate copies them back into the fields. The
 * order matters: init_ runs inside onCreate before super.onCreate, onCreateView inflates the
 * layout with data binding, and onViewCreated triggers onViewChanged. onViewChanged assigns
 * binding and calls initViews. onDestroyView releases the binding so a later onCreateView starts
 * fresh.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.salesreport;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentAcitivitiesModBinding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SaleReportModFragment_
    extends SaleReportModFragment
    implements HasViews, OnViewChangedListener
{

    public static final String CATEGORY_ARG = "category";
    public static final String LAZY_LOAD_ARG = "lazyLoad";
    public static final String POSITION_ARG = "position";
    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped so that registerOnViewChangedListener in init_ attaches
        // to this instance's notifier, then restored so that other instances keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // There is no view before onCreateView or after onDestroyView, so lookups return null
        // then.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        contentView_ = super.onCreateView(inflater, container, bundle);
        // The layout is inflated here only when the superclass returned no view, and only then is
        // viewDataBinding_ set.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), com.ralsalin.android.R.layout.fragment_acitivities_mod, container, false);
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
    }

    private void init_(Bundle savedInstanceState) {
        swipeProgressViewOffset = getActivity().getResources().getDimensionPixelSize(com.ralsalin.android.R.dimen.header_bar_height);
        injectFragmentArguments_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // A field changes only when its key is present, so an absent argument leaves the field at
        // its default, such as a null category or position 0.
        if (args!= null) {
            if (args.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
            }
            if (args.containsKey(CATEGORY_ARG)) {
                category = args.getParcelable(CATEGORY_ARG);
            }
            if (args.containsKey(POSITION_ARG)) {
                position = args.getInt(POSITION_ARG);
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs after onViewCreated, so the cast binding is the one inflated in onCreateView.
        binding = ((FragmentAcitivitiesModBinding) viewDataBinding_);
        initViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SaleReportModFragment>
    {


        @Override
        public SaleReportModFragment build() {
            // The builder's accumulated args Bundle is passed as-is to setArguments, and
            // injectFragmentArguments_ reads it back during onCreate.
            SaleReportModFragment_ fragment_ = new SaleReportModFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public FragmentBuilder_ category(Category category) {
            args.putParcelable(CATEGORY_ARG, category);
            return this;
        }

        public FragmentBuilder_ position(int position) {
            args.putInt(POSITION_ARG, position);
            return this;
        }
    }
}
