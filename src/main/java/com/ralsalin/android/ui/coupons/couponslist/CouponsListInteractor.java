/*
 * Fetches one page of coupons through ShoppingSubscriptions and reports progress, result and
 * failure to the caller's OnStatusApiView. Each request's subscription is added to the
 * CompositeSubscription inherited from BaseInteractor, alongside earlier requests.
 */
package com.ralsalin.android.ui.coupons.couponslist;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.ShoppingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CouponsListInteractor extends BaseInteractor implements CouponsListContract.Interactor {
    public CouponsListInteractor(SskApiServices sskApiServices) {
        subscription = new CompositeSubscription();
        apiServices = sskApiServices;
    }

    @Override
    public void getCoupons(int page, boolean isMyCoupons, OnStatusApiView<BaseModel> callBack) {
        String couponType = "sellers";
        if (isMyCoupons){
            couponType = "buyers";
        }
        // Progress is shown before the request starts. On success the result is delivered before
        // progress is dismissed; on failure progress is dismissed first, so the failure handler
        // runs after dismissProgress.
        callBack.showProgress();
        Subscription subscription = new ShoppingSubscriptions(apiServices).getCoupons(couponType, getParams(page), new OnApiListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                callBack.resultSuccess(baseModel);
                callBack.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                callBack.dismissProgress();
                callBack.onFailure(error.getAppErrorMessage());
            }
        });
        this.subscription.add(subscription);
    }

    private Map<String,String> getParams(int page){
        Map<String,String> map = new HashMap<>();
        map.put("page",String.valueOf(page));
        // The page size is fixed at 30. CouponsListPresenter uses the same 30 to decide whether
        // more pages may exist.
        map.put("per_page",String.valueOf(30));
        return map;
    }

}
