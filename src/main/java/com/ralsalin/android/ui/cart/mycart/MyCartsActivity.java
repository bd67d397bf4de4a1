/*
 * Hosts the shopping-cart list screen. After the view is bound, it titles the header and places a
 * MyCartsFragment in main_view, built with withOutHome set to true. The activity registers itself
 * as that fragment's HomeActionListener. Of the listener callbacks, only onReturnTop does
 * anything: it closes the screen, as the back button does. The other callbacks are left empty.
 */
package com.ralsalin.android.ui.cart.mycart;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityCartsListBinding;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.cart.mycart.cartslist.MyCartsFragment;
import com.ralsalin.android.ui.cart.mycart.cartslist.MyCartsFragment_;
import com.ralsalin.android.ui.home.mainhome.HomeActionListener;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;

@DataBound
@EActivity(R.layout.activity_carts_list)
public class MyCartsActivity extends BaseActivity implements HomeActionListener {

    @BindingObject
    ActivityCartsListBinding binding;

    @Override
    public void afterView() {
        binding.headerBar.tvHeader.setText(R.string.shopping_cart);
        // On recreation the fragment manager restores the fragment it already holds. Reusing it
        // avoids stacking a second copy. Its listener is a plain field, not an argument, so it
        // must be set again.
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.main_view);
        if (existing instanceof MyCartsFragment) {
            ((MyCartsFragment) existing).setHomeActionListener(this);
            return;
        }
        // withOutHome reaches the presenter through the fragment's onActivityResult.
        // setHomeActionListener returns the fragment, which is why the chain can end here.
        MyCartsFragment myCartsFragment = MyCartsFragment_.builder().withOutHome(true).build().setHomeActionListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_view, myCartsFragment);
        transaction.commit();
    }

    @Override
    public void onOffsetChanged(int heightOffset) {

    }

    @Override
    public void onReturnHome() {

    }

    /**
     * The fragment's continue-shopping button fires this, so on this screen that button just
     * closes the activity.
     */
    @Override
    public void onReturnTop() {
        finishScreen();
    }

    @Override
    public void onBadgeShow(int position, int cartsCount) {

    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }
}
