/*
 * Presenter that owns the coupon list the fragment shows and pages through it. firstLoad,
 * onRefresh and onLoadMore all go through executeGetCoupons. Its callback toggles isLoading, then
 * replaces or extends the list and moves page forward. finishLoad stops paging after an empty page
 * until a refresh. The presenter is also the adapter's click listener.
 */
package com.ralsalin.android.ui.coupons.couponslist;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Coupon;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponsListPresenter extends BaseFragmentPresenter implements CouponsListContract.Presenter, CouponsListAdapter.ActionListener {
    private CouponsListContract.View view;
    private CouponsListContract.Interactor interactor;
    private boolean isLoading;
    private boolean isMyCoupons;
    private boolean finishLoad;
    private List<Coupon> coupons;
    private int page;

    @Override
    public void onCreate(@NonNull CouponsListContract.View view,
                         @NonNull CouponsListContract.Interactor interactor,
                         @NonNull Context context, boolean isMyCoupons) {
        this.view = view;
        this.context = context;
        this.isMyCoupons = isMyCoupons;
        this.interactor = interactor;
        this.coupons = new ArrayList<>();
        this.page = 1;
        this.finishLoad = false;
        view.initUI(coupons, isMyCoupons);
    }

    @Override
    public void onRefresh() {
        // Refresh is ignored while a request is in flight; otherwise paging restarts at page 1 and
        // the success handler replaces the whole list.
        if (!isLoading) {
            finishLoad = false;
            page = 1;
            executeGetCoupons(true, false);
        }
    }

    @Override
    public void firstLoad() {
        // Both flags are false here, so this is the only path that shows the full loading view.
        executeGetCoupons(false, false);
    }

    @Override
    public void onLoadMore() {
        // Fewer than 30 coupons means the first page was not full; for example, a list of 12 never
        // triggers load more.
        if (coupons.size() >= 30 && !isLoading && !finishLoad){
            executeGetCoupons(false, true);
        }
    }

    @Override
    public void onPreLoadMore() {
        // Appends one placeholder coupon flagged as loading, which the adapter draws as the
        // load-more row; checking the last item stops repeated scroll events from adding a second
        // one.
        if (coupons.size() >= 30 && !coupons.get(coupons.size() - 1).isLoading() && !finishLoad){
            coupons.add(new Coupon(true));
            view.notifyDataSetChanged();
        }
    }

    private void executeGetCoupons(final boolean isRefresh, final boolean isLoadMore) {
        OnStatusApiView callBack = new OnStatusApiView<BaseModel>() {

            @Override
            public void showProgress() {
                isLoading = true;
                if (!isRefresh && !isLoadMore)
                    view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                isLoading = false;
                view.dismissLoadingView();
            }

            @Override
            public void resultSuccess(BaseModel data) {
                if (isRefresh){
                    // A refresh replaces the whole list, placeholder included; otherwise only the
                    // placeholder is removed before new coupons are appended.
                    coupons.clear();
                } else {
                    removeLoadingItem();
                }

                if (!CollectionUtils.isEmpty(data.coupons)){
                    coupons.addAll(data.coupons);
                    page ++;
                } else {
                    // An empty page ends paging: page stays the same, and load more stops until
                    // onRefresh resets the flag.
                    finishLoad = true;
                }
                view.notifyDataSetChanged();
            }
        };
        interactor.getCoupons(page, isMyCoupons, callBack);
    }

    private void removeLoadingItem(){
        // Removes the loading placeholder added by onPreLoadMore.
        for (int i = 0; i < coupons.size(); i++){
            if (coupons.get(i).isLoading()){
                coupons.remove(i);
            }
        }
    }

    @Override
    public void onNewCouponClicked() {
        view.onNewCoupon();
    }

    @Override
    public void onItemClicked(Coupon coupon) {
        view.onOpenCouponDetails(coupon);
    }
}
