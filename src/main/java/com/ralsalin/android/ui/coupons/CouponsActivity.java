/*
 * Hosts the coupon tabs by placing a TabCouponsFragment_ into the activity's root container once
 * its view is ready.
 */
package com.ralsalin.android.ui.coupons;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityProceedCartsBinding;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.cart.proceedcart.ProceedCartsContract;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_proceed_carts)
@DataBound
public class CouponsActivity extends BaseActivity {
    @BindingObject
    ActivityProceedCartsBinding binding;
    private ProceedCartsContract.Presenter presenter;

    @Override
    public void afterView() {
        // The fragment is added under the tag "TabCouponsFragment_", so it can be looked up by
        // that tag.
        getSupportFragmentManager().beginTransaction().add(R.id.root_view, TabCouponsFragment_.builder().build(), "TabCouponsFragment_").commit();
    }
}
