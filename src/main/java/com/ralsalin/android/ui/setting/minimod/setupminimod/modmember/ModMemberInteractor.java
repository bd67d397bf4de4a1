/*
 * Turns each contract call into an API subscription built by CategoriesSubscriptions on the shared
 * apiServices, and adds each subscription to one CompositeSubscription. Each method calls
 * showProgress before its request. On either outcome it reports the result or the error message
 * first and calls dismissProgress second. The presenter relies on that order, because its
 * dismissProgress starts the next request and checks whether a result has already arrived.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modmember;

import com.ralsalin.android.dto.Member;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ModMemberInteractor extends BaseInteractor implements ModMemberContract.Interactor {

    public ModMemberInteractor(SskApiServices apiServices) {
        // One composite per interactor collects every request so they can be cancelled together.
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }
    @Override
    public void getMembers(MiniModReservation modReservation, OnStatusApiView<Member> statusApiListener) {
        statusApiListener.showProgress();
        // Only the reservation's id is sent, so modReservation must not be null here.
        Subscription subscribe = new CategoriesSubscriptions(apiServices).joinMinimodMembers(modReservation.getId(), new OnApiListener<Member>() {
            @Override
            public void onSuccess(Member result) {
                statusApiListener.resultSuccess(result);
                statusApiListener.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                statusApiListener.onFailure(error.getAppErrorMessage());
                statusApiListener.dismissProgress();
            }
        });
        subscription.add(subscribe);
    }

    @Override
    public void getOwnerVerifyMembers(MiniModReservation modReservation, OnStatusApiView<Member> statusApiListener) {
        statusApiListener.showProgress();
        // Unlike getMembers, this request is built without any id from modReservation.
        Subscription subscribe = new CategoriesSubscriptions(apiServices).joinMinimodOwnerVerifyMembers(new OnApiListener<Member>() {
            @Override
            public void onSuccess(Member result) {
                statusApiListener.resultSuccess(result);
                statusApiListener.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                statusApiListener.onFailure(error.getAppErrorMessage());
                statusApiListener.dismissProgress();
            }
        });
        subscription.add(subscribe);
    }

    @Override
    public void onJoinMod(Member member, String status, OnStatusApiView<Member> statusApiView) {
        statusApiView.showProgress();
        // Sends the member's id together with status unchanged.
        Subscription subscribe = new CategoriesSubscriptions(apiServices).updateJoinMinimodMembers(member.getId(), status, new OnApiListener<Member>() {
            @Override
            public void onSuccess(Member result) {
                statusApiView.resultSuccess(result);
                statusApiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                statusApiView.onFailure(error.getAppErrorMessage());
                statusApiView.dismissProgress();
            }
        });
        subscription.add(subscribe);
    }

}
