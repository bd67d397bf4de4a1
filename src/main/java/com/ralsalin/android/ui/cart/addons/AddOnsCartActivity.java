/*
 * Screen for changing the add-ons of one cart item. It receives the item and a cart id as intent
 * extras and gets its interactor from the application's injection component. In afterView it
 * creates an AddOnsCartPresenter and hands it this activity as both view and context, along with
 * the interactor and the extras. The presenter calls initUI to set up the header and the add-on
 * list, whose adapter reports taps back to the presenter. The header's confirm text leads to
 * onConfirm, and the back button closes the screen.
 */
package com.ralsalin.android.ui.cart.addons;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityAddOnsCartBinding;
import com.ralsalin.android.dto.AddOn;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.ui.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@DataBound
@EActivity(R.layout.activity_add_ons_cart)
public class AddOnsCartActivity extends BaseActivity implements AddOnsCartContract.View {

    @Extra
    CartItem cartItem;

    @Extra
    String cartId;

    @BindingObject
    ActivityAddOnsCartBinding binding;

    @Inject
    AddOnsCartContract.Interactor interactor;

    private AddOnsCartContract.Presenter presenter;

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void afterView() {
        presenter = new AddOnsCartPresenter();
        presenter.onCreate(this, interactor, this, cartItem, cartId);
    }

    @Override
    public void initUI(List<AddOn> addOns) {
        binding.headerBar.tvHeader.setText(R.string.update_addon);
        // The header's done button is hidden and the confirm text is shown in its place, labelled
        // with the select string.
        binding.headerBar.btnDone.setVisibility(View.GONE);
        binding.headerBar.tvConfirm.setVisibility(View.VISIBLE);
        binding.headerBar.tvConfirm.setText(R.string.select);

        // The presenter is cast to the adapter's listener type, so the presenter class must
        // implement AddOnsCartAdapter.ActionListener or this cast throws.
        AddOnsCartAdapter adapter = new AddOnsCartAdapter(addOns, (AddOnsCartAdapter.ActionListener) presenter);
        binding.rvAddOns.setAdapter(adapter);
        binding.rvAddOns.setLayoutManager(new LinearLayoutManager(this));
    }

    @Click(R.id.btn_back)
    void onBackClick() {
        finishScreen();
    }

    @Click(R.id.tv_confirm)
    void onConfirmClicked() {
        presenter.onConfirm();
    }
}
