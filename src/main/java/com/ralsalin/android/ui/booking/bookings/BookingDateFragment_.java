/*
 * Subclass that ties BookingDateFragment's annotations to the fragment lifecycle. onCreate reads
 * boolean arguments into fields, registers for view-changed notice and runs afterInject.
 * onCreateView inflates the fragment_bookings_date data-binding layout unless the parent already
 * made a view. onViewCreated then sets the binding field and calls initViews. FragmentBuilder_
 * collects the same arguments in a Bundle and attaches them to a new instance.
 */
package com.ralsalin.android.ui.booking.bookings;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentBookingsDateBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BookingDateFragment_ extends BookingDateFragment
        implements HasViews, OnViewChangedListener {

    public static final String LAZY_LOAD_ARG = "lazyLoad";

    public static final String IS_DASH_BOARD_ARG = "isDashBoard";

    public static final String IS_MINI_MOD_ARG = "isMiniMod";

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private View contentView_;

    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is swapped in only around init_, so the
        // registerOnViewChangedListener call made there lands on it; the previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null whenever no content view exists, that is, before onCreateView and after
        // onDestroyView.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The parent's view wins. The binding layout is inflated, and viewDataBinding_ set, only
        // when the parent returns null.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_bookings_date, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference and releases the binding once the view is gone.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // swipeProgressViewOffset comes from the host activity's header_bar_height dimension, read
        // before arguments and injection.
        swipeProgressViewOffset = getActivity().getResources().getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Only keys present in the bundle overwrite the fields. With no bundle, or a missing key, the
     * field keeps its current value.
     */
    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args_.getBoolean(LAZY_LOAD_ARG);
            }
            if (args_.containsKey(IS_DASH_BOARD_ARG)) {
                isDashBoard = args_.getBoolean(IS_DASH_BOARD_ARG);
            }
            if (args_.containsKey(IS_MINI_MOD_ARG)) {
                isMiniMod = args_.getBoolean(IS_MINI_MOD_ARG);
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs from onViewCreated through the notifier; binding is assigned before initViews runs.
        binding = (FragmentBookingsDateBinding) viewDataBinding_;
        initViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, BookingDateFragment> {

        /**
         * Each build attaches this builder's args bundle to a new BookingDateFragment_.
         */
        @Override
        public BookingDateFragment build() {
            BookingDateFragment_ fragment_ = new BookingDateFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public FragmentBuilder_ isDashBoard(boolean isDashBoard) {
            args.putBoolean(IS_DASH_BOARD_ARG, isDashBoard);
            return this;
        }

        public FragmentBuilder_ isMiniMod(boolean isMiniMod) {
            args.putBoolean(IS_MINI_MOD_ARG, isMiniMod);
            return this;
        }
    }
}
