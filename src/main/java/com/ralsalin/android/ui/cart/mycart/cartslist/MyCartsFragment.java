/*
 * Shows the user's carts and their grand total. In afterView it registers a broadcast receiver
 * that triggers refreshes and creates the presenter with the injected interactor. The presenter
 * then calls initUI, which sets up the adapter, sticky seller headers and header clicks. It also
 * calls updateTotalCarts for the badge, total and empty state, plus the navigation methods.
 * Adapter callbacks go to the presenter, and activity results, swipe refreshes and broadcasts are
 * forwarded to it as well. The receiver is unregistered in onDestroyLazy.
 */
package com.ralsalin.android.ui.cart.mycart.cartslist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.databinding.FragmentMyCartsBinding;
import com.ralsalin.android.dto.CardAddsOn;
import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseSwipeRefreshFragment;
import com.ralsalin.android.ui.cart.addcoupons.AddCouponsDialog_;
import com.ralsalin.android.ui.cart.addons.AddOnsCartActivity_;
import com.ralsalin.android.ui.cart.proceedcart.ProceedCartsActivity_;
import com.ralsalin.android.ui.cart.proceedcart.deliveries.DeliveriesActivity_;
import com.ralsalin.android.ui.home.mainhome.HomeActionListener;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.ralsalin.android.utils.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.fragment_my_carts)
public class MyCartsFragment extends BaseSwipeRefreshFragment implements MyCartsContract.View {

    /**
     * This is filled in afterInject from the application component, before afterView uses it.
     */
    @Inject
    MyCartsContract.Interactor interactor;

    @BindingObject
    FragmentMyCartsBinding binding;
    /**
     * These values come from the fragment arguments, read back when the fragment is created. A
     * missing key leaves false or 0.
     */
    @FragmentArg
    int currentPage;
    @FragmentArg
    boolean isHomeTab;
    @FragmentArg
    boolean withOutHome;
    private MyCartsContract.Presenter presenter;
    /**
     * This is never set from arguments, only through setHomeActionListener. It can be null, so
     * every use checks it first.
     */
    private HomeActionListener homeActionListener;
    private MyCartsAdapter adapter;

    BroadcastReceiver brUpdateCart = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.onRefresh();
        }
    };

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void afterView() {
        // The action string must match whatever sender broadcasts cart updates. The matching
        // unregister is in onDestroyLazy.
        context.registerReceiver(brUpdateCart, new IntentFilter("br_update_cartartpot"));
        presenter = new MyCartsPresenter();
        presenter.onCreate(this, context, interactor, getChildFragmentManager());
    }

    @Override
    public void initUI(List<CartItem> carts) {
        // The presenter doubles as the row callback, so it must implement
        // MyCartsAdapter.ActionListener or this cast throws ClassCastException.
        adapter = new MyCartsAdapter(carts, (MyCartsAdapter.ActionListener) presenter);
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        binding.rvCarts.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCarts.setAdapter(adapter);
        binding.rvCarts.addItemDecoration(headersDecor);
        // Inside the home tabs, the main view is pushed down by swipeProgressViewOffset, which is
        // the header bar height, so it clears the header.
        if (isHomeTab) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, swipeProgressViewOffset, 0, 0);
            binding.mainView.setLayoutParams(params);
        }

        StickyRecyclerHeadersTouchListener touchListener =
                new StickyRecyclerHeadersTouchListener(binding.rvCarts, headersDecor);
        // headerId comes from the adapter's getHeaderId, which parses the seller id. The first
        // item whose seller id equals its string form opens that seller's profile. With no match,
        // nothing happens.
        touchListener.setOnHeaderClickListener((view, position, headerId) -> {
            for (CartItem cart : carts) {
                if (String.valueOf(headerId).equals(cart.getSeller().getId())) {
                    UserProfileActivity_.intent(this).user(cart.getSeller()).start();
                    break;
                }
            }
        });
        binding.rvCarts.addOnItemTouchListener(touchListener);
        // Any header views the decoration already cached are dropped, so headers are rebuilt for
        // the new adapter.
        headersDecor.invalidateHeaders();
    }

    @Override
    public void onUpdateLocalize() {
        super.onUpdateLocalize();
        binding.tvTotalTitle.setText(R.string.total);
        // The adapter is null until the presenter has called initUI.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data, withOutHome);
    }

    @Override
    public void onRefresh() {
        // Swipe refreshes can arrive before afterView has created the presenter.
        if (presenter != null)
            presenter.onRefresh();
    }

    @Override
    protected void onDestroyLazy() {
        super.onDestroyLazy();
        context.unregisterReceiver(brUpdateCart);
    }

    @Override
    public void updateTotalCarts(List<Cart> carts) {
        // The badge counts carts, not items, and shows 0 for a null or empty list.
        if (homeActionListener != null)
            homeActionListener.onBadgeShow(currentPage, !CollectionUtils.isEmpty(carts) ? carts.size() : 0);
        // Worked example: quantity 2 at price 10 gives 20, and tax enabled at 5 adds 1. Add-ons
        // priced 3 and 2 add 5, counted once per item and not multiplied by quantity, so the item
        // is 26. A delivery price of 4 makes that cart 30. Items with no post are skipped, but
        // add-on lists and delivery options must be non-null.
        double total = 0.0;
        if (!CollectionUtils.isEmpty(carts)) {
            for (Cart cart : carts) {
                double subTotal = 0.0;
                if (!CollectionUtils.isEmpty(cart.getCartItems()))
                    for (CartItem cartItem : cart.getCartItems()) {
                        if (cartItem.getPost() != null) {
                            double subTotalItem = cartItem.getQuantity() * cartItem.getPost().getPrice();
                            double tax = 0.0;
                            double addOnAdded = 0.0;
                            for (CardAddsOn cardAddsOn : cartItem.getCardAddsOns()) {
                                addOnAdded += cardAddsOn.getPostAddon().getPrice();
                            }
                            if (cartItem.getPost().isEnableTax())
                                tax = cartItem.getPost().getTax() * subTotalItem / 100.0;
                            subTotal = subTotal + subTotalItem + tax + addOnAdded;
                        }
                    }
                total = total + subTotal + cart.getDeliveryOption().getPrice();
            }
        }
        // The total is written even for an empty list, where it is 0.0.
        BindingAdapterHelper.setPrice(binding.tvTotal, total);
        if (CollectionUtils.isEmpty(carts)) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.llCartProceed.setVisibility(View.GONE);
        } else {
            binding.llCartProceed.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void openDeliveryScreen(CartItem cartItem) {
        // The result returns with request code 1 and reaches the presenter through
        // onActivityResult.
        DeliveriesActivity_.intent(this).cart(cartItem.getCart()).startForResult(1);
    }

    @Override
    public void notifyData() {
        // initUI must have run first, since the adapter is created there.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openUserScreen(User user) {
        UserProfileActivity_.intent(this).user(user).start();
    }

    @Override
    public void onOpenEditCart(CartItem c) {
        // The cart id is taken from the item's parent cart, so getCart() must be non-null.
        AddOnsCartActivity_.intent(this).cartItem(c).cartId(c.getCart().getId()).startForResult(MyCartsContract.View.ARG_UPDATE_ADD_ONS);
    }

    @Click(R.id.btn_add_checkout)
    void onCheckoutProceedClicked() {
        ProceedCartsActivity_.intent(this).startForResult(ARG_PROCCED);
    }

    @Click(R.id.btn_continue_shopping)
    void onContinueShopping() {
        if (homeActionListener != null)
            homeActionListener.onReturnTop();
    }

    @Click(R.id.rl_apply_gifts)
    void onApplyGift() {
        AddCouponsDialog_.builder().build().setListener(coupon -> {
        }).show(getChildFragmentManager(), "");
    }

    /**
     * This returns the fragment so it can be chained right after build(), as the hosting activity
     * does.
     */
    public MyCartsFragment setHomeActionListener(HomeActionListener homeActionListener) {
        this.homeActionListener = homeActionListener;
        return this;
    }
}
