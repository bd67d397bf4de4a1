/*
 * Confirmation dialog for blocking a user. The title shows the full name of the user passed as an
 * argument, and the OK icon hands whatever was typed into the reason field to the listener. The
 * close icon and the cancel text both only dismiss the dialog. The window is sized and made
 * transparent in onStart, as in the other dialogs here.
 */
package com.ralsalin.android.ui.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogBlockUserBinding;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.utils.Utils;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.dialog_block_user)
public class BlockUserDialog extends BaseDialogFragment {

    @BindingObject
    DialogBlockUserBinding binding;

    /**
     * Filled from the fragment arguments during onCreate. afterView dereferences it, so the dialog
     * has to be built with a user.
     */
    @FragmentArg
    User user;

    private ActionListener listener;

    public interface ActionListener {
        void onOkClick(String reason);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // The dialog width is the screen width minus the sdp_60 margin, and its height wraps
            // the content.
            int width = Utils.getWidth(context);
            getDialog().getWindow().setLayout(width - context.getResources().getDimensionPixelOffset(R.dimen.sdp_60),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void afterView() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The block_user_name format string receives the user's full name as its argument.
        binding.tvTitle.setText(getString(R.string.block_user_name, user.getFullName()));
    }

    public BlockUserDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Both ids share one handler, so the close icon and the cancel text behave identically.
     */
    @Click({R.id.iv_close, R.id.tv_cancel})
    void onCloseClick() {
        dismiss();
    }

    @Click(R.id.iv_ok)
    void onOkClick() {
        // The reason field is not checked. An empty field still calls the listener, with an empty
        // string.
        dismiss();
        if (listener != null) {
            listener.onOkClick(binding.etReason.getText().toString());
        }
    }
}
