/*
 * Shows the cash checkout screen: a list of cart items headed by a note row, grouped under sticky
 * seller headers, with a total and a place-order button. Launch extras and the injected interactor
 * are passed to a presenter created in afterView. The presenter then drives the screen through the
 * View callbacks such as initUI, updateTotalCarts and notifyData. The screen finishes with
 * RESULT_OK and the order under "OrderInvoice" when openOrderDetails is called, or with the
 * continue-shopping result code.
 */
package com.ralsalin.android.ui.cart.proceedcart.cash;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.databinding.ActivityCashBinding;
import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.utils.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@EActivity(R.layout.activity_cash)
@DataBound
public class CashActivity extends BaseActivity implements CashContract.View {
    /**
     * Assigned by CashActivity_ in onViewChanged, after the content view is set, so it is null
     * until then; any View callback that touches it must run after that.
     */
    @BindingObject
    ActivityCashBinding binding;

    /**
     * Launch extras. Each keeps its default (null or false) when the launching intent lacks its
     * key, and all are forwarded unchanged to the presenter.
     */
    @Extra
    Payment payment;
    @Extra
    ShippingAddress addressDefault;
    @Extra
    ShippingAddress addressSecond;
    @Extra
    boolean isSave;
    @Extra
    String cardIdOrToken;
    @Extra
    boolean hasCard;
    @Extra
    Order order;

    /**
     * Filled through the application component in afterInject, which runs before afterView builds
     * the presenter.
     */
    @Inject
    CashContract.Interactor interactor;

    private CashContract.Presenter presenter;

    private CashAdapter adapter;

    /**
     * Called from CashActivity_.init_ before super.onCreate, so the interactor is set before the
     * view exists.
     */
    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void afterView() {
        // A new presenter is made on each call; the activity is passed both as the View and as the
        // Context.
        presenter = new CashPresenter();
        presenter.onCreate(this, interactor,
                this,
                payment, order, addressDefault, addressSecond, isSave, cardIdOrToken, hasCard,
                getSupportFragmentManager());
    }

    /**
     * Builds the list from the presenter's items; notifyData uses the adapter created here, so it
     * must not run before this.
     */
    @Override
    public void initUI(List<CartItem> carts, Payment payment) {
        KeyboardUtils.setupKeyBoard(binding.rootView);
        binding.bottomCart.tvPayment.setText(R.string.place_order);
        adapter = new CashAdapter(carts, payment);

        binding.rvAddress.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAddress.setAdapter(adapter);
        // The decoration reads header ids from the same adapter, so rows from one seller share a
        // sticky header.
        binding.rvAddress.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));
    }

    @Override
    public void setHeaderTitle(String title) {
        binding.headerBar.tvHeader.setText(title);
    }

    /**
     * For each cart, sums quantity times post price plus tax price over its items, using
     * orderItems when non-empty and cartItems otherwise; items with no post add nothing. For
     * example, two of a 5.00 post with 1.00 tax give a subtotal of 11.00. A null or empty list
     * leaves the total at 0.
     */
    @Override
    public void updateTotalCarts(List<Cart> carts) {
        double total = 0;
        if (!CollectionUtils.isEmpty(carts)) {
            for (Cart cart : carts) {
                double totalItems = 0;
                List<CartItem> cartItems = new ArrayList<>();
                if (!CollectionUtils.isEmpty(cart.getOrderItems())) {
                    cartItems.addAll(cart.getOrderItems());

                } else if (!CollectionUtils.isEmpty(cart.getCartItems())) {
                    cartItems.addAll(cart.getCartItems());
                }

                if (!CollectionUtils.isEmpty(cartItems)) {
                    for (CartItem cartItem : cartItems) {
                        if (cartItem.getPost() != null) {
                            totalItems += (cartItem.getQuantity() * cartItem.getPost().getPrice() + cartItem.getTaxPrice());
                        }
                    }
                }
                double totalDeliveryFee;
                // Adds the delivery option price multiplied by the cart subtotal.
                totalDeliveryFee = cart.getDeliveryOption().getPrice() * totalItems;
                total += (totalItems + totalDeliveryFee);
            }
        }

        // The sum over all carts is shown in the bottom bar through the price helper.
        BindingAdapterHelper.setPrice(binding.bottomCart.tvTotal, total);
    }

    @Override
    public void notifyData() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Hands the order back to the launching screen as the result and closes this one.
     */
    @Override
    public void openOrderDetails(Order order) {
        Intent intent = new Intent();
        intent.putExtra("OrderInvoice", order);
        finishScreen(Activity.RESULT_OK, intent);
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

    @Click(R.id.btn_continue_shopping)
    void onContinueShoppingClicked() {
        // Result code from CashContract.View, so the caller can tell this exit from a plain back.
        finishScreen(RESULT_CASH_CONTINUE_SHOPPING);
    }

    @Click(R.id.btn_payment)
    void onPlaceOrderClicked() {
        // The presenter performs the order and payment calls and picks the next step.
        presenter.onPlaceOrder();
    }
}
