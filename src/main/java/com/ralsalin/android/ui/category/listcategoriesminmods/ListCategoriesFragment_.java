/*
 * Subclasses the list fragment to supply its lifecycle wiring and a builder for its arguments. In
 * onCreate it copies the arguments into the fields, registers itself for view callbacks and runs
 * afterInject before the base onCreate. onCreateView inflates the data-binding layout unless the
 * base class already returned a view, and onViewCreated then triggers onViewChanged, which stores
 * the binding and calls initViews. onDestroyView releases the view and the binding.
 */
package com.ralsalin.android.ui.category.listcategoriesminmods;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentListCategoriesBinding;
import com.ralsalin.android.dto.Category;

import java.util.ArrayList;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ListCategoriesFragment_
    extends ListCategoriesFragment
    implements HasViews, OnViewChangedListener {

    /**
     * Argument keys shared by the builder, which writes them, and injectFragmentArguments_, which
     * reads them back.
     */
    public static final String CATEGORIES_ARG = "categories";

    public static final String HIDE_CHECK_BOX_ARG = "hideCheckBox";

    public static final String IS_FROM_HOME_ARG = "isFromHome";

    public static final String IS_MINIMODS_ARG = "isMinimods";

    public static final String IS_MY_CATEGORIES_ARG = "isMyCategories";

    public static final String IS_SEARCH_KEYWORD_ARG = "isSearchKeyword";

    public static final String LAZY_LOAD_ARG = "lazyLoad";

    public static final String POSITION_ARG = "position";

    private View contentView_;

    private ViewDataBinding viewDataBinding_;

    /**
     * Collects the view-changed listeners registered during onCreate and notifies them once the
     * view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the previous notifier, and the registration inside init_ goes to
        // whichever notifier is current, so the swap ties this fragment to its own notifier; the
        // previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view is created and after onDestroyView.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class gets the first chance to supply a view; only when it returns null is the
        // data-binding layout inflated, without attaching it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),R.layout.fragment_list_categories , container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clears the view reference and unbinds the layout so the binding no longer holds the
        // destroyed views.
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Read from the activity resources, so the fragment must already be attached when onCreate
        // runs.
        swipeProgressViewOffset = getActivity().getResources().getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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

    /**
     * Only keys that are present overwrite fields; a missing key leaves its default, so a builder
     * call without categories leaves categories null and any missing flag stays false.
     */
    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
            }
            if (args.containsKey(CATEGORIES_ARG)) {
                categories = args.getParcelableArrayList(CATEGORIES_ARG);
            }
            if (args.containsKey(IS_MY_CATEGORIES_ARG)) {
                isMyCategories = args.getBoolean(IS_MY_CATEGORIES_ARG);
            }
            if (args.containsKey(HIDE_CHECK_BOX_ARG)) {
                hideCheckBox = args.getBoolean(HIDE_CHECK_BOX_ARG);
            }
            if (args.containsKey(IS_MINIMODS_ARG)) {
                isMinimods = args.getBoolean(IS_MINIMODS_ARG);
            }
            if (args.containsKey(IS_SEARCH_KEYWORD_ARG)) {
                isSearchKeyword = args.getBoolean(IS_SEARCH_KEYWORD_ARG);
            }
            if (args.containsKey(IS_FROM_HOME_ARG)) {
                isFromHome = args.getBoolean(IS_FROM_HOME_ARG);
            }
            if (args.containsKey(POSITION_ARG)) {
                position = args.getInt(POSITION_ARG);
            }
        }
    }

    /**
     * Runs once the view is created; the binding is stored before initViews so the view setup can
     * use it.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        binding = ((FragmentListCategoriesBinding) viewDataBinding_);
        initViews();
    }

    /**
     * Collects arguments by chained setters and creates the fragment with them, e.g.
     * builder().isMinimods(true).hideCheckBox(true).build().
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ListCategoriesFragment> {

        @Override
        public ListCategoriesFragment build() {
            ListCategoriesFragment_ fragment_ = new ListCategoriesFragment_();
            // The arguments are set before the fragment is attached, so onCreate can read them
            // through injectFragmentArguments_.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public FragmentBuilder_ categories(ArrayList<Category> categories) {
            args.putParcelableArrayList(CATEGORIES_ARG, categories);
            return this;
        }

        public FragmentBuilder_ isMyCategories(boolean isMyCategories) {
            args.putBoolean(IS_MY_CATEGORIES_ARG, isMyCategories);
            return this;
        }

        public FragmentBuilder_ hideCheckBox(boolean hideCheckBox) {
            args.putBoolean(HIDE_CHECK_BOX_ARG, hideCheckBox);
            return this;
        }

        public FragmentBuilder_ isMinimods(boolean isMinimods) {
            args.putBoolean(IS_MINIMODS_ARG, isMinimods);
            return this;
        }

        public FragmentBuilder_ isSearchKeyword(boolean isSearchKeyword) {
            args.putBoolean(IS_SEARCH_KEYWORD_ARG, isSearchKeyword);
            return this;
        }

        public FragmentBuilder_ isFromHome(boolean isFromHome) {
            args.putBoolean(IS_FROM_HOME_ARG, isFromHome);
            return this;
        }

        public FragmentBuilder_ position(int position) {
            args.putInt(POSITION_ARG, position);
            return this;
        }
    }
}
