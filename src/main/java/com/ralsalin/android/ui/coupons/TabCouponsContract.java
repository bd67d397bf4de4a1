/*
 * Defines the contract between the coupon tab screen's view, presenter and interactor.
 */
package com.ralsalin.android.ui.coupons;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.ui.base.BaseFragmentContract;

public interface TabCouponsContract {
    interface View extends BaseFragmentContract.View {
        void initUI();
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        /**
         * The presenter is given its view, a Context and the interactor when it is created.
         */
        void onCreate(@NonNull View view, @NonNull Context context, Interactor interactor);
    }

    interface Interactor extends BaseFragmentContract.Interactor {
    }
}
