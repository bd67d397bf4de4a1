/*
 * A concrete subclass of SingleConfirmDialog that performs what its annotations declare. It reads
 * title and boldTitle from the arguments and runs afterInject right after. It inflates the confirm
 * layout through data binding, ties iv_close and iv_ok to the close and OK handlers, and fills
 * binding. The work is split across the lifecycle: onCreate registers this with a private notifier
 * and injects the arguments, onCreateView builds the view, and onViewCreated notifies, which calls
 * onViewChanged. builder() sets the two string arguments.
 */
package com.ralsalin.android.ui.dialogs;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogSignleConfirmBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SingleConfirmDialog_ extends SingleConfirmDialog
        implements HasViews, OnViewChangedListener {

    public final static String BOLD_TITLE_ARG = "boldTitle";

    public final static String TITLE_ARG = "title";

    private View contentView_;

    private ViewDataBinding viewDataBinding_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this instance's notifier as the static one for a while, so init_ registers
        // against it. The previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null whenever no content view exists, and onViewChanged skips any id that is not
        // found.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated only when the parent class returns no view. The root becomes contentView_,
            // and the binding is kept for the cast in onViewChanged.
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_signle_confirm, container, false);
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
        injectFragmentArguments_();
        // afterInject follows injectFragmentArguments_, so it can rely on title and boldTitle
        // already being set.
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Super runs first. The notifier call then reaches onViewChanged with contentView_ already
        // set by onCreateView.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_iv_close = hasViews.internalFindViewById(R.id.iv_close);
        View view_iv_ok = hasViews.internalFindViewById(R.id.iv_ok);
        if (view_iv_close != null) {
            view_iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SingleConfirmDialog_.this.onCloseClick();
                }
            });
        }
        if (view_iv_ok != null) {
            view_iv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SingleConfirmDialog_.this.onOkClick();
                }
            });
        }
        // initViewBaseFragment comes after binding is assigned, so anything it triggers can read
        // binding.
        this.binding = (DialogSignleConfirmBinding) viewDataBinding_;
        initViewBaseFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // Each key is checked on its own, so a bundle holding only title leaves boldTitle
            // null.
            if (args.containsKey(TITLE_ARG)) {
                title = args.getString(TITLE_ARG);
            }
            if (args.containsKey(BOLD_TITLE_ARG)) {
                boldTitle = args.getString(BOLD_TITLE_ARG);
            }
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, SingleConfirmDialog> {

        @Override
        public SingleConfirmDialog build() {
            SingleConfirmDialog_ fragment_ = new SingleConfirmDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ title(String title) {
            args.putString(TITLE_ARG, title);
            return this;
        }

        public FragmentBuilder_ boldTitle(String boldTitle) {
            args.putString(BOLD_TITLE_ARG, boldTitle);
            return this;
        }
    }
}
