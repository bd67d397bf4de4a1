/*
 * Reads the category and lazyLoad arguments into the parent's fields, inflates the
 * fragment_mod_members binding layout when the parent's onCreateView gives no view, and hands that
 * binding to the parent before calling initViews. onCreate runs init_ while this fragment's
 * notifier is installed, so the listener registration lands on onViewChangedNotifier_.
 * onViewCreated then fires that notifier, and onViewChanged sets binding and calls initViews.
 * onDestroyView drops the view and unbinds. Instances are built through builder(), which stores
 * the arguments in the bundle.
 */
package com.ralsalin.android.ui.setting.managermembers;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentModMembersBinding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MembersFragment_ extends MembersFragment
        implements HasViews, OnViewChangedListener {

    public static final String CATEGORY_ARG = "category";
    public static final String LAZY_LOAD_ARG = "lazyLoad";
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes registerOnViewChangedListener in init_ attach
        // to it; the previous notifier is put back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView sets the view and again after onDestroyView, so lookups then
        // find nothing.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The binding layout is inflated only when the parent's onCreateView returns null; that
        // binding's root then becomes the content view.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_mod_members, container, false);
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
        // The swipe progress offset is the header bar height in pixels; this calls getActivity(),
        // so it needs the fragment attached, as it is during onCreate.
        swipeProgressViewOffset = getActivity().getResources().getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged, so binding is set and initViews runs only after the parent's
        // onViewCreated is done.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MembersFragment_.FragmentBuilder_ builder() {
        return new MembersFragment_.FragmentBuilder_();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A missing key leaves that field as it was: a null category.
        if (args_ != null) {
            if (args_.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args_.getBoolean(LAZY_LOAD_ARG);
            }
            if (args_.containsKey(CATEGORY_ARG)) {
                category = (Category) args_.getParcelable(CATEGORY_ARG);
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        binding = ((FragmentModMembersBinding) (viewDataBinding_));
        initViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<MembersFragment_.FragmentBuilder_, MembersFragment> {

        @Override
        public MembersFragment build() {
            MembersFragment_ fragment_ = new MembersFragment_();
            // This bundle becomes the fragment arguments, which injectFragmentArguments_ reads
            // back during onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public MembersFragment_.FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public MembersFragment_.FragmentBuilder_ category(Category category) {
            args.putParcelable(CATEGORY_ARG, category);
            return this;
        }
    }
}
