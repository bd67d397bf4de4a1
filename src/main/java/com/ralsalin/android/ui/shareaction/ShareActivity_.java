/*
 * Creates the share dialog instances, copies fragment arguments into ShareActivity's fields,
 * inflates the layout through data binding and wires the root-view click. onCreate installs a
 * private notifier so that init_ can register this fragment and inject arguments before the
 * parent's onCreate. onViewCreated then fires onViewChanged, which sets the click handler, assigns
 * binding and calls initViewBaseFragment. FragmentBuilder_ writes the arguments under the same
 * keys that injectFragmentArguments_ reads.
 */
package com.ralsalin.android.ui.shareaction;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityShareBinding;
import com.ralsalin.android.dto.Sharing;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShareActivity_
        extends ShareActivity
        implements HasViews, OnViewChangedListener {

    /**
     * These keys are shared by the builder setters and injectFragmentArguments_; renaming one side
     * alone silently drops that argument.
     */
    @SuppressWarnings("unused")
    public static final String HAS_CONTRIBUTE_POST_ARG = "hasContributePost";

    @SuppressWarnings("unused")
    public static final String CONTENT_SHARING_ARG = "contentSharing";

    @SuppressWarnings("unused")
    public static final String SHARING_ARG = "sharing";

    @SuppressWarnings("unused")
    public static final String TITLE_ARG = "title";

    @SuppressWarnings("unused")
    public static final String IMAGE_URL_ARG = "imageUrl";
    /**
     * Collects the listeners registered during onCreate and notifies them once the view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes registerOnViewChangedListener in init_ land in this fragment's notifier;
        // restoring the previous one afterwards leaves other components' notifiers untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups in those windows
        // find nothing.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates through data binding only when the parent returned no view, and keeps the
        // binding object for onViewChanged.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.activity_share, container, false);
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

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read before super.onCreate, so the fields are already set for later
        // lifecycle steps.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on the registered listeners, including this fragment.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The lookup returns null if the layout has no root_view, and then no click handler is
        // set.
        View view_rootView = (View) hasViews.internalFindViewById(R.id.root_view);
        if (view_rootView != null) {
            view_rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareActivity_.this.onRootView();
                }
            });
        }
        // Stays null if the view came from the parent's onCreateView instead of the data-binding
        // inflate.
        binding = (ActivityShareBinding) viewDataBinding_;
        initViewBaseFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A key missing from the bundle leaves its field at the default false or null; for
        // example, with no imageUrl argument WeChat shares use the plain intent.
        if (args_ != null) {
            if (args_.containsKey(HAS_CONTRIBUTE_POST_ARG)) {
                hasContributePost = args_.getBoolean(HAS_CONTRIBUTE_POST_ARG);
            }
            if (args_.containsKey(CONTENT_SHARING_ARG)) {
                contentSharing = args_.getString(CONTENT_SHARING_ARG);
            }
            if (args_.containsKey(SHARING_ARG)) {
                sharing = args_.getParcelable(SHARING_ARG);
            }
            if (args_.containsKey(TITLE_ARG)) {
                title = args_.getString(TITLE_ARG);
            }
            if (args_.containsKey(IMAGE_URL_ARG)) {
                imageUrl = args_.getString(IMAGE_URL_ARG);
            }
        }
    }

    /**
     * Builds a ShareActivity_, so its arguments get injected; each setter stores into the bundle
     * and returns the builder for chaining.
     */
    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, ShareActivity> {

        @Override
        public ShareActivity build() {
            ShareActivity_ fragment_ = new ShareActivity_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ hasContributePost(boolean hasContributePost) {
            args.putBoolean(HAS_CONTRIBUTE_POST_ARG, hasContributePost);
            return this;
        }

        public FragmentBuilder_ contentSharing(String contentSharing) {
            args.putString(CONTENT_SHARING_ARG, contentSharing);
            return this;
        }

        public FragmentBuilder_ sharing(Sharing sharing) {
            args.putParcelable(SHARING_ARG, sharing);
            return this;
        }

        public FragmentBuilder_ title(String title) {
            args.putString(TITLE_ARG, title);
            return this;
        }

        public FragmentBuilder_ imageUrl(String imageUrl) {
            args.putString(IMAGE_URL_ARG, imageUrl);
            return this;
        }

    }
}
