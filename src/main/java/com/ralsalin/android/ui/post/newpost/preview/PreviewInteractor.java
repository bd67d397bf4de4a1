/*
 * Runs the create and update post requests for the preview screen and reports their progress and
 * outcome through a BaseStatusApiView. Each call shows progress first and hands the posting's
 * request parameters to PostingSubscriptions along with a listener. On either outcome the listener
 * dismisses progress before reporting success or the failure message. The resulting subscriptions
 * are collected in one CompositeSubscription owned by this object, and the application context
 * captured in the constructor is the one used to build the parameters.
 */
package com.ralsalin.android.ui.post.newpost.preview;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Posting;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.PostingSubscriptions;
import com.ralsalin.android.services.api.BaseStatusApiView;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PreviewInteractor extends BaseInteractor implements PreviewPostContract.Interactor {

    /**
     * The context comes from the application singleton rather than from a caller, so getParams
     * below has a context even though no activity is passed in; the composite must exist before
     * the first request adds to it.
     */
    public PreviewInteractor(SskApiServices apiServices) {
        context = RalsalinApp_.getInstance().getBaseContext();
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void updatePost(Posting posting, BaseStatusApiView<BaseModel> statusApiView) {
        // Progress is shown before the request is built, so the dismissProgress calls in both
        // listener branches always follow a matching show.
        statusApiView.showProgress();
        // An update targets the existing post by its id; newPost below sends the same parameters
        // without an id.
        Subscription updatePostSubscription = new PostingSubscriptions(apiServices).updatePost(
                posting.getId(), posting.getParams(context, posting),
                new OnApiListener<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel res) {
                        statusApiView.dismissProgress();
                        statusApiView.resultSuccess(res);
                    }

                    @Override
                    public void onFailure(NetworkError throwable) {
                        // The view receives only the application-level message taken from the
                        // NetworkError, not the error object itself.
                        statusApiView.dismissProgress();
                        statusApiView.onFailure(throwable.getAppErrorMessage());
                    }
                });
        // Adding it to the shared composite tracks this request alongside any other request made
        // through this interactor.
        subscription.add(updatePostSubscription);
    }

    @Override
    public void newPost(Posting posting, BaseStatusApiView<BaseModel> statusApiView) {
        statusApiView.showProgress();

        Subscription newPostSubscription = new PostingSubscriptions(apiServices).newPost(
                posting.getParams(context, posting),
                new OnApiListener<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel res) {
                        statusApiView.dismissProgress();
                        statusApiView.resultSuccess(res);
                    }

                    @Override
                    public void onFailure(NetworkError throwable) {
                        statusApiView.dismissProgress();
                        statusApiView.onFailure(throwable.getAppErrorMessage());
                    }
                });
        subscription.add(newPostSubscription);
    }
}
