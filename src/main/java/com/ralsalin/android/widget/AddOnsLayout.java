package com.ralsalin.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.AddOn;
import com.ralsalin.android.dto.CardAddsOn;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.utils.Utils;

import java.util.List;

/**
 * Lists the add-ons chosen for a cart or order item, one row each ("name  +$price"), followed by
 * an edit link that the caller shows and wires when the add-ons can be changed.
 */
public class AddOnsLayout extends LinearLayout {

    private final LinearLayout rows;
    private final TextView edit;

    public AddOnsLayout(Context context) {
        this(context, null);
    }

    public AddOnsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        edit = new TextView(context);
        edit.setText(R.string.edit);
        edit.setGravity(Gravity.END);
        edit.setVisibility(View.GONE);
        addView(edit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The edit link under the rows (hidden until the caller shows it).
     */
    public TextView getEdit() {
        return edit;
    }

    /**
     * Shows the add-ons of the item: those in the cart, else those of the order.
     */
    public void updateCartItem(CartItem cartItem) {
        rows.removeAllViews();
        if (cartItem == null) {
            return;
        }
        List<?> addOns = cartItem.getCardAddsOns();
        if (addOns == null || addOns.isEmpty()) {
            addOns = cartItem.getOrderAddons();
        }
        if (addOns == null) {
            return;
        }
        for (Object item : addOns) {
            AddOn addOn = null;
            if (item instanceof CardAddsOn) {
                addOn = ((CardAddsOn) item).getPostAddon();
            } else if (item instanceof AddOn) {
                addOn = (AddOn) item;
            }
            if (addOn != null) {
                rows.addView(row(addOn.getName(), addOn.getPrice()));
            }
        }
    }

    private View row(String name, double price) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        TextView nameView = new TextView(getContext());
        nameView.setText(name);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        row.addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView priceView = new TextView(getContext());
        priceView.setText("+" + Utils.formatPrice(getContext(), price));
        priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        row.addView(priceView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return row;
    }
}
