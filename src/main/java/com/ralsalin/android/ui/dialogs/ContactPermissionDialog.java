/*
 * Dialog that shows the contact permission message as its title, styled by TextSpannableUtils, and
 * tells a listener when the OK icon is tapped. The close icon only dismisses. No window sizing is
 * done here, so the window keeps its default size and background.
 */
package com.ralsalin.android.ui.dialogs;

import android.text.TextUtils;
import android.view.Window;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogContactPermissionBinding;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.utils.TextSpannableUtils;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;

@DataBound
@EFragment(R.layout.dialog_contact_permission)
public class ContactPermissionDialog extends BaseDialogFragment {

    @BindingObject
    DialogContactPermissionBinding binding;

    private ActionListener listener;

    public interface ActionListener {
        void onOkClick();
    }

    @Override
    public void afterView() {
        // Both the dialog and its window are checked, so a missing dialog or window simply skips
        // the title-bar removal.
        if (getDialog() != null && getDialog().getWindow() != null) {

            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        String title = getString(R.string.permission_contact);
        // An empty permission_contact string leaves the title as it is in the layout and skips the
        // styling.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
            if (!TextUtils.isEmpty("RALSALIN")) {
                // The styling is applied after setText, so TextSpannableUtils works on the new
                // title text.
                TextSpannableUtils.spannableSimple(binding.tvTitle, "RALSALIN");
            }
        }
    }

    public ContactPermissionDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Click(R.id.iv_close)
    void onCloseClick() {
        dismiss();
    }

    @Click(R.id.iv_ok)
    void onOkClick() {
        // The dialog is dismissed before the listener is called. Without a listener, OK behaves
        // like close.
        dismiss();
        if (listener != null) {
            listener.onOkClick();
        }
    }
}
