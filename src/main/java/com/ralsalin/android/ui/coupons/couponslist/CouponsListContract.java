/*
 * MVP contract for a paged coupon list: the fragment implements View, Presenter drives the first
 * load, refresh and paging, and Interactor fetches one page of coupons. Interactor reports
 * progress, result and failure back through an OnStatusApiView callback.
 */
package com.ralsalin.android.ui.coupons.couponslist;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Coupon;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface CouponsListContract {
    interface View extends BaseFragmentContract.View {
        void initUI(List<Coupon> coupons, boolean isMyCoupons);
        void notifyDataSetChanged();
        void onNewCoupon();
        void onOpenCouponDetails(Coupon coupon);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(@NonNull View view, @NonNull Interactor interactor, @NonNull Context context, boolean isMyCoupons);
        void firstLoad();
        void onRefresh();
        void onLoadMore();
        void onPreLoadMore();
    }

    interface Interactor extends BaseFragmentContract.Interactor {
        /**
         * page is sent exactly as the caller passes it; isMyCoupons chooses which coupon set is
         * requested.
         */
        void getCoupons(int page, boolean isMyCoupons, OnStatusApiView<BaseModel> callBack);
    }
}
