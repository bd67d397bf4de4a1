/*
 * Fetches one page of users, either a contact or fan list or a free-text search, and reports back
 * through an OnStatusApiView. Each request shows progress, sends a page size of 100 with the
 * requested page number, and keeps its Rx subscription in the shared CompositeSubscription.
 * Progress is dismissed before the result or the error's app message is passed on.
 */
package com.ralsalin.android.ui.chat.invitegroup.listusers;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ListUsersInteractor extends BaseInteractor implements ListUsersContract.Interactor {

    public ListUsersInteractor(SskApiServices apiServices) {
        // Context is taken from the application instance, not from the caller.
        context = RalsalinApp_.getInstance().getBaseContext();
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getUsers(final boolean isSearch, int option, int page, String keyWord, final OnStatusApiView<BaseModel> callBack) {
        callBack.showProgress();

        Map<String, String> params = new HashMap<>();
        // Page size is fixed at 100, so only the caller's page number moves through the list.
        params.put("per_page", String.valueOf(100));
        params.put("page", String.valueOf(page));

        Subscription subscriptions;
        if (!isSearch) {
            // option 0 lists contacts, any other option lists fans
            String url = option == 0 ? "list_contacts" : "list_fans";
            // The list path sends the text as keyword and the search path as search; a null
            // keyWord is stored as is, since HashMap accepts null values.
            params.put("keyword", keyWord);
            subscriptions = new UserSubscriptions(apiServices)
                    .getUsersFansContacts(url, params, new OnApiListener<BaseModel>() {
                        @Override
                        public void onSuccess(BaseModel model) {
                            // Progress is dismissed before the result is handed on, so the
                            // callback reacts with the loading state already cleared.
                            callBack.dismissProgress();
                            callBack.resultSuccess(model);
                        }

                        @Override
                        public void onFailure(NetworkError error) {
                            callBack.dismissProgress();
                            callBack.onFailure(error.getAppErrorMessage());
                        }
                    });
        } else {
            params.put("search", keyWord);
            // Search ignores option and calls getUsers with only paging and the search text.
            subscriptions = new UserSubscriptions(apiServices)
                    .getUsers(params, new OnApiListener<BaseModel>() {
                        @Override
                        public void onSuccess(BaseModel model) {
                            callBack.dismissProgress();
                            callBack.resultSuccess(model);
                        }

                        @Override
                        public void onFailure(NetworkError error) {
                            callBack.dismissProgress();
                            callBack.onFailure(error.getAppErrorMessage());
                        }
                    });
        }

        subscription.add(subscriptions);
    }
}
