/*
 * BookingsHomeFragment_ inflates the fragment_bookings_home binding, stores it in the binding
 * field and runs initViews once the view exists. Its builder attaches the lazyLoad argument.
 * onCreate registers for view changes and reads arguments, then onCreateView inflates.
 * onViewCreated notifies onViewChanged, and onDestroyView releases the view and binding. Unlike
 * CategoryFragment_, it looks up no swipe layout.
 */
package com.ralsalin.android.ui.home.feed.booking;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentBookingsHomeBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BookingsHomeFragment_ extends BookingsHomeFragment
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private ViewDataBinding viewDataBinding_;
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // During init_ the static notifier is this fragment's own, so the registered listener is
        // notified only by this instance's onViewCreated; the previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the data-bound layout only when the parent supplied no view; otherwise
        // viewDataBinding_ stays null.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_bookings_home, container, false);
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
        Resources resources_ = getActivity().getResources();
        // Stores the header bar height in pixels in the inherited offset field before arguments
        // are applied.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set contentView_ and the binding, so onViewChanged sees
        // both.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public static final String LAZY_LOAD_ARG = "lazyLoad";

    /**
     * Injects the fragment argument with key "lazyLoad" into the field of the same name.
     */
    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args_.getBoolean(LAZY_LOAD_ARG);
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Null when the parent's onCreateView supplied the view, since no binding was inflated
        // then.
        binding = ((FragmentBookingsHomeBinding) viewDataBinding_);
        initViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, BookingsHomeFragment> {

        @Override
        public BookingsHomeFragment build() {
            BookingsHomeFragment_ fragment_ = new BookingsHomeFragment_();
            // The builder's bundle becomes the arguments, read back by injectFragmentArguments_ in
            // onCreate; lazyLoad(false) leaves the field false.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }
    }
}
