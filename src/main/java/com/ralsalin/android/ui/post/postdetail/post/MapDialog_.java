/*
 * A concrete MapDialog that does the AndroidAnnotations wiring. It reads the post argument, and
 * inflates dialog_map_post with data binding when the base class supplies no view. Once the view
 * exists it hooks up the close button and hands the binding to the base class. FragmentBuilder_
 * creates it and stores the post in the arguments bundle, which onCreate reads back. Order
 * matters: arguments are injected before super.onCreate, and binding is set only in onViewChanged,
 * after onViewCreated.
 */
package com.ralsalin.android.ui.post.postdetail.post;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogMapPostBinding;
import com.ralsalin.android.dto.Post;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MapDialog_
        extends MapDialog
        implements HasViews, OnViewChangedListener {

    /**
     * The Bundle key shared by the builder's post() and injectFragmentArguments_.
     */
    public final static String POST_ARG = "post";

    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    private View contentView_;

    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier while init_ registers its listener, then restores the
        // previous one so that notifier is not left replaced.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the base class is used as is. Only when it returns null is the layout
        // inflated here, and only then is viewDataBinding_ set.
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_map_post, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Unbinding releases the binding's hold on the destroyed views.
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
        // Calls onViewChanged now that views can be looked up.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_iv_close = hasViews.internalFindViewById(R.id.iv_close);
        if (view_iv_close != null) {
            view_iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MapDialog_.this.onDismissView();
                }
            });
        }
        // Until this point MapDialog's binding field is null, so code that uses it must run after
        // onViewCreated.
        binding = ((DialogMapPostBinding) viewDataBinding_);
        initViewBaseFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A missing bundle or key leaves post as it was, which is null for a new fragment.
        if (args_ != null) {
            if (args_.containsKey(POST_ARG)) {
                post = ((Post) args_.getParcelable(POST_ARG));
            }
        }
    }

    /**
     * Usage: MapDialog_.builder().post(p).build() returns a dialog whose arguments hold p.
     */
    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, MapDialog> {

        @Override
        public MapDialog build() {
            MapDialog_ fragment_ = new MapDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ post(Post post) {
            args.putParcelable(POST_ARG, post);
            return this;
        }

    }

}
