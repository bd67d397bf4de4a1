/*
 * Subclass of MembersModInfoFragment, built for each page by TabInfoAdapter through builder(),
 * that fills the annotated fields and binding around the lifecycle. onCreate reads the arguments
 * and runs afterInject, so the EventBus registration and interactor injection happen before
 * super.onCreate. onCreateView inflates the layout through data binding, and onViewCreated
 * notifies the registered listener, which stores the binding and calls initViews. onDestroyView
 * drops the view and the binding again.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.membes;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentMembersModInfoBinding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MembersModInfoFragment_ extends MembersModInfoFragment
    implements HasViews, OnViewChangedListener
{

    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    public MembersModInfoFragment_() {
    }

    public static final String CATEGORY_ARG = "category";

    public static final String LAZY_LOAD_ARG = "lazyLoad";

    public static final String POSITION_ARG = "position";

    public static MembersModInfoFragment_.FragmentBuilder_ builder() {
        return new MembersModInfoFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener inside init_ uses the current notifier. This fragment's
        // own notifier is therefore made current first, and the old one is put back after
        // super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        // Sets the inherited swipe progress offset to the header bar height in pixels.
        swipeProgressViewOffset = getActivity().getResources().getDimensionPixelSize(R.dimen.header_bar_height);
        // Arguments are read before afterInject, and all of this runs in onCreate. As a result
        // category, position and interactor are all set before afterView uses them.
        injectFragmentArguments_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when contentView_ is cleared.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates through DataBindingUtil only when the superclass returns no view, and keeps the
        // binding for onViewChanged.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_members_mod_info, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged now that the view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view and the binding so the old view tree is not held. A later onCreateView
        // inflates a new one.
        contentView_ = null;
        viewDataBinding_ .unbind();
        viewDataBinding_ = null;
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // A missing key leaves the field's default, such as null for category or 0 for
            // position.
            if (args.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
            }
            if (args.containsKey(CATEGORY_ARG)) {
                category = ((Category) args.getParcelable(CATEGORY_ARG));
            }
            if (args.containsKey(POSITION_ARG)) {
                position = args.getInt(POSITION_ARG);
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // binding must be set before initViews, so code reached from there can use it.
        binding = ((FragmentMembersModInfoBinding) viewDataBinding_);
        initViews();
}

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, MembersModInfoFragment>
    {


        @Override
        public MembersModInfoFragment build() {
            // The arguments go onto the new instance here and are read back in onCreate.
            // TabInfoAdapter sets position, category and lazyLoad for each page this way.
            MembersModInfoFragment_ fragment_ = new MembersModInfoFragment_();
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
