/*
 * Concrete fragment subclass that links the lifecycle to argument injection, data-bound inflation
 * and view callbacks, and provides a builder that packs the arguments into a Bundle. onCreate
 * reads the arguments and runs afterInject. onCreateView inflates fragment_profile_posts through
 * data binding. onViewCreated then fires onViewChanged, which sets swipeRefresh and binding before
 * the base setup hooks run. onDestroyView drops the view references and unbinds the binding. The
 * ARG constants are the keys shared by the builder setters and injectFragmentArguments_.
 */
package com.ralsalin.android.ui.user.usercategoryposts;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentProfilePostsBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.User;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserPostsByCategoryFragment_
        extends UserPostsByCategoryFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Bundle keys shared by the builder setters and injectFragmentArguments_. Renaming one on only
     * one side stops that argument from being restored.
     */
    public static final String CATEGORY_ARG = "category";
    public static final String HIDE_NEW_POST_ARG = "hideNewPost";
    public static final String IS_CATEGORY_ARG = "isCategory";
    public static final String IS_USER_POST_ARG = "isUserPost";
    public static final String LAZY_LOAD_ARG = "lazyLoad";
    public static final String TYPE_ARG = "type";
    public static final String TYPE_CATEGORY_ARG = "typeCategory";
    public static final String TYPE_OF_LIST_ARG = "typeOfList";
    public static final String USER_ARG = "user";

    /**
     * Root of the current view tree. It is null before onCreateView and after onDestroyView, and
     * during those times internalFindViewById returns null.
     */
    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    /**
     * Holds the listeners registered in init_ and notifies them once the view has been created.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is swapped in so that registerOnViewChangedListener in init_
        // attaches to it. The previous notifier is restored afterwards so other components are
        // unaffected.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated through DataBindingUtil only when the super call returns no view.
        // The binding kept here is the one onViewChanged casts into binding.
        if (contentView_ == null) {
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            this.viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_profile_posts, container, false);
            this.contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root and unbinding releases the references held to the destroyed view tree.
        contentView_ = null;
        this.viewDataBinding_.unbind();
        this.viewDataBinding_ = null;
        this.swipeRefresh = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity needs the fragment to be attached, which holds while onCreate runs.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Offset for the swipe progress view, read in pixels from header_bar_height.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // The order matters: bundle fields are set first, then afterInject runs the component
        // injection.
        injectFragmentArguments_();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after the base class has handled the new view, then fires onViewChanged for
        // the listeners registered in init_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static UserPostsByCategoryFragment_.FragmentBuilder_ builder() {
        return new UserPostsByCategoryFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // swipeRefresh is found by id in contentView_. binding reuses the object inflated in
        // onCreateView.
        this.swipeRefresh = (SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh);
        this.binding = ((com.ralsalin.android.databinding.FragmentProfilePostsBinding) viewDataBinding_);
        // The base setup hooks run only after both fields above are set.
        initViews();
        afterViewBaseSwipeRefreshFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Each key is read only when present, so a missing key leaves that field at its default
        // value.
        if (args_ != null) {
            if (args_.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args_.getBoolean(LAZY_LOAD_ARG);
            }
            if (args_.containsKey(TYPE_ARG)) {
                type = args_.getString(TYPE_ARG);
            }
            if (args_.containsKey(IS_CATEGORY_ARG)) {
                isCategory = args_.getBoolean(IS_CATEGORY_ARG);
            }
            if (args_.containsKey(CATEGORY_ARG)) {
                // Parcelables come back untyped and are cast to Category or User.
                category = (Category) args_.getParcelable(CATEGORY_ARG);
            }
            if (args_.containsKey(HIDE_NEW_POST_ARG)) {
                hideNewPost = args_.getBoolean(HIDE_NEW_POST_ARG);
            }
            if (args_.containsKey(TYPE_OF_LIST_ARG)) {
                typeOfList = args_.getInt(TYPE_OF_LIST_ARG);
            }
            if (args_.containsKey(IS_USER_POST_ARG)) {
                isUserPost = args_.getBoolean(IS_USER_POST_ARG);
            }
            if (args_.containsKey(TYPE_CATEGORY_ARG)) {
                typeCategory = args_.getInt(TYPE_CATEGORY_ARG);
            }
            if (args_.containsKey(USER_ARG)) {
                user = (User) args_.getParcelable(USER_ARG);
            }
        }
    }

    /**
     * Fluent builder in which each setter stores one argument under its ARG key and returns the
     * builder. build creates the concrete subclass so that its lifecycle hooks run.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<UserPostsByCategoryFragment_.FragmentBuilder_, UserPostsByCategoryFragment> {

        @Override
        public UserPostsByCategoryFragment build() {
            UserPostsByCategoryFragment_ fragment_ = new UserPostsByCategoryFragment_();
            // Arguments set this way stay with the fragment when it is recreated from saved state.
            fragment_.setArguments(args);
            return fragment_;
        }

        public UserPostsByCategoryFragment_.FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public UserPostsByCategoryFragment_.FragmentBuilder_ type(String type) {
            args.putString(TYPE_ARG, type);
            return this;
        }

        public UserPostsByCategoryFragment_.FragmentBuilder_ isCategory(boolean isCategory) {
            args.putBoolean(IS_CATEGORY_ARG, isCategory);
            return this;
        }

        public UserPostsByCategoryFragment_.FragmentBuilder_ category(Category category) {
            args.putParcelable(CATEGORY_ARG, category);
            return this;
        }

        public UserPostsByCategoryFragment_.FragmentBuilder_ hideNewPost(boolean hideNewPost) {
            args.putBoolean(HIDE_NEW_POST_ARG, hideNewPost);
            return this;
        }

        public UserPostsByCategoryFragment_.FragmentBuilder_ typeOfList(int typeOfList) {
            args.putInt(TYPE_OF_LIST_ARG, typeOfList);
            return this;
        }

        public UserPostsByCategoryFragment_.FragmentBuilder_ isUserPost(boolean isUserPost) {
            args.putBoolean(IS_USER_POST_ARG, isUserPost);
            return this;
        }

        public UserPostsByCategoryFragment_.FragmentBuilder_ typeCategory(int typeCategory) {
            args.putInt(TYPE_CATEGORY_ARG, typeCategory);
            return this;
        }

        public UserPostsByCategoryFragment_.FragmentBuilder_ user(User user) {
            args.putParcelable(USER_ARG, user);
            return this;
        }
    }
}
