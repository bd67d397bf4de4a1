/*
 * Extends MomentHomeFragment with the view lifecycle wiring its annotations ask for. onCreate runs
 * init_ with this fragment's notifier installed; init_ reads the lazyLoad argument and registers
 * for view callbacks. onCreateView inflates the layout through data binding when the base class
 * returns no view. onViewCreated then fires onViewChanged, which hooks the search field to
 * beforeTextChanged and afterTextChanged, assigns binding and calls initViews. FragmentBuilder_
 * creates instances with their argument bundle already set.
 */
package com.ralsalin.android.ui.home.feed.moment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentMomentHomeBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MomentHomeFragment_ extends MomentHomeFragment implements HasViews, OnViewChangedListener {

    public static final String LAZY_LOAD_ARG = "lazyLoad";
    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState) {
        // Installing this fragment's notifier around init_ makes the registration there land on
        // it, and the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when contentView_ is cleared.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            LayoutInflater inflater2 = LayoutInflater.from(getActivity());
            // attachToParent is false because the fragment manager adds the returned view to the
            // container.
            viewDataBinding_ = DataBindingUtil.inflate(inflater2, R.layout.fragment_moment_home, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Uses getActivity(), so the fragment has to be attached, which holds during onCreate.
        swipeProgressViewOffset = getActivity().getResources().getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // Without the argument, lazyLoad keeps the value it already has.
        if (args != null && args.containsKey(LAZY_LOAD_ARG)) {
            lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
        }
    }

    public void onViewChanged(HasViews hasViews) {
        TextView textView_et_search = (TextView) hasViews.internalFindViewById(R.id.et_search);
        if (textView_et_search != null) {
            textView_et_search.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    MomentHomeFragment_.this.afterTextChanged(s);
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    MomentHomeFragment_.this.beforeTextChanged();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });
        }
        // viewDataBinding_ is only set on the fallback inflate path, so binding stays null when
        // the base class supplied the view.
        binding = (FragmentMomentHomeBinding) viewDataBinding_;
        initViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, MomentHomeFragment> {
        public MomentHomeFragment build() {
            MomentHomeFragment_ fragment_ = new MomentHomeFragment_();
            // Arguments are set before the fragment is added, so injectFragmentArguments_ finds
            // them in onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Stored under LAZY_LOAD_ARG, the key injectFragmentArguments_ reads back.
         */
        public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }
    }
}
