/*
 * Extends FeedsFragment to wire its views, resources, arguments and click handlers through
 * AndroidAnnotations hooks. onCreate installs this fragment's own OnViewChangedNotifier while
 * init_ registers the fragment as listener, reads the swipe offset, copies the lazyLoad argument
 * and calls afterInject. onCreateView keeps the view from the super class or inflates
 * fragment_re_feeds with data binding. onViewCreated then fires the notifier, so onViewChanged
 * looks up views by id, attaches click listeners, stores the binding and calls initViews and
 * afterViewBaseSwipeRefreshFragment. onDestroyView drops the view, binding and swipeRefresh
 * references, and FragmentBuilder_ creates instances with lazyLoad preset.
 */
package com.ralsalin.android.ui.home.feed.feedsre;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentReFeedsBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FeedsFragment_
    extends FeedsFragment
    implements HasViews, OnViewChangedListener {

    /**
     * Bundle key shared by the builder, which writes it, and injectFragmentArguments_, which reads
     * it back.
     */
    public final static String LAZY_LOAD_ARG = "lazyLoad";
    /**
     * Root view held from onCreateView until onDestroyView; internalFindViewById returns null
     * whenever it is null.
     */
    private View contentView_;
    /**
     * Owned by this instance; it reaches only listeners registered while it is the current static
     * notifier, which is the window onCreate opens around init_.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Set only when this class inflates the layout itself, so it stays null when the super class
     * supplies the view.
     */
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the static current one so registerOnViewChangedListener
        // inside init_ lands on it; the previous notifier is put back once super.onCreate returns,
        // leaving the static slot as it was before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so resources, arguments and afterInject are already in
        // place when the base class's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a wrong id and type pair fails with ClassCastException where
        // the caller uses the result, not here.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the super class wins; only when it returns null is
        // fragment_re_feeds inflated here with a binding.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the framework adds the returned root to the container
            // itself.
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_re_feeds, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references lets the old view hierarchy be collected while the fragment
        // instance lives on; unbind releases the binding from its views.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        swipeRefresh = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity() must be non-null here, which holds while an attached fragment runs
        // onCreate.
        Resources resources_ = getActivity().getResources();
        // Registers on whichever notifier is current, which onCreate set to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // getDimensionPixelSize converts the dimension to whole pixels, e.g. 56dp at density 2.0
        // gives 112.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Arguments are copied before afterInject so that lazyLoad already holds its passed value
        // there.
        injectFragmentArguments_();
        afterInject();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged on this fragment after super.onViewCreated, when contentView_ is
        // already set and lookups can succeed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FeedsFragment_.FragmentBuilder_ builder() {
        return new FeedsFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // swipeRefresh becomes null if the layout has no swipe_refresh id.
        swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
        // Each lookup returns null for an id missing from the inflated view; the blocks below skip
        // those views.
        View view_tv_see_all_feature = hasViews.internalFindViewById(R.id.tv_see_all_feature);
        View view_tv_feature = hasViews.internalFindViewById(R.id.tv_feature);
        View view_tv_see_all_featured_artist = hasViews.internalFindViewById(R.id.tv_see_all_featured_artist);
        View view_tv_featured_artist = hasViews.internalFindViewById(R.id.tv_featured_artist);
        View view_tv_see_all_recently = hasViews.internalFindViewById(R.id.tv_see_all_recently);
        View view_tv_recently = hasViews.internalFindViewById(R.id.tv_recently);
        View view_tv_see_all_minimods = hasViews.internalFindViewById(R.id.tv_see_all_minimods);
        View view_tv_see_all_categories = hasViews.internalFindViewById(R.id.tv_see_all_categories);
        View view_tv_categories = hasViews.internalFindViewById(R.id.tv_categories);
        View view_tv_see_all_my_feeds = hasViews.internalFindViewById(R.id.tv_see_all_my_feeds);
        View view_tv_my_feeds = hasViews.internalFindViewById(R.id.tv_my_feeds);
        View view_iv_see_all_minimods = hasViews.internalFindViewById(R.id.iv_see_all_minimods);
        View view_tv_minimods = hasViews.internalFindViewById(R.id.tv_minimods);
        View view_btn_search_view = hasViews.internalFindViewById(R.id.btn_search_view);
        {
            // Every text and image view below shares onOpenPostListClicked, which receives the
            // clicked view as its argument.
            if (view_tv_see_all_feature!= null) {
                view_tv_see_all_feature.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FeedsFragment_.this.onOpenPostListClicked(view);
                    }
                });
            }
        }
        {
            if (view_tv_feature!= null) {
                view_tv_feature.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FeedsFragment_.this.onOpenPostListClicked(view);
                    }
                });
            }
        }
        {
            if (view_tv_see_all_featured_artist!= null) {
                view_tv_see_all_featured_artist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FeedsFragment_.this.onOpenPostListClicked(view);
                    }
                });
            }
        }
        {
            if (view_tv_featured_artist!= null) {
                view_tv_featured_artist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FeedsFragment_.this.onOpenPostListClicked(view);
                    }
                });
            }
        }
        {
            if (view_tv_see_all_recently!= null) {
                view_tv_see_all_recently.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FeedsFragment_.this.onOpenPostListClicked(view);
                    }
                });
            }
        }
        {
            if (view_tv_recently!= null) {
                view_tv_recently.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FeedsFragment_.this.onOpenPostListClicked(view);
                    }
                });
            }
        }
        {
            if (view_tv_see_all_minimods!= null) {
                view_tv_see_all_minimods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FeedsFragment_.this.onOpenPostListClicked(view);
                    }
                });
            }
        }
        {
            if (view_tv_see_all_categories!= null) {
                view_tv_see_all_categories.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FeedsFragment_.this.onOpenPostListClicked(view);
                    }
                });
            }
        }
        {
            if (view_tv_categories!= null) {
                view_tv_categories.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FeedsFragment_.this.onOpenPostListClicked(view);
                    }
                });
            }
        }
        {
            if (view_tv_see_all_my_feeds!= null) {
                view_tv_see_all_my_feeds.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FeedsFragment_.this.onOpenPostListClicked(view);
                    }
                });
            }
        }
        {
            if (view_tv_my_feeds!= null) {
                view_tv_my_feeds.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FeedsFragment_.this.onOpenPostListClicked(view);
                    }
                });
            }
        }
        {
            if (view_iv_see_all_minimods!= null) {
                view_iv_see_all_minimods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FeedsFragment_.this.onOpenPostListClicked(view);
                    }
                });
            }
        }
        {
            if (view_tv_minimods!= null) {
                view_tv_minimods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FeedsFragment_.this.onOpenPostListClicked(view);
                    }
                });
            }
        }
        {
            // The search button alone goes to onSearchViewClicked, which takes no view argument.
            if (view_btn_search_view!= null) {
                view_btn_search_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FeedsFragment_.this.onSearchViewClicked();
                    }
                });
            }
        }
        // binding is null when the super class supplied the view, since viewDataBinding_ was never
        // set then.
        binding = ((FragmentReFeedsBinding) viewDataBinding_);
        // These run last, after all view fields and click listeners are in place.
        initViews();
        afterViewBaseSwipeRefreshFragment();
    }

    private void injectFragmentArguments_() {
        // Arguments are null when the fragment was created without arguments; lazyLoad then keeps
        // its field value.
        Bundle args_ = getArguments();
        if (args_ != null) {
            // The containsKey check keeps lazyLoad unchanged when the key is absent instead of
            // falling back to getBoolean's false.
            if (args_.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args_.getBoolean(LAZY_LOAD_ARG);
            }
        }
    }

    /**
     * Collects arguments in the args Bundle inherited from FragmentBuilder.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FeedsFragment_.FragmentBuilder_, FeedsFragment>
    {


        @Override
        public FeedsFragment build() {
            // Creates FeedsFragment_ rather than the base class so the hooks above run, handing
            // over the builder's args bundle.
            FeedsFragment_ fragment_ = new FeedsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Returns this for chaining: builder().lazyLoad(true).build() yields a fragment whose
         * lazyLoad is true after onCreate.
         */
        public FeedsFragment_.FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

    }

}
