/*
 * Concrete subclass of ContactPermissionDialog that inflates dialog_contact_permission through
 * data binding and wires the close and OK icons. It reads no arguments and runs no afterInject
 * step, so init_ only registers the fragment with its own notifier. That notifier is made current
 * for the duration of onCreate. onViewCreated fires it so onViewChanged can attach the handlers
 * and assign binding. builder() yields instances carrying the builder's Bundle as arguments.
 */
package com.ralsalin.android.ui.dialogs;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogContactPermissionBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ContactPermissionDialog_
    extends ContactPermissionDialog
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    /**
     * Holds this fragment as its only registered listener, added in init_, until onViewCreated
     * fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The registration in init_ goes to the current notifier, so this instance's notifier is
        // swapped in first. The previous one is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null whenever contentView_ is unset, so view lookups before creation or after
        // destruction find nothing.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to data-binding inflation only when the superclass returns no view.
        // viewDataBinding_ is set only on that path.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the returned view is attached by the fragment
            // machinery.
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_contact_permission, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // unbind releases the binding from the old views. The fields are then nulled for the next
        // view cycle.
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Registration alone: this dialog has no arguments to inject and no afterInject hook to
        // call.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on this fragment now that the content view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ContactPermissionDialog_.FragmentBuilder_ builder() {
        return new ContactPermissionDialog_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_iv_close = hasViews.internalFindViewById(R.id.iv_close);
        View view_iv_ok = hasViews.internalFindViewById(R.id.iv_ok);
        // A null lookup result, meaning the id is not in the layout, just leaves that view without
        // a handler.
        if (view_iv_close!= null) {
            view_iv_close.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ContactPermissionDialog_.this.onCloseClick();
                }

            });
        }
        if (view_iv_ok!= null) {
            view_iv_ok.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ContactPermissionDialog_.this.onOkClick();
                }

            });
        }
        // binding is null until this point, and initViewBaseFragment runs only after it is
        // assigned.
        binding = ((DialogContactPermissionBinding) viewDataBinding_);
        initViewBaseFragment();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ContactPermissionDialog_.FragmentBuilder_, ContactPermissionDialog>
    {


        @Override
        public ContactPermissionDialog build() {
            // The instance takes the builder's Bundle as its arguments, which is empty unless the
            // base builder added entries.
            ContactPermissionDialog_ fragment_ = new ContactPermissionDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
