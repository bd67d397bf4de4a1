/*
 * Concrete subclass of ActivitiesModFragment that builder() creates; it carries out the fragment's
 * setup. It reads the lazyLoad, category and position arguments into fields. It inflates the
 * data-binding layout when the parent supplies no view, and it hands the binding to the parent
 * once the view exists. onCreate installs this instance's OnViewChangedNotifier while init_
 * registers the listener. onViewCreated later fires that notifier, which assigns binding and calls
 * initViews. After onDestroyView the view and binding are released, and view lookups return null
 * until the next onCreateView.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.activities;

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

public final class ActivitiesModFragment_ extends ActivitiesModFragment implements HasViews, OnViewChangedListener {

    /**
     * The builder writes and injectFragmentArguments_ reads the Bundle under these keys, so the
     * two must stay identical.
     */
    public static final String LAZY_LOAD_ARG = "lazyLoad";
    public static final String CATEGORY_ARG = "category";
    public static final String POSITION_ARG = "position";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current, and it is put back after
        // super.onCreate, so this fragment's registration does not leak into other components.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        //noinspection unchecked
        return (T) (contentView_ == null ? null : contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Only when the parent returns no view is the layout inflated here with attachToRoot
        // false, leaving attachment to the fragment manager.
        if (contentView_ == null) {
            //noinspection ConstantConditions
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_acitivities_mod, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // viewDataBinding_ is set only on the inflation path above.
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Reads a resource through getActivity, so the fragment must be attached when onCreate
        // runs.
        swipeProgressViewOffset = getActivity().getResources().getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ActivitiesModFragment_.FragmentBuilder_ builder() {
        return new ActivitiesModFragment_.FragmentBuilder_();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // Absent keys leave fields at their defaults, for example a null category and position 0.
        if (args != null) {
            if (args.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
            }
            if (args.containsKey(CATEGORY_ARG)) {
                category = ((Category) args.getParcelable(CATEGORY_ARG));
            }
            if (args.containsKey(POSITION_ARG)) {
                position = ((int) args.getInt(POSITION_ARG));
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // binding is assigned before initViews so code run from there can use it.
        binding = ((FragmentAcitivitiesModBinding) viewDataBinding_);
        initViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<ActivitiesModFragment_.FragmentBuilder_, ActivitiesModFragment> {

        @Override
        public ActivitiesModFragment build() {
            ActivitiesModFragment_ fragment_ = new ActivitiesModFragment_();
            // args holds whatever the chained setters put in before build.
            fragment_.setArguments(args);
            return fragment_;
        }

        public ActivitiesModFragment_.FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public ActivitiesModFragment_.FragmentBuilder_ category(Category category) {
            args.putParcelable(CATEGORY_ARG, category);
            return this;
        }

        public ActivitiesModFragment_.FragmentBuilder_ position(int position) {
            args.putInt(POSITION_ARG, position);
            return this;
        }
    }
}
