/*
 * Hosts the checkout screen. Once its view is ready it registers on EventBus, masks the payment
 * button, creates a CheckoutPresenter and hands it this view and the injected interactor. The
 * presenter then calls back into initUI, the notify methods, updateTotalCarts and the open
 * methods. The open methods either launch activities for a result or forward to the
 * GetItemActionListener supplied through setListener. Activity results and payment-update bus
 * events are both routed back to the presenter, and the same presenter object also serves as the
 * adapter's ActionListener.
 */
package com.ralsalin.android.ui.cart.proceedcart.checkout;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.FragmentCheckoutBinding;
import com.ralsalin.android.dto.CardAddsOn;
import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.CreditCard;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.cart.proceedcart.GetItemActionListener;
import com.ralsalin.android.ui.cart.proceedcart.addcard.AddCardActivity_;
import com.ralsalin.android.ui.cart.proceedcart.deliveries.DeliveriesActivity_;
import com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress.SelectShippingAddressActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.utils.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.ralsalin.android.utils.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@DataBound
@EFragment(R.layout.fragment_checkout)
public class CheckoutFragment extends BaseFragment implements CheckoutContract.View {

    @BindingObject
    FragmentCheckoutBinding binding;
    @Inject
    CheckoutContract.Interactor interactor;
    private CheckoutContract.Presenter presenter;
    private CheckoutAdapter adapter;
    private GetItemActionListener listener;

    @AfterInject
    void afterInject() {
        // Fills the injected interactor field, which afterView later hands to the presenter.
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void afterView() {
        // register bus event
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // show the payment mask until payment is enabled
        binding.bottomCart.viewPaymentMask.setVisibility(View.VISIBLE);
        // setup keyboard for all view parent
        KeyboardUtils.setupKeyBoard(binding.rootView);
        binding.headerBar.tvHeader.setText(R.string.checkout);
        // The presenter must exist before initUI runs, because initUI casts it to the adapter's
        // ActionListener.
        presenter = new CheckoutPresenter();
        presenter.onCreate(this, context, interactor, getChildFragmentManager());
    }

    @Override
    public void initUI(List<CartItem> cartItems,
                       List<Cart> carts,
                       List<ShippingAddress> shippingAddresses,
                       List<Payment> payments,
                       List<CreditCard> creditCards,
                       CreditCard creditCard,
                       ShippingAddress addressDefault,
                       ShippingAddress addressSecond) {
        adapter = new CheckoutAdapter(cartItems,
                carts,
                shippingAddresses,
                payments,
                creditCards,
                creditCard,
                addressDefault,
                addressSecond,
                (CheckoutAdapter.ActionListener) presenter);
        // The decoration asks the adapter for header ids and header holders to draw a sticky
        // seller header above each group of items.
        StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(adapter);
        binding.rvCheckout.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCheckout.setAdapter(adapter);
        binding.rvCheckout.addItemDecoration(headersDecoration);
        StickyRecyclerHeadersTouchListener touchListener =
                new StickyRecyclerHeadersTouchListener(binding.rvCheckout,
                        headersDecoration);
        touchListener.setOnHeaderClickListener(new StickyRecyclerHeadersTouchListener.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(View header, int position, long headerId) {
                for (CartItem cartItem : cartItems) {
                    if (headerId > -1 && String.valueOf(headerId).equals(cartItem.getSeller().getId())) {
                        break;
                    }
                }
            }
        });
        binding.rvCheckout.addOnItemTouchListener(touchListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregister bus event
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onEnableCashButton(boolean paypal, ShippingAddress addressDefault) {
        // The mask stays visible unless PayPal is chosen and the default address is available.
        binding.bottomCart.viewPaymentMask.setVisibility(paypal && addressDefault.isAvailable()
                ? View.GONE
                : View.VISIBLE);
    }

    /**
     * Forwards activity results to the presenter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on so the presenter can match it against the RESULTS_ request codes.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void notifyData() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyDataAddress() {
        adapter.notifyDataAddress();
    }

    @Override
    public void notifyDataPayments() {
        adapter.notifyDataPayments();
    }

    @Override
    public void updateTotalCarts(List<Cart> carts) {
        // Sums the money across all carts. For each item with a post, the subtotal is quantity ×
        // price, the add-on prices are added, and a tax percentage of the subtotal is added when
        // tax is enabled. Each cart then adds its delivery price. Example: quantity 2 at 10 with
        // 5% tax and one add-on at 3 gives 20 + 1 + 3 = 24, and a delivery of 4 makes 28.
        double total = 0;
        if (!CollectionUtils.isEmpty(carts)) {
            for (Cart cart : carts) {
                double cartTotal = 0;
                if (!CollectionUtils.isEmpty(cart.getCartItems())) {
                    for (CartItem cartItem : cart.getCartItems()) {
                        // Items without a post add nothing, and their add-ons are skipped along
                        // with them.
                        if (cartItem.getPost() != null) {
                            double subTotal = cartItem.getQuantity() * cartItem.getPost().getPrice();
                            double fee = 0;
                            for (CardAddsOn cardAddsOn : cartItem.getCardAddsOns()) {
                                fee += cardAddsOn.getPostAddon().getPrice();
                            }
                            double tax = cartItem.getPost().isEnableTax()
                                    ? cartItem.getPost().getTax() * subTotal / 100.0
                                    : 0;
                            cartTotal = cartTotal + subTotal + tax + fee;
                        }
                    }
                }
                // The delivery price is added for every cart, even one with no items, so
                // getDeliveryOption must be non-null.
                total = total + cartTotal + cart.getDeliveryOption().getPrice();
            }
        }
        BindingAdapterHelper.setPrice(binding.bottomCart.tvTotal, total);
    }

    @Override
    public void openShippingAddressScreen(ShippingAddress shippingAddress,
                                          ShippingAddress addressSecond,
                                          boolean isDefault) {
        // The shippingAddress argument is sent as the default address; the result returns under
        // RESULTS_SHIPPING_ADDRESS.
        SelectShippingAddressActivity_.intent(this)
                .addressDefault(shippingAddress)
                .addressSecond(addressSecond)
                .isDefault(isDefault)
                .startForResult(RESULTS_SHIPPING_ADDRESS);
    }

    @Override
    public void openDeliveryScreen(CartItem cartItem) {
        DeliveriesActivity_.intent(this).cart(cartItem.getCart()).startForResult(RESULTS_DELIVERY);
    }

    @Override
    public void openContinuePaymentMethod(ShippingAddress addressDefault, ShippingAddress addressSecond) {
        // If no host listener has been set, the request is dropped without any effect.
        if (listener != null) {
            listener.openContinuePaymentMethod(addressDefault, addressSecond, true);
        }
    }

    @Override
    public void openOrderDetails(Order order) {
        if (listener != null) {
            listener.onFinishPayment(order);
        }
    }

    @Override
    public void openEditCards(ShippingAddress addressDefault,
                              ShippingAddress addressSecond,
                              Payment payment,
                              CreditCard creditCard) {
        AddCardActivity_.intent(this)
                .addressDefault(addressDefault)
                .addressSecond(addressSecond)
                .payment(payment)
                .fromCheckOut(true)
                .creditCard(creditCard)
                .startForResult(RESULTS_ADD_CARD);
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

    @Click(R.id.root_view)
    void onRootViewClicked() {

    }

    @Click(R.id.btn_payment)
    void onContinueClicked() {
        presenter.onContinuePaymentMethod();
    }

    /**
     * Returns this so the host can chain the call onto fragment creation.
     */
    public CheckoutFragment setListener(GetItemActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Subscriber of payment update events from [EventBus].
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Bus bus) {
        // Only events keyed "key_update_payment" that carry a payment are forwarded; the presenter
        // is null until afterView runs, so events arriving earlier are ignored.
        if (bus != null && bus.key.equals("key_update_payment")
                && bus.payment != null && presenter != null) {
            presenter.onUpdatePayment(bus.payment);
        }
    }
}
