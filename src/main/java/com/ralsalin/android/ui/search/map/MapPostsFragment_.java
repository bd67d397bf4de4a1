/*
 * Subclass of MapPostsFragment that handles its lifecycle wiring. onCreate reads the Bundle
 * arguments into fields and registers this fragment under a temporarily installed notifier.
 * onCreateView falls back to inflating fragment_map_post through data binding when the superclass
 * returns no view. onViewCreated fires the notifier, which assigns binding and runs initViews.
 * FragmentBuilder_ writes lazyLoad and posts into the argument Bundle and builds the instance.
 */
package com.ralsalin.android.ui.search.map;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentMapPostBinding;
import com.ralsalin.android.dto.Post;

import java.util.ArrayList;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MapPostsFragment_
    extends MapPostsFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle keys shared by the builder and injectFragmentArguments_; both must use the same
     * strings for arguments to round-trip.
     */
    public final static String LAZY_LOAD_ARG = "lazyLoad";
    public final static String POSTS_ARG = "posts";
    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes the registration done inside init_ land on
        // onViewChangedNotifier_; the previous notifier is put back after super.onCreate.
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
        // Yields null before onCreateView and after onDestroyView, since contentView_ is only set
        // in between.
        return ((T)(contentView_ == null?null:contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the superclass takes precedence; data binding inflation is used only
        // when none is returned.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_map_post, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view and binding references lets the destroyed view hierarchy be released
        // while the fragment instance lives on.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        // swipeProgressViewOffset is taken from header_bar_height before the arguments are read.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MapPostsFragment_.FragmentBuilder_ builder() {
        return new MapPostsFragment_.FragmentBuilder_();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A missing Bundle or key leaves the field at its current value; posts stays null unless
        // the builder supplied it.
        if (args_!= null) {
            if (args_.containsKey(LAZY_LOAD_ARG)) {
                this.lazyLoad = ((boolean) args_.getBoolean(LAZY_LOAD_ARG));
            }
            if (args_.containsKey(POSTS_ARG)) {
                this.posts = args_.getParcelableArrayList(POSTS_ARG);
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // binding is set before initViews so initialisation code can use it.
        binding = ((FragmentMapPostBinding) viewDataBinding_);
        initViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<MapPostsFragment_.FragmentBuilder_, MapPostsFragment>
    {


        @Override
        public MapPostsFragment build() {
            MapPostsFragment_ fragment_ = new MapPostsFragment_();
            // The fragment receives the builder's args Bundle as its arguments.
            fragment_.setArguments(args);
            return fragment_;
        }

        public MapPostsFragment_.FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public MapPostsFragment_.FragmentBuilder_ posts(ArrayList<Post> posts) {
            args.putParcelableArrayList(POSTS_ARG, posts);
            return this;
        }
    }
}
