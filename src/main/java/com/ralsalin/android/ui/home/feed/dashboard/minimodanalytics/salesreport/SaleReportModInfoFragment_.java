/*
 * AndroidAnnotations subclass of SaleReportModInfoFragment that its builder creates. The builder
 * carries the page arguments category, position, startCalendar and lazyLoad in a Bundle. In
 * onCreate, init_ restores those arguments, registers for view-change notification and then calls
 * afterInject. So EventBus registration and interactor injection happen before super.onCreate,
 * with the arguments already set. onCreateView inflates the layout through data binding,
 * onViewCreated triggers onViewChanged to assign binding and call initViews, and onDestroyView
 * unbinds.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.salesreport;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentSaleReportModInfoBinding;
import com.ralsalin.android.dto.Category;

import java.util.Calendar;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SaleReportModInfoFragment_
    extends SaleReportModInfoFragment
    implements HasViews, OnViewChangedListener
{

    public static final String POSITION_ARG = "position";
    public static final String START_CALENDAR_ARG = "startCalendar";
    public static final String LAZY_LOAD_ARG = "lazyLoad";
    public static final String CATEGORY_ARG = "category";
    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so the registration inside init_ attaches to it, then
        // restores the previous notifier.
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
        // Only when the superclass supplies no view is the layout inflated here and
        // viewDataBinding_ kept for onViewChanged and onDestroyView.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), com.ralsalin.android.R.layout.fragment_sale_report_mod_info, container, false);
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
        // Runs last in init_, so position is already restored when the fragment starts receiving
        // Bus events that are filtered by it.
        afterInject();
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
        // A field changes only when its key is present; otherwise it keeps its default, so
        // startCalendar stays null and position stays 0.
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
            if (args.containsKey(START_CALENDAR_ARG)) {
                startCalendar = ((Calendar) args.getSerializable(START_CALENDAR_ARG));
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The binding here comes from the inflation in onCreateView, which runs before this
        // notification.
        binding = ((FragmentSaleReportModInfoBinding) viewDataBinding_);
        initViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SaleReportModInfoFragment>
    {


        @Override
        public SaleReportModInfoFragment build() {
            SaleReportModInfoFragment_ fragment_ = new SaleReportModInfoFragment_();
            // The builder's args Bundle becomes the fragment's arguments, which
            // injectFragmentArguments_ reads back in onCreate.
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

        public FragmentBuilder_ startCalendar(Calendar startCalendar) {
            args.putSerializable(START_CALENDAR_ARG, startCalendar);
            return this;
        }
    }
}
