/*
 * Concrete subclass of FollowMinimodConfirmDialog that inflates dialog_signle_confirm through data
 * binding, copies the title and isFollowAll arguments into their fields, and wires the close and
 * OK icons. In onCreate it registers with its own notifier, injects the arguments and runs
 * afterInject, all before the superclass's onCreate. onViewCreated then fires the notifier so
 * onViewChanged can attach handlers and assign binding. FragmentBuilder_ writes the two arguments
 * under the same keys that injection reads.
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

public final class FollowMinimodConfirmDialog_
    extends FollowMinimodConfirmDialog
    implements HasViews, OnViewChangedListener
{

    /**
     * Key shared by injectFragmentArguments_ and the builder's title method, which writes the
     * literal "title".
     */
    public final static String TITLE_ARG = "title";
    /**
     * Key shared by injectFragmentArguments_ and the builder's isFollowAll method, which writes
     * the literal "isFollowAll".
     */
    public final static String IS_FOLLOW_ALL_ARG = "isFollowAll";
    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current so the registration in init_ reaches it. The
        // previous notifier is restored after super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null whenever no content view is held, so lookups outside the view's lifetime find
        // nothing.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Data-binding inflation happens only if the superclass gives no view, and only that path
        // fills viewDataBinding_.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_signle_confirm, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // unbind detaches the binding from the destroyed views, and the references are then
        // cleared.
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are copied before afterInject, so that hook already sees title and
        // isFollowAll. Both run before super.onCreate.
        injectFragmentArguments_();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged for this fragment now that its view can be searched.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FollowMinimodConfirmDialog_.FragmentBuilder_ builder() {
        return new FollowMinimodConfirmDialog_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The close and OK views are found by id, and either may be null if the layout lacks it.
        View view_iv_close = hasViews.internalFindViewById(R.id.iv_close);
        View view_iv_ok = hasViews.internalFindViewById(R.id.iv_ok);
        if (view_iv_close!= null) {
            view_iv_close.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    FollowMinimodConfirmDialog_.this.onCloseClick();
                }

            });
        }
        if (view_iv_ok!= null) {
            view_iv_ok.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    FollowMinimodConfirmDialog_.this.onOkClick();
                }

            });
        }
        // binding is assigned only here, so it is null before the view exists.
        // initViewBaseFragment follows it.
        binding = ((DialogSignleConfirmBinding) viewDataBinding_);
        initViewBaseFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // A missing key leaves the field at its current value. On a new instance that is a
            // null title and false for isFollowAll.
            if (args_.containsKey(TITLE_ARG)) {
                title = args_.getString(TITLE_ARG);
            }
            if (args_.containsKey(IS_FOLLOW_ALL_ARG)) {
                // The boolean is read only when the key is present, so an absent key is not
                // silently read as false over an existing value.
                isFollowAll = args_.getBoolean(IS_FOLLOW_ALL_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FollowMinimodConfirmDialog_.FragmentBuilder_, FollowMinimodConfirmDialog>
    {


        @Override
        public FollowMinimodConfirmDialog build() {
            // The new instance receives the Bundle that the title and isFollowAll methods filled.
            FollowMinimodConfirmDialog_ fragment_ = new FollowMinimodConfirmDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FollowMinimodConfirmDialog_.FragmentBuilder_ title(String title) {
            // Stored under "title", matching TITLE_ARG.
            args.putString("title", title);
            return this;
        }

        public FollowMinimodConfirmDialog_.FragmentBuilder_ isFollowAll(boolean isFollowAll) {
            // Stored under "isFollowAll", matching IS_FOLLOW_ALL_ARG.
            args.putBoolean("isFollowAll", isFollowAll);
            return this;
        }

    }

}
