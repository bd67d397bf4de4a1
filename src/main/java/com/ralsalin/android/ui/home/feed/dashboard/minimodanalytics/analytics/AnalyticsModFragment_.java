/*
 * Wraps AnalyticsModFragment with AndroidAnnotations plumbing. It reads the category, position and
 * lazyLoad arguments from the fragment's Bundle and inflates the layout through data binding. Once
 * the view exists, it hands the binding to the parent. onCreate installs this fragment's notifier
 * while init_ registers the fragment as a listener. onViewCreated then fires the notifier, whose
 * onViewChanged sets binding and calls initViews. FragmentBuilder_ writes the same argument keys
 * that injectFragmentArguments_ reads, so the two must stay in step.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.analytics;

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

public final class AnalyticsModFragment_
    extends AnalyticsModFragment
    implements HasViews, OnViewChangedListener
{

    public final static String LAZY_LOAD_ARG = "lazyLoad";
    public final static String CATEGORY_ARG = "category";
    public final static String POSITION_ARG = "position";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this notifier during init_ makes registerOnViewChangedListener attach to it
        // rather than to whichever notifier was current. The previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view to search, so lookups return
        // null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is used if it returns one; only otherwise is the layout inflated here
        // with data binding. attachToParent is false because the fragment manager adds the view to
        // the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_acitivities_mod, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // unbind releases the binding's hold on the views before the reference is cleared.
        viewDataBinding_.unbind();
        viewDataBinding_= null;
    }

    private void init_(Bundle savedInstanceState) {
        // This needs getActivity(), which is available in onCreate because the fragment is already
        // attached by then.
        swipeProgressViewOffset = getActivity().getResources().getDimensionPixelSize(R.dimen.header_bar_height);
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
        Bundle args_ = getArguments();
        // Keys that are missing leave the corresponding fields as they were.
        if (args_!= null) {
            if (args_.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args_.getBoolean(LAZY_LOAD_ARG);
            }
            if (args_.containsKey(CATEGORY_ARG)) {
                category = ((Category) args_.getParcelable(CATEGORY_ARG));
            }
            if (args_.containsKey(POSITION_ARG)) {
                position = args_.getInt(POSITION_ARG);
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // viewDataBinding_ is set in onCreateView only when the parent supplies no view of its
        // own.
        binding = ((FragmentAcitivitiesModBinding) viewDataBinding_);
        initViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, AnalyticsModFragment>
    {


        @Override
        public AnalyticsModFragment build() {
            AnalyticsModFragment_ fragment_ = new AnalyticsModFragment_();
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

    }

}
