/*
 * Shows, in a dialog, the tax owed on the cart that the given CartItem belongs to. The dialog is
 * the screen width less a margin, on a transparent background. afterView sums the tax share of
 * each taxed item and formats it next to the last tax rate it saw. Both buttons only dismiss the
 * dialog.
 */
package com.ralsalin.android.ui.cart.proceedcart.checkout;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogConfirmTipFeeBinding;
import com.ralsalin.android.dto.CardAddsOn;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment(R.layout.dialog_confirm_tip_fee)
@DataBound
public class ConfirmTipAndFeeDialog extends BaseDialogFragment {
    /**
     * Set through the builder. Its cart supplies the items that are totalled.
     */
    @FragmentArg
    CartItem cartItem;

    @BindingObject
    DialogConfirmTipFeeBinding binding;

    @AfterInject
    void afterInject() {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // The width is Utils.getWidth less the sdp_60 dimension, and the height wraps the
            // content.
            int width = Utils.getWidth(context);
            getDialog().getWindow().setLayout(width - context.getResources().getDimensionPixelOffset(R.dimen.sdp_60), ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void afterView() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        double total = 0;
        double taxRate = 0;
        // Order items are used when present, otherwise cart items. With a null cartItem, both
        // total and rate stay 0.
        if (cartItem != null) {
            List<CartItem> cartItems = new ArrayList<>();
            if (!CollectionUtils.isEmpty(cartItem.getCart().getOrderItems()))
                cartItems.addAll(cartItem.getCart().getOrderItems());
            else if (!CollectionUtils.isEmpty(cartItem.getCart().getCartItems()))
                cartItems.addAll(cartItem.getCart().getCartItems());
            // Inside the loop, cartItem names each listed item and hides the field.
            for (CartItem cartItem : cartItems) {
                double amount = cartItem.getQuantity() * cartItem.getPost().getPrice();
                for (CardAddsOn addsOn : cartItem.getCardAddsOns()) {
                    addsOn.getPostAddon().getPrice();
                }
                // Tax is a percentage of quantity times price, so 2 × 10.0 at tax 8 adds 1.6 to
                // total. taxRate ends as the rate of the last taxed item.
                if (cartItem.getPost().isEnableTax()) {
                    taxRate = cartItem.getPost().getTax();
                    total += cartItem.getPost().getTax() * amount / 100;
                }
            }
        }
        binding.tvContent.setText(getString(R.string.tax_show_dialog) + " (" + Utils.formatNumberMoneyTax(taxRate) + "%): " + Utils.formatPrice(total));
    }

    @Click(R.id.ivClose)
    void onCloseClick() {
        dismiss();
    }

    @Click(R.id.tvOk)
    void onOkClick() {
        dismiss();
    }
}
