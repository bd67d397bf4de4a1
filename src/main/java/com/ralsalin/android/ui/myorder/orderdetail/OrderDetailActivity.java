/*
 * Shows the details of one order and lets the user call or chat with the other party, pay, cancel,
 * or open the invoice. The Order and the isBuyer and isNew flags come from intent extras, and the
 * interactor is injected before the presenter is built in afterView. Button clicks go to the
 * presenter, which calls back into this class's View methods to fill the screen or open dialogs
 * and other screens. The call button first passes through the CALL_PHONE permission gate, and only
 * then reaches the presenter.
 */
package com.ralsalin.android.ui.myorder.orderdetail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityOrderDetailBinding;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.chat.conversation.ConversationActivity_;
import com.ralsalin.android.ui.invoices.invoicesdetail.InvoicesDetailActivity_;
import com.ralsalin.android.ui.myorder.payorder.PayOrderActivity_;
import com.ralsalin.android.utils.Configure;
import com.ralsalin.android.widget.dialog.DialogHelper;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@EActivity(R.layout.activity_order_detail)
@DataBound
@RuntimePermissions
public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.View {
    @BindingObject
    ActivityOrderDetailBinding binding;

    @Extra
    Order orderExtra;
    @Extra
    boolean isBuyer;
    @Extra
    boolean isNew;

    @Inject
    OrderDetailContract.Interactor interactor;
    private OrderDetailContract.Presenter presenter;

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void afterView() {
        // The presenter fetches the order's items from here and calls initUI, first with the
        // extra's order and an empty list, then again with the fetched order.
        presenter = new OrderDetailPresenter();
        presenter.onCreate(this, interactor, this, orderExtra, isNew);

        binding.tvHeader.setText(R.string.order_details);
    }

    @Override
    public void initUI(Order order, List<CartItem> orderItems) {
        binding.setVariable(56, order);
        binding.setVariable(38, isBuyer);
        binding.setVariable(5, order.getShippingAddress());
        //Pay button is shown only for orders in the first API status
        binding.btnPay.setVisibility(Configure.TAB_STATUS_ORDERS_API[0].equals(order.getStatus())
                ? View.VISIBLE : View.GONE);
        // Each call builds a new adapter over orderItems. The presenter refills that same list and
        // calls initUI again after every successful fetch, so the list always shows the latest
        // items.
        binding.rvOrderItem.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOrderItem.setNestedScrollingEnabled(false);
        OrderDetailAdapter orderDetailAdapter = new OrderDetailAdapter(orderItems);
        binding.rvOrderItem.setAdapter(orderDetailAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter refetches the order only when a payment screen started with RESULT_PAYMENT
        // returns RESULT_OK.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onOpenPhoneCall(Order order) {
        // The seller's number is preferred, and the order's user is the fallback. If both are
        // null, or the chosen number is empty, the failure dialog is shown instead of the confirm
        // dialog.
        String phoneNumber = "";
        if (order.getSeller() != null) {
            phoneNumber = order.getSeller().getPhoneNumber();
        } else if (order.getUser() != null) {
            phoneNumber = order.getUser().getPhoneNumber();
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            final String number = phoneNumber;
            DialogHelper.showConfirmCallDialog(this, phoneNumber, (dialog, which) -> {
                try {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // Dashes are stripped before dialing, so "12-34" becomes "tel:1234". A failure
                    // to start the call activity ends in a toast, not a crash.
                    intent.setData(Uri.parse("tel:" + number.replaceAll("-", "")));

                    startActivity(intent);
                } catch (Exception e) {
                    toast(R.string.something_wrong);
                    e.printStackTrace();
                }
            });
        } else {
            showFailureDialog(R.string.message_no_phone_number);
        }
    }

    @Override
    public void onPayAtLocation(Order order) {
        // The request code RESULT_PAYMENT ties the payment screen's result to onActivityResult,
        // which triggers the refetch.
        PayOrderActivity_.intent(this).orderExtra(order).startForResult(RESULT_PAYMENT);
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void getPhoneCall() {
        presenter.phoneCallClicked();
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

    @Click(R.id.btn_printer)
    void onPrinterClicked() {
        // Passes the order from the intent extras, not one refetched by the presenter.
        InvoicesDetailActivity_.intent(this)
                .invoiceExtra(orderExtra)
                .isBuying(isBuyer)
                .start();
    }

    @Click(R.id.btn_call)
    void onClickCall() {
        // CALL_PHONE is requested first if it isn't held. The call flow continues only once
        // it is granted.
        OrderDetailActivityPermissionsDispatcher.getPhoneCallWithPermissionCheck(this);
    }

    @Click(R.id.btn_chat)
    void onClickChat() {
        presenter.chatClicked();
    }

    @Override
    public void onOpenMessageChatScreen(Order order) {
        // Same fallback as the phone call: seller first, then the order's user. With neither,
        // nothing opens.
        User seller = null;
        if (order.getSeller() != null) {
            seller = order.getSeller();
        } else if (order.getUser() != null) {
            seller = order.getUser();
        }
        if (seller != null) {
            // The "via order" text is sent only when the order has a number; otherwise an empty
            // string goes to the conversation.
            String orderId = TextUtils.isEmpty(order.getOrderNumber()) ? "" : getString(R.string.via_order, order.getOrderNumber());

            ConversationActivity_
                    .intent(this)
                    .orderId(orderId)
                    .participant(seller)
                    .start();
        }
    }

    @Override
    public void onCancelOrderSuccess() {
        // Other screens can listen for this broadcast action and reload their order lists after a
        // cancel.
        sendBroadcast(new Intent("br_reload_list_orderartpot"));
    }

    @Click(R.id.btn_cancel)
    void onClickCancel() {
        presenter.cancelOrderClick();
    }

    @Click(R.id.btn_pay)
    void onClickPay() {
        presenter.onPayClick();
    }


}
