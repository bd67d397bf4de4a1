/*
 * Concrete fragment that does the view and argument wiring for HomeFeedsFragment. onCreate reads
 * the lazyLoad argument and the header bar height. onCreateView inflates the data-bound layout
 * when the superclass supplies no view, and onViewCreated fires the view-changed notifier, whose
 * callback attaches the three header click listeners, assigns binding and calls initViews.
 * Instances come from FragmentBuilder_, which puts arguments in a Bundle before build.
 */
package com.ralsalin.android.ui.home.feed.homefeeds;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ReHomeFeedsFragmentBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeFeedsFragment_ extends HomeFeedsFragment
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    public static final String LAZY_LOAD_ARG = "lazyLoad";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so that init_ registers on it, then restores the
        // previous notifier so other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, which is why onViewChanged
        // null-checks each view.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only when the superclass returns null; viewDataBinding_ is set only on this
        // path, and onViewChanged later casts it into binding.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.re_home_feeds_fragment, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references to the destroyed view hierarchy and unbinds the binding.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Inherited offset, set to the header bar height in pixels.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged once the view exists, so click wiring and binding happen after
        // inflation.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup may be null when the layout lacks that id, and then no listener is attached.
        View view_btn_filter = hasViews.internalFindViewById(R.id.btn_filter);
        View view_iv_qr_code = hasViews.internalFindViewById(R.id.iv_qr_code);
        View view_iv_menu = hasViews.internalFindViewById(R.id.iv_menu);
        if (view_btn_filter != null) {
            view_btn_filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeFeedsFragment_.this.onClick(view);
                }
            });
        }
        if (view_iv_qr_code != null) {
            view_iv_qr_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeFeedsFragment_.this.onClick(view);
                }
            });
        }
        if (view_iv_menu != null) {
            view_iv_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeFeedsFragment_.this.onClick(view);
                }
            });
        }
        // Assigned before initViews so that code reached from there can use binding.
        binding = ((ReHomeFeedsFragmentBinding) viewDataBinding_);
        initViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // Overrides lazyLoad only when the key is present and keeps the field's default
            // otherwise.
            if (args.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
            }
        }
    }

    /**
     * lazyLoad writes into the arguments Bundle and build attaches it to a new instance, so the
     * value is read back through getArguments in init_.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, HomeFeedsFragment> {

        @Override
        public HomeFeedsFragment build() {
            HomeFeedsFragment_ fragment_ = new HomeFeedsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }
    }
}
