/*
 * Shows the list of payment methods and sends the user's choice on to the next screen. afterView
 * builds a PaymentPresenter, which at once calls initUI with a list that it fills later, then
 * calls notifyData when loading succeeds. A chosen method comes back through onOpenCashScreen.
 * When the fragment was opened from check-out, the choice is posted on the event bus and the
 * fragment goes back. Otherwise "ssk_cc" fetches the saved card and opens the add-card screen,
 * while "cod" and "Pickup" open the cash screen directly. Both screens are started for a result
 * that the presenter reads, which may end in openOderInvoiceDetail handing the order to the
 * listener.
 */
package com.ralsalin.android.ui.cart.proceedcart.payment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.FragmentPaymentsBinding;
import com.ralsalin.android.dto.CreditCard;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.cart.proceedcart.GetItemActionListener;
import com.ralsalin.android.ui.cart.proceedcart.addcard.AddCardActivity_;
import com.ralsalin.android.ui.cart.proceedcart.cash.CashActivity_;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.greenrobot.eventbus.EventBus;

@DataBound
@EFragment(R.layout.fragment_payments)
public class PaymentFragment extends BaseFragment implements PaymentContract.View {
    /**
     * Set by the application component in afterInject, so it is filled before afterView passes it
     * to the presenter.
     */
    @Inject
    PaymentContract.Interactor interactor;

    @BindingObject
    FragmentPaymentsBinding binding;
    /**
     * Created in afterView. It also acts as the adapter's click listener, so the cast in initUI
     * depends on PaymentPresenter implementing PaymentsAdapter.ActionListener.
     */
    private PaymentContract.Presenter presenter;

    private PaymentsAdapter adapter;

    /**
     * Both addresses are passed unchanged to the add-card and cash screens.
     */
    @FragmentArg
    ShippingAddress addressDefault;

    @FragmentArg
    ShippingAddress addressSecond;

    /**
     * When not null, the list is hidden and the presenter picks the card method without user
     * input; it is also forwarded to the cash screen.
     */
    @FragmentArg
    Order order;

    /**
     * When true, a chosen method is sent back over the event bus instead of opening a payment
     * screen.
     */
    @FragmentArg
    boolean fromCheckOut;
    /**
     * Optional: while it is null, openOderInvoiceDetail does nothing.
     */
    private GetItemActionListener listener;

    /**
     * Injected instance variable by Dagger
     */
    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance()
                .applicationComponent
                .inject(this);
    }

    @Override
    public void afterView() {
        binding.headerBar.tvHeader.setText(R.string.payment);
        // A new presenter is made each time the view is set up. Its onCreate calls initUI at once,
        // so binding, context and interactor must already be set here.
        presenter = new PaymentPresenter();
        presenter.onCreate(this, interactor, context, order, fromCheckOut);
    }

    @Override
    public void initUI(List<Payment> payments, Order order) {
        // The adapter keeps the presenter's own list, so items the presenter adds later appear
        // once notifyData runs.
        adapter = new PaymentsAdapter(payments, ((PaymentsAdapter.ActionListener) presenter));
        binding.rlDeliveries.setLayoutManager(new LinearLayoutManager(context));
        binding.rlDeliveries.setAdapter(adapter);
        // With an existing order the list stays hidden, because the presenter selects the card
        // method itself.
        if (order != null) {
            binding.rlDeliveries.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter decides what each request code means; RESULT_CASH and RESULT_ADD_CARD are
        // the codes this fragment starts screens with.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void notifyData() {
        // Safe to call only after initUI has created the adapter, which presenter onCreate
        // guarantees by calling initUI before loading starts.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOpenCashScreen(Payment payment) {
        // From check-out the choice is returned, not acted on. A Bus keyed "key_update_payment"
        // carries it to subscribers, then the fragment goes back.
        if (fromCheckOut) {
            final Bus bus = new Bus("key_update_payment");
            bus.setPayment(payment);
            EventBus.getDefault().post(bus);
            onBackClicked();
            return;
        }
        // Codes other than these three fall through with no action. "cod" and "Pickup" place the
        // order with no card, no save and the id "none".
        switch (payment.getCode()) {
            case "ssk_cc":
                presenter.getCreditCards(payment);
                break;
            case "cod":
            case "Pickup":
                onPlaceOrder(false, false, payment, "none");
                break;
        }
    }

    @Override
    public void openOderInvoiceDetail(Order order) {
        if (listener != null) {
            listener.onFinishPayment(order);
        }
    }

    @Override
    public void openAddCardScreen(CreditCard card, Payment payment) {
        // The result returns as RESULT_ADD_CARD; the presenter reads the card flags and id from it
        // and calls onPlaceOrder.
        AddCardActivity_.intent(this)
                .addressDefault(addressDefault)
                .addressSecond(addressSecond)
                .payment(payment)
                .fromCheckOut(fromCheckOut)
                .creditCard(card).startForResult(PaymentContract.View.RESULT_ADD_CARD);
    }

    @Override
    public void onPlaceOrder(boolean hasCard, boolean isSave, Payment payment, String id) {
        // The card id or token and the two flags go to the cash screen. Its RESULT_CASH result
        // carries the order invoice the presenter handles.
        CashActivity_.intent(this)
                .addressDefault(addressDefault)
                .addressSecond(addressSecond)
                .payment(payment)
                .hasCard(hasCard)
                .isSave(isSave)
                .cardIdOrToken(id)
                .order(order)
                .startForResult(PaymentContract.View.RESULT_CASH);
    }


    @Click(R.id.btn_back)
    void onBackClicked() {
        // Used both by the back button and after a check-out choice is posted.
        activity.onBackPressed();
    }

    /**
     * Setting a click listener makes the root view clickable, so taps on its empty space are
     * consumed here.
     */
    @Click(R.id.root_view)
    void onRooViewClicked() {
    }

    /**
     * Returns this so it can be chained after the fragment is built.
     */
    public PaymentFragment setListener(GetItemActionListener listener) {
        this.listener = listener;
        return this;
    }
}
