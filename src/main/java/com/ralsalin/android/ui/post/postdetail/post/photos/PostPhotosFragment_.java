/*
 * Subclass that drives PostPhotosFragment through its lifecycle. onCreate fills the argument
 * fields, and onCreateView inflates the data-bound layout. onViewCreated fires onViewChanged,
 * which attaches the expand and play click handlers, assigns binding and calls initViews. The
 * static builder writes arguments into a Bundle, and build() returns a new instance carrying that
 * Bundle; the pager adapter creates its pages this way. onDestroyView drops the stored view and
 * binding.
 */
package com.ralsalin.android.ui.post.postdetail.post.photos;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.PagePostPhotosBinding;
import com.ralsalin.android.dto.Avatar;
import com.ralsalin.android.dto.Post;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PostPhotosFragment_
        extends PostPhotosFragment
        implements HasViews, OnViewChangedListener {

    public final static String LAZY_LOAD_ARG = "lazyLoad";
    public final static String AVATAR_ARG = "avatar";
    public final static String POSITION_ARG = "position";
    public final static String POST_ARG = "post";

    private View contentView_;

    /**
     * Notifier for this instance only. onCreate installs it as the current notifier so that init_
     * registers this fragment on it, and onViewCreated fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private ViewDataBinding viewDataBinding_;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is put back after super.onCreate, so registrations made in between
        // go only to this fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // Arguments are injected before super.onCreate runs.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView; onViewChanged skips any view
        // it cannot find.
        return (contentView_ == null)?null:(T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated through data binding only when the superclass returns no view, so
        // viewDataBinding_ is set only on that path.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),R.layout.page_post_photos, container, false);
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

    /**
     * Reads the header bar height into swipeProgressViewOffset, then copies the arguments into
     * fields.
     */
    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
this.swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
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
     * Binds the expand and play buttons to onShowVideo and onPlayVideo. It then assigns binding
     * before initViews, so code run from initViews can use binding.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        View iv_expand_video = hasViews.internalFindViewById(R.id.iv_expand_video);
        View iv_play_video = hasViews.internalFindViewById(R.id.iv_play_video);
        if (iv_expand_video != null) {
            iv_expand_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PostPhotosFragment_.this.onShowVideo();
                }
            });
        }
        if (iv_play_video != null) {
            iv_play_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PostPhotosFragment_.this.onPlayVideo();
                }
            });
        }
    this.binding = (PagePostPhotosBinding)viewDataBinding_;
        initViews();
    }

    /**
     * Only keys present in the Bundle overwrite a field. With no arguments, or with a key missing,
     * the field keeps its current value.
     */
    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
            }
            if (args.containsKey(AVATAR_ARG)) {
                avatar = args.getParcelable(AVATAR_ARG);
            }
            if (args.containsKey(POSITION_ARG)) {
                position = args.getInt(POSITION_ARG);
            }
            if (args.containsKey(POST_ARG)) {
                post = args.getParcelable(POST_ARG);
            }
        }
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, PostPhotosFragment> {

        /**
         * Each call creates a new fragment and gives it the builder's argument Bundle.
         */
        @Override
        public PostPhotosFragment build() {
            PostPhotosFragment_ fragment_ = new PostPhotosFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
        /**
         * Each setter only puts a value into the Bundle and returns the builder for chaining. It
         * uses the same key constants that injectFragmentArguments_ reads.
         */
        public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public FragmentBuilder_ avatar(Avatar avatar) {
            args.putParcelable(AVATAR_ARG, avatar);
            return this;
        }

        public FragmentBuilder_ position(int position) {
            args.putInt(POSITION_ARG, position);
            return this;
        }

        public FragmentBuilder_ post(Post post) {
            args.putParcelable(POST_ARG, post);
            return this;
        }

    }
}
