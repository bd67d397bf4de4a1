/*
 * Subclass of SearchPostsFragment that performs argument injection and view wiring. onCreate
 * installs its own notifier, registers for view changes, sets the swipe offset, reads the eight
 * Bundle arguments and calls afterInject, all before super.onCreate. onCreateView inflates
 * fragment_search_posts through data binding when the superclass supplies no view. onViewCreated
 * then fires onViewChanged, which looks up swipeRefresh, assigns binding, runs initViews and runs
 * the swipe-refresh setup. FragmentBuilder_ writes each argument into the Bundle under the
 * matching key and builds the instance.
 */
package com.ralsalin.android.ui.search.searchposts;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentSearchPostsBinding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchPostsFragment_
    extends SearchPostsFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle keys shared by the builder methods and injectFragmentArguments_; a key changed in one
     * place and not the other silently leaves that field unset.
     */
    public final static String TYPE_ARG = "type";
    public final static String LAZY_LOAD_ARG = "lazyLoad";
    public final static String CATEGORY_ARG = "category";
    public final static String IS_CATEGORY_ARG = "isCategory";
    public final static String HIDE_NEW_POST_ARG = "hideNewPost";
    public final static String IS_USER_POST_ARG = "isUserPost";
    public final static String TYPE_OF_LIST_ARG = "typeOfList";
    public final static String TYPE_CATEGORY_ARG = "typeCategory";
    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With this instance's notifier installed, the registration inside init_ targets
        // onViewChangedNotifier_; the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "TryWithIdenticalCatches",
        "unchecked"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns null while no content view exists, before onCreateView or after onDestroyView.
        return ((T)(contentView_ == null?null:contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass is kept; the data-binding layout is inflated only when it
        // returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_search_posts, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view, binding and swipeRefresh references are cleared so the destroyed view is not
        // held by the fragment.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        swipeRefresh = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        // Registration happens first and afterInject last, so arguments such as category and type
        // are already set when injection runs.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        // Dependencies are injected during onCreate, ahead of super.onCreate and long before
        // afterView uses the interactor.
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SearchPostsFragment_.FragmentBuilder_ builder() {
        return new SearchPostsFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Found by id in the content view, so it is null if the layout lacks swipe_refresh.
        swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
        binding = ((FragmentSearchPostsBinding) viewDataBinding_);
        initViews();
        // The swipe-refresh setup runs after initViews, once swipeRefresh and binding are both
        // assigned.
        afterViewBaseSwipeRefreshFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Each field is overwritten only when its key is present; absent keys keep the field's
        // existing value, and a null Bundle changes nothing.
        if (args_!= null) {
            if (args_.containsKey(LAZY_LOAD_ARG)) {
                this.lazyLoad = ((boolean) args_.getBoolean(LAZY_LOAD_ARG));
            }
            if (args_.containsKey(TYPE_ARG)) {
                this.type = args_.getString(TYPE_ARG);
            }
            if (args_.containsKey(IS_CATEGORY_ARG)) {
                this.isCategory = ((boolean) args_.getBoolean(IS_CATEGORY_ARG));
            }
            if (args_.containsKey(CATEGORY_ARG)) {
                this.category = args_.getParcelable(CATEGORY_ARG);
            }
            if (args_.containsKey(HIDE_NEW_POST_ARG)) {
                this.hideNewPost = ((boolean) args_.getBoolean(HIDE_NEW_POST_ARG));
            }
            if (args_.containsKey(TYPE_OF_LIST_ARG)) {
                this.typeOfList = ((int) args_.getInt(TYPE_OF_LIST_ARG));
            }
            if (args_.containsKey(IS_USER_POST_ARG)) {
                this.isUserPost = ((boolean) args_.getBoolean(IS_USER_POST_ARG));
            }
            if (args_.containsKey(TYPE_CATEGORY_ARG)) {
                this.typeCategory = ((int) args_.getInt(TYPE_CATEGORY_ARG));
            }
        }
    }

    /**
     * Fluent builder: each setter puts one value into args under its key and returns the builder,
     * so calls can be chained in any order before build.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<SearchPostsFragment_.FragmentBuilder_, SearchPostsFragment>
    {


        @Override
        public SearchPostsFragment build() {
            SearchPostsFragment_ fragment_ = new SearchPostsFragment_();
            // The created fragment takes the builder's args Bundle as its arguments.
            fragment_.setArguments(args);
            return fragment_;
        }

        public SearchPostsFragment_.FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public SearchPostsFragment_.FragmentBuilder_ type(String type) {
            args.putString(TYPE_ARG, type);
            return this;
        }

        public SearchPostsFragment_.FragmentBuilder_ isCategory(boolean isCategory) {
            args.putBoolean(IS_CATEGORY_ARG, isCategory);
            return this;
        }

        public SearchPostsFragment_.FragmentBuilder_ category(Category category) {
            args.putParcelable(CATEGORY_ARG, category);
            return this;
        }

        public SearchPostsFragment_.FragmentBuilder_ hideNewPost(boolean hideNewPost) {
            args.putBoolean(HIDE_NEW_POST_ARG, hideNewPost);
            return this;
        }

        public SearchPostsFragment_.FragmentBuilder_ typeOfList(int typeOfList) {
            args.putInt(TYPE_OF_LIST_ARG, typeOfList);
            return this;
        }

        public SearchPostsFragment_.FragmentBuilder_ isUserPost(boolean isUserPost) {
            args.putBoolean(IS_USER_POST_ARG, isUserPost);
            return this;
        }

        public SearchPostsFragment_.FragmentBuilder_ typeCategory(int typeCategory) {
            args.putInt(TYPE_CATEGORY_ARG, typeCategory);
            return this;
        }
    }
}
