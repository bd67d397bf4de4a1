/*
 * Sends the reset token and the new password through AuthSubscriptions.resetPassword and passes
 * the outcome to the caller's OnStatusApiView. Progress is shown before the request; on success or
 * failure, progress is dismissed first, then the result or the error's app message is delivered.
 * Each request's subscription is added to the shared CompositeSubscription so it can be released
 * together with the others.
 */
package com.ralsalin.android.ui.welcome.newpassword;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.AuthSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NewPasswordInteractor extends BaseInteractor implements NewPasswordContract.Interactor {

    public NewPasswordInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        subscription = new CompositeSubscription();
    }

    @Override
    public void sendEmail(
            String token, String password, final OnStatusApiView<BaseModel> onStatusApiView) {
        onStatusApiView.showProgress();
        // This local subscription hides the inherited field; this.subscription below refers to the
        // composite created in the constructor.
        Subscription subscription = new AuthSubscriptions(apiServices)
                .resetPassword(token, password, new OnApiListener<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel obj) {
                        onStatusApiView.dismissProgress();
                        onStatusApiView.resultSuccess(obj);
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        onStatusApiView.dismissProgress();
                        onStatusApiView.onFailure(error.getAppErrorMessage());
                    }
                });
        this.subscription.add(subscription);
    }

}
