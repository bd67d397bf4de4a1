/*
 * Subclass that carries out the wiring declared by the annotations on MinimodPostsFragment, and
 * the type that builder() instantiates. In onCreate it reads the fragment arguments into fields
 * and then runs afterInject. onCreateView inflates the data-bound layout. onViewCreated fires the
 * view notifier, whose onViewChanged looks up the swipe layout, sets binding and runs the base
 * class setup. FragmentBuilder_ stores arguments in a Bundle under the keys that
 * injectFragmentArguments_ reads back.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail.minimodposts;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentMinimodPostsBinding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MinimodPostsFragment_ extends MinimodPostsFragment
        implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so the listener registration in init_ attaches to it,
        // then restores the previous notifier after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // contentView_ is null before onCreateView and after onDestroyView, so view lookups at
        // those times return null.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The data binding is created only when the superclass supplies no view; otherwise
        // viewDataBinding_ stays null.
        if (contentView_ == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            viewDataBinding_ = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_minimod_posts, container, false);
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
        swipeRefresh = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The swipe progress indicator is offset by the header bar height in pixels.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Arguments are read before afterInject and before any view setup, so category, position
        // and isLevel2 are in place when the view is built.
        injectFragmentArguments_();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Leads to onViewChanged on this fragment, which init_ registered as a listener.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
        // binding and swipeRefresh are assigned before initViews and the base setup run, so those
        // steps can use them.
        binding = ((FragmentMinimodPostsBinding) viewDataBinding_);
        initViews();
        afterViewBaseSwipeRefreshFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // Keys absent from the Bundle leave the matching fields unchanged.
        if (args!= null) {
            if (args.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
            }
            if (args.containsKey(CATEGORY_ARG)) {
                category = args.getParcelable(CATEGORY_ARG);
            }
            if (args.containsKey(POSITION_ARG)) {
                position = args.getInt(POSITION_ARG);
            }
            if (args.containsKey(IS_LEVEL2_ARG)) {
                isLevel2 = args.getBoolean(IS_LEVEL2_ARG);
            }
        }
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<MinimodPostsFragment_.FragmentBuilder_, MinimodPostsFragment> {


        @Override
        public MinimodPostsFragment build() {
            // Creates this subclass so the wiring above runs, even though callers see the
            // MinimodPostsFragment type.
            MinimodPostsFragment_ fragment_ = new MinimodPostsFragment_();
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
        public FragmentBuilder_ isLevel2(boolean isLevel2) {
            args.putBoolean(IS_LEVEL2_ARG, isLevel2);
            return this;
        }
    }


    /**
     * Bundle keys shared by FragmentBuilder_ and injectFragmentArguments_; both sides must use the
     * same constant.
     */
    public static final String LAZY_LOAD_ARG = "lazyLoad";
    public static final String CATEGORY_ARG = "category";
    public static final String POSITION_ARG = "position";
    public static final String IS_LEVEL2_ARG = "isLevel2";
}
