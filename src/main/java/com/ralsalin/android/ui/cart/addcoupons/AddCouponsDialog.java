/*
 * A dialog fragment with a text field whose content is read as an integer, plus a close button and
 * an OK button. onStart sizes the window to the screen width less a fixed margin and gives it a
 * transparent background. afterView removes the title bar. OK parses the entered text, dismisses
 * the dialog and then passes the number to the listener set through setListener.
 */
package com.ralsalin.android.ui.cart.addcoupons;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogAddCouponsBinding;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.utils.Utils;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;

@DataBound
@EFragment(R.layout.dialog_add_coupons)
public class AddCouponsDialog extends BaseDialogFragment {

    public interface ActionListener {
        void onOkClick(int quantity);
    }

    @BindingObject
    DialogAddCouponsBinding binding;

    private ActionListener listener;

    @Override
    public void onStart() {
        super.onStart();
        // The window is resized only once a dialog exists; without one, onStart stops after
        // calling super.
        if (getDialog() == null) return;

        int parentWidth = Utils.getWidth(context);
        // For example, a 1080 px wide screen with a 120 px margin gives a 960 px wide window whose
        // height fits its content.
        int padding = context.getResources().getDimensionPixelOffset(R.dimen.sdp_60);
        getDialog().getWindow().setLayout(parentWidth - padding, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    @Override
    public void afterView() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Returns this so the call can be chained; without a listener, OK still dismisses the dialog
     * but reports nothing.
     */
    public AddCouponsDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Click(R.id.iv_close)
    void onCloseClick() {
        dismiss();
    }

    @Click(R.id.iv_ok)
    void onOkClick() {
        // An empty field makes OK do nothing: the dialog stays open and the listener is not
        // called.
        if (TextUtils.isEmpty(binding.etQuantity.getText().toString())) return;

        int code = Integer.parseInt(binding.etQuantity.getText().toString());
        // dismiss runs before the listener, so the dialog is already closing when the listener
        // receives the number.
        dismiss();
        if (listener != null) {
            listener.onOkClick(code);
        }
    }
}
