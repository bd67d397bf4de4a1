/*
 * Subclass of MyPostFragment that wires up its arguments, dependency injection and views through
 * the Android fragment lifecycle. onCreate makes its own notifier current while init_ reads a
 * dimension, copies the Bundle arguments into fields and calls afterInject. onCreateView inflates
 * fragment_my_posts through data binding. onViewCreated then fires onViewChanged, which finds
 * views, attaches the sort and search listeners, sets `binding`, and only then calls initViews and
 * afterViewBaseSwipeRefreshFragment. FragmentBuilder_ writes arguments under the same keys that
 * injectFragmentArguments_ reads back.
 */
package com.ralsalin.android.ui.home.feed.myposts;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentMyPostsBinding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyPostFragment_
        extends MyPostFragment
        implements HasViews, OnViewChangedListener {

    /**
     * These keys are shared by FragmentBuilder_ and injectFragmentArguments_, so a key changed on
     * one side alone is silently ignored on the other.
     */
    public static final String LAZY_LOAD_ARG = "lazyLoad";
    public static final String TYPE_ARG = "type";
    public static final String IS_CATEGORY_ARG = "isCategory";
    public static final String CATEGORY_ARG = "category";
    public static final String HIDE_NEW_POST_ARG = "hideNewPost";
    public static final String TYPE_OF_LIST_ARG = "typeOfList";
    public static final String IS_USER_POST_ARG = "isUserPost";
    public static final String TYPE_CATEGORY_ARG = "typeCategory";
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    /**
     * Creates a builder that puts the fragment arguments into a new instance.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is current only while init_ runs, so
        // registerOnViewChangedListener attaches this fragment to it. The previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView. The cast to the caller's view
        // type is unchecked.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass is used if there is one. Otherwise the layout is inflated
        // with DataBindingUtil, and the binding is kept for onViewChanged and for unbind.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            viewDataBinding_ = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_posts, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // unbind releases the binding's views. The fields are then cleared so nothing refers to
        // the destroyed view hierarchy.
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        this.swipeRefresh = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Read during onCreate, before any view exists, so initUi can use the offset later.
        this.swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        // Runs after the arguments are copied and before any view exists.
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup may return null. Listeners are attached only to views that are found.
        this.swipeRefresh = (SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh);
        View view_tv_sort = hasViews.internalFindViewById(R.id.tv_sort);
        if (view_tv_sort != null) {
            view_tv_sort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyPostFragment_.this.onSortClicked();
                }
            });
        }
        TextView et_search = (TextView) hasViews.internalFindViewById(R.id.et_search);
        if (et_search != null) {
            et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    MyPostFragment_.this.onSearchingChanged();
                }
            });
        }
        // binding is set before initViews so that code reached from there can already use it.
        this.binding = (FragmentMyPostsBinding) viewDataBinding_;
        initViews();
        afterViewBaseSwipeRefreshFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // Only keys that are present override fields; fields whose keys are absent keep their
        // current values.
        if (args != null) {
            if (args.containsKey(LAZY_LOAD_ARG)) {
                this.lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
            }
            if (args.containsKey(TYPE_ARG)) {
                this.type = args.getString(TYPE_ARG);
            }
            if (args.containsKey(IS_CATEGORY_ARG)) {
                this.isCategory = args.getBoolean(IS_CATEGORY_ARG);
            }
            if (args.containsKey(CATEGORY_ARG)) {
                this.category = args.getParcelable(CATEGORY_ARG);
            }
            if (args.containsKey(HIDE_NEW_POST_ARG)) {
                this.hideNewPost = args.getBoolean(HIDE_NEW_POST_ARG);
            }
            if (args.containsKey(TYPE_OF_LIST_ARG)) {
                this.typeOfList = args.getInt(TYPE_OF_LIST_ARG);
            }
            if (args.containsKey(IS_USER_POST_ARG)) {
                this.isUserPost = args.getBoolean(IS_USER_POST_ARG);
            }
            if (args.containsKey(TYPE_CATEGORY_ARG)) {
                this.typeCategory = args.getInt(TYPE_CATEGORY_ARG);
            }
        }
    }

    /**
     * build creates a MyPostFragment_ rather than the base class, so that the lifecycle wiring
     * above runs.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, MyPostFragment> {

        @Override
        public MyPostFragment build() {
            MyPostFragment_ fragment_ = new MyPostFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public FragmentBuilder_ type(String type) {
            args.putString(TYPE_ARG, type);
            return this;
        }

        public FragmentBuilder_ isCategory(boolean isCategory) {
            args.putBoolean(IS_CATEGORY_ARG, isCategory);
            return this;
        }

        public FragmentBuilder_ category(Category category) {
            args.putParcelable(CATEGORY_ARG, category);
            return this;
        }

        public FragmentBuilder_ hideNewPost(boolean hideNewPost) {
            args.putBoolean(HIDE_NEW_POST_ARG, hideNewPost);
            return this;
        }

        public FragmentBuilder_ typeOfList(int typeOfList) {
            args.putInt(TYPE_OF_LIST_ARG, typeOfList);
            return this;
        }

        public FragmentBuilder_ isUserPost(boolean isUserPost) {
            args.putBoolean(IS_USER_POST_ARG, isUserPost);
            return this;
        }

        public FragmentBuilder_ typeCategory(int typeCategory) {
            args.putInt(TYPE_CATEGORY_ARG, typeCategory);
            return this;
        }
    }
}
