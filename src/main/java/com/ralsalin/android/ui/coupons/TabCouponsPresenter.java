/*
 * Presenter for the coupons tab: onCreate stores the view, context and interactor it is given,
 * then asks the view to build its UI.
 */
package com.ralsalin.android.ui.coupons;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.ui.base.BaseActivityPresenter;

public class TabCouponsPresenter extends BaseActivityPresenter implements TabCouponsContract.Presenter {
    private TabCouponsContract.View view;
    private TabCouponsContract.Interactor interactor;

    @Override
    public void onCreate(@NonNull TabCouponsContract.View view, @NonNull Context context, TabCouponsContract.Interactor interactor) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        view.initUI();
    }

}
