/*
 * Concrete subclass of BlockUserDialog that inflates dialog_block_user through data binding,
 * copies the user argument into its field and wires the close, cancel and OK views. During
 * onCreate it registers itself with its own notifier and injects the arguments before the
 * superclass runs. onViewCreated then fires the notifier, which calls onViewChanged to attach
 * handlers and set binding. FragmentBuilder_ stores the user in the arguments Bundle under the
 * same key that injection reads.
 */
package com.ralsalin.android.ui.dialogs;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogBlockUserBinding;
import com.ralsalin.android.dto.User;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BlockUserDialog_
    extends BlockUserDialog
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle key shared by injectFragmentArguments_ and the builder's user method, which writes
     * the same literal "user".
     */
    public final static String USER_ARG = "user";
    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this instance's notifier current routes the registration in init_ to it. The
        // previous notifier is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null while no content view exists, before creation and after destruction.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The data-binding inflation is used only when the superclass supplies no view, and only
        // that path sets viewDataBinding_.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_block_user, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // unbind releases the binding from the destroyed views. Both references are then cleared
        // so lookups return null.
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are injected inside onCreate, before super.onCreate, so user is already set
        // when the view callbacks later call afterView.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged for this fragment once the content view can be searched.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static BlockUserDialog_.FragmentBuilder_ builder() {
        return new BlockUserDialog_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_iv_close = hasViews.internalFindViewById(R.id.iv_close);
        // tv_cancel is looked up separately, but it is routed to the same onCloseClick as
        // iv_close.
        View view_tv_cancel = hasViews.internalFindViewById(R.id.tv_cancel);
        View view_iv_ok = hasViews.internalFindViewById(R.id.iv_ok);
        if (view_iv_close!= null) {
            view_iv_close.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BlockUserDialog_.this.onCloseClick();
                }

            });
        }
        if (view_tv_cancel!= null) {
            view_tv_cancel.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BlockUserDialog_.this.onCloseClick();
                }

            });
        }
        if (view_iv_ok!= null) {
            view_iv_ok.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BlockUserDialog_.this.onOkClick();
                }

            });
        }
        // binding becomes non-null only from this point, and initViewBaseFragment runs after it.
        binding = ((DialogBlockUserBinding) viewDataBinding_);
        initViewBaseFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // With no arguments, or without the user key, the field keeps its previous value, which is
        // null for a new instance.
        if (args_!= null) {
            if (args_.containsKey(USER_ARG)) {
                // The stored Parcelable is read back and cast to User.
                user = ((User) args_.getParcelable(USER_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<BlockUserDialog_.FragmentBuilder_, BlockUserDialog>
    {


        @Override
        public BlockUserDialog build() {
            // The new instance receives the Bundle filled by the builder's methods.
            BlockUserDialog_ fragment_ = new BlockUserDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public BlockUserDialog_.FragmentBuilder_ user(User user) {
            // Stored as a Parcelable under "user", the key that USER_ARG reads back.
            args.putParcelable("user", user);
            return this;
        }

    }

}
