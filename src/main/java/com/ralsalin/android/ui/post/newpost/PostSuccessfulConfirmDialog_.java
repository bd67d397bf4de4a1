/*
 * Subclass of the success dialog that does the setup the base class's annotations describe: it
 * reads the post from the fragment arguments, inflates the layout through data binding, and
 * attaches the three click handlers once the view exists. In onCreate it registers itself with its
 * own view-change notifier and injects arguments before the base onCreate runs. onViewCreated then
 * fires that notifier, which calls onViewChanged to set the listeners and the binding field. The
 * nested builder stores the post in a Bundle and returns an instance of this subclass, so this
 * setup always applies.
 */
package com.ralsalin.android.ui.post.newpost;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogPostSuccessfulBinding;
import com.ralsalin.android.dto.Post;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PostSuccessfulConfirmDialog_
    extends PostSuccessfulConfirmDialog
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered during onCreate; fired once per onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    /**
     * Bundle key under which the builder stores the post and injectFragmentArguments_ reads it.
     */
    public final static String POST_ARG = "post";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The shared notifier is swapped for this instance's own, so registerOnViewChangedListener
        // in init_ attaches to it; the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, since contentView_ is null
        // then.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated through data binding only when the base class supplies no view,
        // keeping the binding for onViewChanged.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_post_successful, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view and binding references are dropped so they are not held past the view's
        // lifetime.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PostSuccessfulConfirmDialog_.FragmentBuilder_ builder() {
        return new PostSuccessfulConfirmDialog_.FragmentBuilder_();
    }

    /**
     * A button whose id is missing from the layout is left without a listener; the binding field
     * is filled and the base fragment initialised after the listeners are set.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_fl_share_post = hasViews.internalFindViewById(R.id.fl_share_post);
        View view_fl_add_another_post = hasViews.internalFindViewById(R.id.fl_add_another_post);
        View view_iv_close = hasViews.internalFindViewById(R.id.iv_close);
        if (view_iv_close!= null) {
            view_iv_close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PostSuccessfulConfirmDialog_.this.onCloseClick();
                }

            }
            );
        }
        if (view_fl_share_post!= null) {
            view_fl_share_post.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PostSuccessfulConfirmDialog_.this.onSharePostClick();
                }

            }
            );
        }
        if (view_fl_add_another_post!= null) {
            view_fl_add_another_post.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PostSuccessfulConfirmDialog_.this.onAddAnotherPostPostClick();
                }

            }
            );
        }
        binding = ((DialogPostSuccessfulBinding) viewDataBinding_);
        initViewBaseFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // With no arguments or no post key, the post field keeps its current value.
        if (args_!= null) {
            if (args_.containsKey(POST_ARG)) {
                post = ((Post) args_.getParcelable(POST_ARG));
            }
        }
    }

    /**
     * Collects arguments in the args Bundle inherited from FragmentBuilder.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<PostSuccessfulConfirmDialog_.FragmentBuilder_, PostSuccessfulConfirmDialog>
    {


        @Override
        public PostSuccessfulConfirmDialog build() {
            // The subclass is what is built, so argument injection and click wiring run for the
            // returned dialog.
            PostSuccessfulConfirmDialog_ fragment_ = new PostSuccessfulConfirmDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * The post must be Parcelable to go into the Bundle; calling this again replaces the
         * earlier value.
         */
        public PostSuccessfulConfirmDialog_.FragmentBuilder_ post(Post post) {
            args.putParcelable(POST_ARG, post);
            return this;
        }

    }

}
