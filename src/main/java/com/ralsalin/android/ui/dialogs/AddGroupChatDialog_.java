/*
 * Concrete subclass of AddGroupChatDialog that inflates dialog_add_group_chat through data
 * binding, fills the binding field and attaches the close and OK click handlers. onCreate makes
 * this instance's notifier current while init_ registers the fragment as a view-change listener
 * and runs afterInject. Later, onViewCreated fires that notifier, which calls onViewChanged to
 * wire the views. builder() produces instances whose arguments come from the builder's Bundle.
 */
package com.ralsalin.android.ui.dialogs;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogAddGroupChatBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddGroupChatDialog_
    extends AddGroupChatDialog
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    /**
     * Collects the listeners registered during onCreate and fires them once the fragment's view
     * exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in init_ goes to whichever notifier is current. Swapping
        // in onViewChangedNotifier_ here makes the registration land on this instance. Restoring
        // previousNotifier after super.onCreate leaves the shared slot as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView has run and after onDestroyView, so no views are found
        // outside that window.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the superclass is used as is. Only when it is null is the layout
        // inflated through data binding, and only then is viewDataBinding_ set.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment machinery adds the returned view to the
            // container itself.
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_add_group_chat, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the references lets internalFindViewById return null again. unbind detaches the
        // binding from the destroyed views.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged on every listener registered in init_, here this fragment, now that
        // contentView_ can be searched.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static AddGroupChatDialog_.FragmentBuilder_ builder() {
        return new AddGroupChatDialog_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null when the id is absent, and that view then simply gets no click
        // handler.
        View view_iv_close = hasViews.internalFindViewById(R.id.iv_close);
        View view_iv_ok = hasViews.internalFindViewById(R.id.iv_ok);
        if (view_iv_close!= null) {
            view_iv_close.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AddGroupChatDialog_.this.onCloseClick();
                }

            });
        }
        if (view_iv_ok!= null) {
            view_iv_ok.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AddGroupChatDialog_.this.onOkClick();
                }

            });
        }
        // binding is only assigned here, so it stays null until the view has been created.
        // initViewBaseFragment runs last, after binding is set.
        binding = ((DialogAddGroupChatBinding) viewDataBinding_);
        initViewBaseFragment();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, AddGroupChatDialog>
    {


        @Override
        public AddGroupChatDialog build() {
            // The new fragment receives the arguments Bundle collected by the builder.
            AddGroupChatDialog_ fragment_ = new AddGroupChatDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
