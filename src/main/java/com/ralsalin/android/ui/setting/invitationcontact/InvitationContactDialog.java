/*
 * Shows the invitation list in a dialog that cannot be cancelled, sized from the screen less fixed
 * margins. afterView creates the presenter and passes it this view and the injected interactor.
 * The presenter then calls initUI with its user list and calls notifyDataChanged as data arrives.
 * Search text changes feed the adapter's filter. The done button dismisses the dialog and then
 * notifies the optional ActionListener.
 */
package com.ralsalin.android.ui.setting.invitationcontact;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.DialogInvitationContactBinding;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.utils.Utils;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;

@DataBound
@EFragment(R.layout.dialog_invitation_contact)
public class InvitationContactDialog extends BaseDialogFragment implements InvitationContactContract.View {

    /**
     * Assigned by the subclass once the view exists and is null before that, so it must not be
     * used before afterView.
     */
    @BindingObject
    DialogInvitationContactBinding binding;

    @Inject
    InvitationContactContract.Interactor interactor;

    private ActionListener listener;
    private InvitationContactAdapter adapter;
    private InvitationContactContract.Presenter presenter;

    public interface ActionListener {
        void onOkClick();
    }

    /**
     * Runs before any view exists, so interactor is ready by the time afterView builds the
     * presenter.
     */
    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized only when the fragment is showing as a dialog.
        if (getDialog() != null) {
            int width = Utils.getWidth(context);
            int height = Utils.getHeight(context);
            // Width and height are the screen size minus the two dimension offsets. For example, a
            // 1080 by 1920 screen with offsets of 120 and 300 pixels gives a 960 by 1620 window.
            getDialog().getWindow().setLayout(width - context.getResources().getDimensionPixelOffset(R.dimen.sdp_60),
                    height - context.getResources().getDimensionPixelOffset(R.dimen.sdp_150));
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void afterView() {
        setCancelable(false);
        // This is recorded as soon as the view is ready, before any contact has loaded.
        AppConfigHelper.getInstance(context).setIsFirstInvitation();

        KeyboardUtils.setupKeyBoard(binding.rootView);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // A new presenter is created each time the view is set up. Its onCreate starts loading
        // contacts immediately.
        presenter = new InvitationContactPresenter();
        presenter.onCreate(this, interactor, context);
    }

    @Override
    public void initUI(List<User> users) {
        // The cast requires the presenter to implement the adapter's ActionListener, which
        // InvitationContactPresenter does.
        adapter = new InvitationContactAdapter(users, (InvitationContactAdapter.ActionListener) presenter);
        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
        // The empty view is shown whenever the current count is zero, and that count follows any
        // active search filter.
        binding.includeEmptyView.flEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @AfterTextChange(R.id.et_search)
    void afterTextChanged() {
        // Filtering completes asynchronously, and the adapter swaps its rows when the results
        // arrive. The adapter must already exist, so initUI has to have run first.
        adapter.getFilter().filter(binding.includeSearchView.etSearch.getText().toString());
    }

    /**
     * Returns this so the call can be chained.
     */
    public InvitationContactDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Click(R.id.iv_close)
    void onCloseClick() {
        dismiss();
    }

    @Click(R.id.tv_done)
    void onOkClick() {
        // The dialog is dismissed before the listener runs, and only this button calls it; closing
        // with iv_close skips the listener.
        dismiss();
        if (listener != null) listener.onOkClick();
    }

}
