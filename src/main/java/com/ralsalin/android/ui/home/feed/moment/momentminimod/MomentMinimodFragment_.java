/*
 * Concrete subclass that connects the fragment to its layout and lifecycle: it inflates
 * fragment_following through data binding, looks up views, binds the click handler and reads
 * arguments. onCreate installs this fragment's OnViewChangedNotifier while init_ registers with
 * it, and afterInject runs before the base onCreate. onViewCreated then fires the notifier, and
 * onViewChanged sets swipeRefresh and binding before calling initViews and
 * afterViewBaseSwipeRefreshFragment. Instances come from builder(), which stores arguments such as
 * lazyLoad.
 */
package com.ralsalin.android.ui.home.feed.moment.momentminimod;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentFollowingBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MomentMinimodFragment_ extends MomentMinimodFragment implements HasViews, OnViewChangedListener {

    public static final String LAZY_LOAD_ARG = "lazyLoad";

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registerOnViewChangedListener call in init_ attach to this fragment's
        // notifier, and the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so view lookups at those times
        // find nothing.
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates through data binding only when the superclass returned no view, and keeps the
        // binding for onViewChanged and onDestroyView.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_following, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view and binding references so the destroyed view hierarchy is not held by the
        // fragment.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        swipeRefresh = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Base-class field read in pixels from the header bar height dimension.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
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

    @Override
    public void onViewChanged(HasViews hasViews) {
        swipeRefresh = (SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh);
        View view_tv_unfollow_all = hasViews.internalFindViewById(R.id.tv_unfollow_all);
        if (view_tv_unfollow_all != null) {
            view_tv_unfollow_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onUnFollowAllClick();
                }
            });
        }
        // Casts the stored binding so the annotated binding field points at the same inflated
        // layout.
        binding = ((FragmentFollowingBinding) viewDataBinding_);
        initViews();
        afterViewBaseSwipeRefreshFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // lazyLoad keeps its default unless the argument is present.
        if (args != null && args.containsKey(LAZY_LOAD_ARG)) {
            lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, MomentMinimodFragment> {

        @Override
        public MomentMinimodFragment build() {
            MomentMinimodFragment_ fragment_ = new MomentMinimodFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            // Uses the same key that injectFragmentArguments_ reads through LAZY_LOAD_ARG.
            args.putBoolean("lazyLoad", lazyLoad);
            return this;
        }
    }
}
