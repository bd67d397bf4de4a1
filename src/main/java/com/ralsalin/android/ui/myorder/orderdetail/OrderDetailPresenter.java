/*
 * Holds the current order and its item list, and drives the order detail view from them. onCreate
 * stores its collaborators, starts a fetch of the order, and shows what it has at once. Each
 * successful getOrder refills orderItems in place and calls initUI again. Cancelling, and
 * returning from a successful payment, both refetch. Call, chat and pay clicks just hand the
 * current order back to the view.
 */
package com.ralsalin.android.ui.myorder.orderdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPresenter extends BaseActivityPresenter implements OrderDetailContract.Presenter {
    private OrderDetailContract.View view;
    private OrderDetailContract.Interactor interactor;

    private Order order;
    private boolean isNew;
    /**
     * This list is shared with the view's adapter and is cleared and refilled, never replaced.
     */
    private List<CartItem> orderItems;

    @Override
    public void onCreate(@NonNull OrderDetailContract.View view, OrderDetailContract.Interactor interactor,
                         @NonNull Context context, Order order, boolean isNew) {
        this.view = view;
        this.context = context;
        this.order = order;
        this.interactor = interactor;
        orderItems = new ArrayList<>();
        this.isNew = isNew;
        // The fetch is requested before the first initUI, which shows the passed order with an
        // empty list until a fetch succeeds.
        getOrderItems();

        view.initUI(order, orderItems);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == OrderDetailContract.View.RESULT_PAYMENT
                && resultCode == Activity.RESULT_OK) {
            getOrderItems();
        }
    }

    @Override
    public void cancelOrderClick() {
        interactor.cancelOrder(order.getId(), new OnStatusApiView<Order>() {
            @Override
            public void resultSuccess(Order result) {
                // The stored order is replaced by the one inside the cancel result, so the refetch
                // below uses that order's id.
                order = result.getOrder();
                view.onCancelOrderSuccess();
                getOrderItems();
            }

            @Override
            public void showProgress() {
                view.showLoadingDialog();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }
        });
    }

    @Override
    public void phoneCallClicked() {
        view.onOpenPhoneCall(order);
    }

    @Override
    public void chatClicked() {
        view.onOpenMessageChatScreen(order);
    }

    @Override
    public void onPayClick() {
        view.onPayAtLocation(order);
    }

    private void getOrderItems() {
        String orderId = "";
        // A new order reads the id of its first sub-order; an existing one uses its own id. With
        // no sub-orders or an empty id, no request is made and the screen keeps its current data.
        if (isNew) {
            orderId = !CollectionUtils.isEmpty(order.getOrders()) ? order.getOrders().get(0).getId() : "";
        } else {
            orderId = order.getId();
        }
        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        interactor.getOrder(orderId, new OnStatusApiView<Order>() {
            @Override
            public void resultSuccess(Order result) {
                Order fetchedOrder = result.getOrder();
                // If the fetched order has no items, the old items are kept, but initUI still
                // shows the fetched order.
                if (!CollectionUtils.isEmpty(fetchedOrder.getOrderItems())) {
                    orderItems.clear();
                    for (CartItem current : fetchedOrder.getOrderItems()) {
                        // With three items, only the one at index 2 gets showDelivery true, since
                        // its index equals size minus one.
                        current.setOrder(fetchedOrder);
                        // Only the last item shows the delivery info
                        current.setShowDelivery(fetchedOrder.getOrderItems().indexOf(current) == fetchedOrder.getOrderItems().size() - 1);
                        orderItems.add(current);
                    }
                }

                view.initUI(fetchedOrder, orderItems);
            }

            @Override
            public void showProgress() {
                view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }

            @Override
            public void onFailure(String message) {
                // Failures with an empty message show nothing.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
