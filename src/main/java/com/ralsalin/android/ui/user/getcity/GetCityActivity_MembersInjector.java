/*
 * Dagger members injector that sets GetCityActivity.interactor. injectMembers takes a fresh value
 * from the provider on each call, and the static injectInteractor assigns the field directly,
 * which requires the field to stay non-private.
 */
package com.ralsalin.android.ui.user.getcity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCityActivity_MembersInjector implements MembersInjector<GetCityActivity> {
    private final Provider<GetCityContract.Interactor> interactorProvider;

    public GetCityActivity_MembersInjector(Provider<GetCityContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<GetCityActivity> create(Provider<GetCityContract.Interactor> interactorProvider) {
        return new GetCityActivity_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(GetCityActivity instance) {
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(GetCityActivity instance, GetCityContract.Interactor interactor) {
        instance.interactor = interactor;
    }
}
