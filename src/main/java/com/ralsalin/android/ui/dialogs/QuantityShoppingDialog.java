/*
 * Shows an untitled dialog where the user edits an integer quantity that starts from the quantity
 * argument, and hands the entered number to an ActionListener when OK is tapped. The listener is
 * attached through the chained setListener before showing. Without a listener, OK still closes the
 * dialog but the value is passed to nobody.
 */
package com.ralsalin.android.ui.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogQuantityShoppingBinding;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.utils.Utils;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.dialog_quantity_shopping)
public class QuantityShoppingDialog extends BaseDialogFragment {

    @BindingObject
    DialogQuantityShoppingBinding binding;

    @FragmentArg
    int quantity;
    /**
     * Kept only in this field and not in the arguments bundle, so a recreated instance starts with
     * null here.
     */
    private ActionListener listener;

    @Override
    public void onStart() {
        super.onStart();
        if (null != getDialog()) {
            int width = Utils.getWidth(context);
            // Width is the value from Utils.getWidth minus the sdp_60 dimension, for example 1080
            // − 120 = 960 px, and the height wraps the content.
            getDialog().getWindow().setLayout(width - context.getResources().getDimensionPixelOffset(R.dimen.sdp_60), ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void afterView() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        binding.etQuantity.setText(String.valueOf(quantity));
        // Puts the cursor after the last digit: a quantity of 25 becomes "25" with the selection
        // at index 2.
        binding.etQuantity.setSelection(binding.etQuantity.getText().toString().length());
    }

    public QuantityShoppingDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Click(R.id.iv_close)
    void onCloseClick() {
        dismiss();
    }

    @Click(R.id.iv_ok)
    void onOkClick() {
        // Empty text does nothing and the dialog stays open. Otherwise parseInt reads the value,
        // and text outside the int range throws before dismiss is reached.
        if (!TextUtils.isEmpty(binding.etQuantity.getText().toString())) {
            int quantity = Integer.parseInt(binding.etQuantity.getText().toString());
            dismiss();
            if (null != listener) {
                listener.onOkClick(quantity);
            }
        }
    }

    public interface ActionListener {
        void onOkClick(int quantity);
    }
}
