/*
 * Bottom-sheet fragment for adding a post to the cart. AndroidAnnotations fills in the post
 * argument and the binding, and Dagger fills in the interactor during afterInject. Once the view
 * exists, afterView creates an AddingCartPresenter, which pushes data back through the View
 * methods. Button clicks go to the presenter, except the back and continue-shopping buttons, which
 * simply close the sheet.
 */
package com.ralsalin.android.ui.cart.addcartdialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.DialogAddingCartBinding;
import com.ralsalin.android.dto.AddOn;
import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.ui.base.BaseBottomSheetDialogFragment;
import com.ralsalin.android.ui.cart.mycart.MyCartsActivity_;
import com.transitionseverywhere.TransitionManager;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.dialog_adding_cart)
public class AddingCartDialog extends BaseBottomSheetDialogFragment implements AddingCartContract.View {

    @FragmentArg
    Post post;
    @BindingObject
    DialogAddingCartBinding binding;

    @Inject
    AddingCartContract.Interactor interactor;

    private AddingCartContract.Presenter presenter;
    private OnCallBack onCallBack;

    @AfterInject
    void afterInject() {
        // Dagger injection runs here, after the fragment arguments have been read into post.
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the SheetDialog theme takes
        // effect.
        setStyle(STYLE_NORMAL, R.style.SheetDialog);
    }

    @Override
    public void afterView() {
        presenter = new AddingCartPresenter();
        // The context field used here comes from the base fragment.
        presenter.onCreate(this, interactor, context, post);
    }

    @Override
    public void initUI(Post post, int itemCount, List<AddOn> addOns) {
        // Data-binding variable id for the post
        binding.setVariable(62, post);
        binding.tvQuantity.setText(String.valueOf(itemCount));
        binding.executePendingBindings();

        // The presenter doubles as the add-on row listener, so taps on an add-on go straight to
        // it.
        AddOnAdapter addOnAdapter = new AddOnAdapter(addOns, (AddOnAdapter.ActionListener) presenter);
        binding.includeAddOn.rvAddOn.setAdapter(addOnAdapter);
        binding.includeAddOn.rvAddOn.setLayoutManager(new LinearLayoutManager(context));
        updateQuantity(itemCount);
    }

    @Override
    public void updateQuantity(int quantity) {
        binding.tvQuantity.setText(String.valueOf(quantity));
    }

    @Override
    public void cartAdded(int itemCount) {
        // Chooses the plural string when there is more than one item, with the count formatted
        // into it. For example, 1 picks adding_production and 3 picks adding_productions.
        binding.tvProductAdded.setText(getString(itemCount > 1 ? R.string.adding_productions : R.string.adding_production, String.valueOf(itemCount)));
        // The add controls are swapped for the after-add choices, and the root's delayed
        // transition animates the change.
        binding.rlAddCarts.setVisibility(View.GONE);
        binding.llAddedCarts.setVisibility(View.VISIBLE);
        TransitionManager.beginDelayedTransition(binding.rootView);
    }

    @Override
    public void openViewCart(List<Cart> carts) {
        // Opens the cart screen, lets the optional callback react, then closes the sheet.
        MyCartsActivity_.intent(this).start();
        if (onCallBack != null) onCallBack.onOpenViewCart();
        dismiss();
    }

    @Click({R.id.btn_back, R.id.btn_back1})
    void onBackClicked() {
        dismiss();
    }

    @Click(R.id.btn_add_to_card)
    void onAddCardClicked() {
        presenter.onAddToCard();
    }

    @Click(R.id.iv_sub)
    void onSubCard() {
        presenter.onSubCard();
    }

    @Click(R.id.iv_add)
    void onAddCard() {
        presenter.onAddCard();
    }

    @Click(R.id.btn_continue_shopping)
    void onContinueShoppingClick() {
        dismiss();
    }

    @Click(R.id.btn_view_carts)
    void onViewCartsClick() {
        presenter.onViewCarts();
    }

    /**
     * Optional; when no callback is set, opening the cart skips the notification.
     */
    public void setOnCallBack(OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    public interface OnCallBack {
        void onOpenViewCart();
    }

}
