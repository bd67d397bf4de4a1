/*
 * Subclass that does the fragment's wiring: it reads the arguments into fields, inflates the
 * data-bound layout, hands the binding to the parent class and runs its setup hooks in order.
 * onCreate installs this instance's notifier while init_ runs so the listener registration lands
 * on it, then restores the previous one. onCreateView inflates the layout if the parent returned
 * no view, and onViewCreated fires the notifier, which sets binding and calls initViews.
 * FragmentBuilder_ stores the four arguments in a Bundle under the same keys
 * injectFragmentArguments_ reads back.
 */
package com.ralsalin.android.ui.chat.invitegroup.listusers;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentListUserFansContactBinding;
import com.ralsalin.android.dto.Message;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ListUsersFragment_ extends ListUsersFragment
        implements HasViews, OnViewChangedListener {

    public static final String HIDE_CHECK_BOX_ARG = "hideCheckBox";
    public static final String POSITION_ARG = "position";
    public static final String MESSAGE_ARG = "message";
    public static final String LAZY_LOAD_ARG = "lazyLoad";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping notifiers around init_ makes registerOnViewChangedListener attach this fragment
        // to its own notifier rather than to whichever one was current, and restoring afterwards
        // leaves the caller's notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view exists or after onDestroyView clears it.
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated through DataBindingUtil, and viewDataBinding_ set, only when the
        // parent supplies no view.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                    R.layout.fragment_list_user_fans_contact, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view and unbinding after the parent's teardown drops references to the
        // destroyed view hierarchy.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Reads the header bar height for swipeProgressViewOffset; this needs getActivity(), which
        // is available because onCreate runs after the fragment is attached.
        swipeProgressViewOffset = getActivity().getResources().getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // afterInject runs after the arguments are read, still within onCreate and before any view
        // exists.
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ListUsersFragment_.FragmentBuilder_ builder() {
        return new ListUsersFragment_.FragmentBuilder_();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // Each key is applied only if present, so a fragment built without a key keeps the field's
        // default, such as position 0 or a null message.
        if (args != null) {
            if (args.containsKey(LAZY_LOAD_ARG)) {
                lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
            }
            if (args.containsKey(HIDE_CHECK_BOX_ARG)) {
                hideCheckBox = args.getBoolean(HIDE_CHECK_BOX_ARG);
            }
            if (args.containsKey(POSITION_ARG)) {
                position = args.getInt(POSITION_ARG);
            }
            if (args.containsKey(MESSAGE_ARG)) {
                message = args.getParcelable(MESSAGE_ARG);
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // binding must be set before initViews, since the setup that follows reads it.
        binding = ((FragmentListUserFansContactBinding) (viewDataBinding_));
        initViews();
    }

    /**
     * Each build makes a fresh ListUsersFragment_ and attaches the accumulated arguments; the
     * setters return the builder so calls can be chained.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ListUsersFragment> {
        @Override
        public ListUsersFragment build() {
            ListUsersFragment_ fragment_ = new ListUsersFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
            return this;
        }

        public FragmentBuilder_ hideCheckBox(boolean hideCheckBox) {
            args.putBoolean(HIDE_CHECK_BOX_ARG, hideCheckBox);
            return this;
        }

        public FragmentBuilder_ position(int position) {
            args.putInt(POSITION_ARG, position);
            return this;
        }

        public FragmentBuilder_ message(Message message) {
            args.putParcelable(MESSAGE_ARG, message);
            return this;
        }
    }
}
