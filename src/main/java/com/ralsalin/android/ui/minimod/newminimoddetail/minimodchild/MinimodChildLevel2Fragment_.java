/*
 * Extends the category-pager fragment with lifecycle wiring. It reads the fragment arguments,
 * inflates the data-bound layout, and publishes the binding once the view exists. The builder
 * stores arguments in a Bundle. onCreate copies them into fields through init_. onCreateView
 * creates the view, and onViewCreated notifies onViewChanged, which assigns binding and calls
 * initViews. onDestroyView clears the view and releases the binding, so the next onCreateView
 * starts fresh.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail.minimodchild;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentMinimodChildlevel2Binding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings("all")
public final class MinimodChildLevel2Fragment_ extends MinimodChildLevel2Fragment
        implements HasViews, OnViewChangedListener {

    public static final String LAZY_LOAD_ARG = "lazyLoad";
    public static final String CATEGORY_LEVEL2_ARG = "categoryLevel2";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's own notifier while init_ runs, so the listener registration
        // inside init_ attaches here. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, when no content view is held.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The data-bound layout is inflated only if the parent class supplied no view. It is
        // attached to the container later, by the fragment system.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_minimod_childlevel_2, container, false);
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
        Resources resources_ = this.getActivity().getResources();
        // Reads the header bar height in pixels from resources into the inherited offset field
        // before any view exists.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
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
        Bundle args_ = this.getArguments();
        // Fields are overwritten only for keys actually present, so a missing argument leaves the
        // field's default in place.
        if (args_!= null) {
            if (args_.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args_.getBoolean(LAZY_LOAD_ARG);
            }
            if (args_.containsKey(CATEGORY_LEVEL2_ARG)) {
                categoryLevel2 = ((Category) args_.getParcelable(CATEGORY_LEVEL2_ARG));
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs after onViewCreated. The binding field is only valid from this point until
        // onDestroyView.
        binding = ((FragmentMinimodChildlevel2Binding) viewDataBinding_);
        initViews();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, MinimodChildLevel2Fragment> {

        @Override
        public MinimodChildLevel2Fragment build() {
            MinimodChildLevel2Fragment_ fragment_ = new MinimodChildLevel2Fragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public FragmentBuilder_ categoryLevel2(Category categoryLevel2) {
            args.putParcelable(CATEGORY_LEVEL2_ARG, categoryLevel2);
            return this;
        }
    }
}
