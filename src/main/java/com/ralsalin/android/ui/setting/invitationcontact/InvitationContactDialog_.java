/*
 * The concrete dialog that builder() creates. During onCreate it runs injection. If the parent
 * returns no view, it inflates dialog_invitation_contact with data binding. Once the view exists,
 * it wires the close, done and search-text callbacks to the parent's methods. Order matters:
 * onCreate registers this object on its own notifier, onViewCreated fires that notifier, and
 * onViewChanged sets binding before calling initViewBaseFragment last.
 */
package com.ralsalin.android.ui.setting.invitationcontact;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogInvitationContactBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InvitationContactDialog_ extends InvitationContactDialog
        implements HasViews, OnViewChangedListener {

    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped in only while init_ and super.onCreate run, so the
        // registration in init_ lands on this instance's notifier. The previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, and the wiring in
        // onViewChanged checks each result for null.
        return (T) (contentView_ == null ? null : contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Data binding inflation is used only when the parent supplies no view. It passes false
        // for attachToRoot because the returned view is handed back to the fragment rather than
        // added to container here.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_invitation_contact, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the view cleared, lookups return null until the next onCreateView.
        this.contentView_ = null;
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
        // Fires onViewChanged on this instance now that the view hierarchy exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static InvitationContactDialog_.FragmentBuilder_ builder() {
        return new InvitationContactDialog_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each view is looked up separately and wired only if it is present in the layout.
        View view_iv_close = hasViews.internalFindViewById(R.id.iv_close);
        View view_tv_done = hasViews.internalFindViewById(R.id.tv_done);
        if (view_iv_close != null) {
            view_iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InvitationContactDialog_.this.onCloseClick();
                }
            });
        }
        if (view_tv_done != null) {
            view_tv_done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InvitationContactDialog_.this.onOkClick();
                }
            });
        }
        TextView view_et_search = hasViews.internalFindViewById(R.id.et_search);
        if (view_et_search != null) {
            // Only afterTextChanged is forwarded, and the parent reads the text from the binding
            // rather than from s.
            view_et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    InvitationContactDialog_.this.afterTextChanged();
                }
            });
        }
        // binding is set before initViewBaseFragment runs, so anything invoked from there can
        // already use it.
        binding = ((DialogInvitationContactBinding) (viewDataBinding_));
        initViewBaseFragment();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, InvitationContactDialog> {

        @Override
        public InvitationContactDialog build() {
            // Building returns this subclass, so the wiring above is in place; args is the
            // builder's argument bundle.
            InvitationContactDialog_ fragment_ = new InvitationContactDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
