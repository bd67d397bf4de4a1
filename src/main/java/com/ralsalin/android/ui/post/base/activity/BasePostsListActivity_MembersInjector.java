/*
 * Dagger members injector that fills the activity's protected interactor field. create wraps a
 * provider, and each injectMembers call takes a value from that provider and hands it to
 * injectInteractor, which assigns the field.
 */
package com.ralsalin.android.ui.post.base.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePostsListActivity_MembersInjector
        implements MembersInjector<BasePostsListActivity> {
    private final Provider<BasePostsListContractA.Interactor> interactorProvider;

    public BasePostsListActivity_MembersInjector(
            Provider<BasePostsListContractA.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<BasePostsListActivity> create(
            Provider<BasePostsListContractA.Interactor> interactorProvider) {
        return new BasePostsListActivity_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(BasePostsListActivity instance) {
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(
            BasePostsListActivity instance, BasePostsListContractA.Interactor interactor) {
        // This direct field access works only because the injector is in the same package as the
        // activity.
        instance.interactor = interactor;
    }
}
