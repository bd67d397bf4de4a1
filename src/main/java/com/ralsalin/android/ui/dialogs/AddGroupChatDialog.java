/*
 * Shows a dialog that asks for a group chat name and hands it to a listener when the OK icon is
 * tapped, but only if the name field is not empty. onStart sizes the window, and afterView removes
 * the title bar. setListener returns the dialog itself so it can be chained where the dialog is
 * created.
 */
package com.ralsalin.android.ui.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogAddGroupChatBinding;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.utils.Utils;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;

@DataBound
@EFragment(R.layout.dialog_add_group_chat)
public class AddGroupChatDialog extends BaseDialogFragment {

    @BindingObject
    DialogAddGroupChatBinding binding;

    private ActionListener listener;

    public interface ActionListener {
        void onOkClick(String groupName);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // The window is the screen width minus the sdp_60 margin, with its height wrapping the
            // content. For example, a 1080 px screen with a 120 px offset gives a 960 px wide
            // dialog.
            int width = Utils.getWidth(context);
            getDialog().getWindow().setLayout(width - context.getResources().getDimensionPixelOffset(R.dimen.sdp_60),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background leaves only the layout's own background visible.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void afterView() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    public AddGroupChatDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    @AfterInject
    void afterInject() {

    }

    @Click(R.id.iv_close)
    void onCloseClick() {
        dismiss();
    }

    @Click(R.id.iv_ok)
    void onOkClick() {
        // TextUtils.isEmpty checks length only. An empty field keeps the dialog open and calls no
        // listener, while a field holding only spaces is still accepted.
        if (!TextUtils.isEmpty(binding.etGroupName.getText().toString())) {
            // The dialog is dismissed first and the listener is notified afterwards. The text is
            // read again from the field for the callback.
            dismiss();
            if (listener != null) {
                listener.onOkClick(binding.etGroupName.getText().toString());
            }
        }
    }
}
