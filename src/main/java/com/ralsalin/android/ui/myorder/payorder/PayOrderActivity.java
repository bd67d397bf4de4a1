/*
 * Screen that shows an order for paying at the location and passes its work to a
 * PayOrderPresenter. The generated subclass reads the order extra, then afterInject fills the
 * interactor, and afterView builds the presenter, which calls back initUI with the order and its
 * items. A pay tap goes to the presenter, which may call openAddCardScreen. The add-card result
 * returns through onActivityResult to the same presenter.
 */
package com.ralsalin.android.ui.myorder.payorder;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityPayOrderBinding;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.CreditCard;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.cart.proceedcart.addcard.AddCardActivity_;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@DataBound
@EActivity(R.layout.activity_pay_order)
public class PayOrderActivity extends BaseActivity implements PayOrderContract.View {

    @BindingObject
    ActivityPayOrderBinding binding;
    @Extra
    Order orderExtra;
    @Extra
    boolean isNew;
    private PayOrderContract.Presenter presenter;
    @Inject
    PayOrderContract.Interactor interactor;

    @AfterInject
    void afterInject() {
        // This has to run before afterView, because the presenter is handed the interactor that
        // this call fills in.
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void afterView() {
        // The presenter only exists from this point on, and onActivityResult and both click
        // handlers call it.
        presenter = new PayOrderPresenter();
        presenter.onCreate(this, interactor, this, orderExtra);
        binding.tvHeader.setText(R.string.pay_at_location);
    }

    @Override
    public void initUI(Order order, List<CartItem> orderItems) {
        // Binding variable id 56 = order
        binding.setVariable(56, order);
        binding.rvOrderItem.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list moves with its scrolling parent instead of scrolling
        // by itself.
        binding.rvOrderItem.setNestedScrollingEnabled(false);
        PayOrderAdapter adapter = new PayOrderAdapter(order, orderItems);
        binding.rvOrderItem.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void openAddCardScreen(CreditCard creditCard, Payment payment, Order order) {
        // Both address slots get the order's shipping address. RESULT_ADD_CARD is the request code
        // the presenter checks in onActivityResult.
        AddCardActivity_.intent(this)
                .addressDefault(order.getShippingAddress())
                .addressSecond(order.getShippingAddress())
                .payment(payment)
                .creditCard(creditCard)
                .startForResult(RESULT_ADD_CARD);
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

    @Click(R.id.btn_pay)
    void onClickPay() {
        presenter.onPayClick();
    }

}
