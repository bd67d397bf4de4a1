/*
 * Hosts the cart checkout flow as fragments stacked in root_view: a checkout fragment, then a
 * payment fragment, and finally the order detail screen once payment finishes. The order,
 * shippingAddress and fromOrderList extras are read into fields. afterView creates the presenter,
 * whose onCreate calls back into initUI to choose the first fragment. Both fragments get the
 * presenter as their GetItemActionListener, and the presenter forwards their events back to this
 * activity.
 */
package com.ralsalin.android.ui.cart.proceedcart;

import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityProceedCartsBinding;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutFragment_;
import com.ralsalin.android.ui.cart.proceedcart.payment.PaymentFragment;
import com.ralsalin.android.ui.cart.proceedcart.payment.PaymentFragment_;
import com.ralsalin.android.ui.myorder.orderdetail.OrderDetailActivity_;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@DataBound
@EActivity(R.layout.activity_proceed_carts)
public class ProceedCartsActivity extends BaseActivity
        implements ProceedCartsContract.View {

    @BindingObject
    ActivityProceedCartsBinding binding;
    private ProceedCartsContract.Presenter presenter;
    private FragmentManager fragmentManager;

    /**
     * Passed to the payment fragment; it stays null when the extra is absent.
     */
    @Extra
    Order order;
    @Extra
    ShippingAddress shippingAddress;
    @Extra
    boolean fromOrderList;

    @Override
    public void afterView() {
        fragmentManager = getSupportFragmentManager();
        presenter = new ProceedCartsPresenter();
        presenter.onCreate(this, this);
    }

    @Override
    public void initUI() {
        // When started from the order list, the checkout step is skipped. Payment opens at once
        // with the same address as default and chosen, without verification and without a back
        // stack entry.
        if(fromOrderList){
            openContinuePaymentMethod(shippingAddress,
               shippingAddress, false, false);
        } else {
            // The checkout fragment is put on the back stack, so onBackPressed counts it as the
            // first entry.
            fragmentManager
                    .beginTransaction()
                    .add(R.id.root_view,
                            CheckoutFragment_.builder().build()
                                    .setListener(((GetItemActionListener) presenter)),
                            "CheckoutFragment_")
                    .addToBackStack("CheckoutFragment_")
                    .commit();
        }
    }

    @Override
    public void openContinuePaymentMethod(ShippingAddress defaultShippingAddress,
                                          ShippingAddress chosenShippingAddress,
                                          boolean showVerify,
                                          boolean addToBackStack) {
        // showVerify becomes the fragment's fromCheckOut argument.
        PaymentFragment paymentFragment = PaymentFragment_.builder()
                .addressDefault(defaultShippingAddress)
                .fromCheckOut(showVerify)
                .addressSecond(chosenShippingAddress)
                .order(order)
                .build()
                .setListener((GetItemActionListener) presenter);
        // Only fragments added with addToBackStack can be popped by back. The payment screen
        // opened directly from the order list is not on the stack, so with zero entries back
        // finishes the activity.
        if (addToBackStack) {
            fragmentManager
                    .beginTransaction()
                    .add(R.id.root_view,
                            paymentFragment,
                            "PaymentFragment_")
                    .addToBackStack("PaymentFragment_")
                    .commit();
        } else {
            fragmentManager
                    .beginTransaction()
                    .add(R.id.root_view,
                            paymentFragment,
                            "PaymentFragment_")
                    .commit();
        }
    }

    @Override
    public void onFinishPayment(Order order) {
        // The finished order is broadcast under this action, its detail screen is opened marked as
        // new, and this screen then closes with RESULT_OK carrying the same intent.
        Intent intent = new Intent("br_open_ordersartpot");
        intent.putExtra("Order", order);
        sendBroadcast(intent);
        OrderDetailActivity_.intent(this)
                .orderExtra(order)
                .isNew(true)
                .start();
        finishScreen(RESULT_OK, intent);
    }

    @Override
    public void onBackPressed() {
        // With one entry or none, popping would leave an empty container, so the activity closes.
        // After checkout and then payment there are 2 entries: the first back pops payment and the
        // second closes the screen.
        if(fragmentManager.getBackStackEntryCount() <= 1){
            finish();
        } else {
            fragmentManager.popBackStack();
        }
    }

}
