/*
 * create wraps a provider; each injectMembers call takes one interactor from it and passes it to
 * the static injectInteractor, which writes the activity's package-visible field directly. That
 * field is the interactor that afterView hands to the new presenter.
 */
package com.ralsalin.android.ui.welcome.firstupdate;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that fills the interactor field of FirstUpdateUserActivity.
 */
public final class FirstUpdateUserActivity_MembersInjector implements MembersInjector<FirstUpdateUserActivity> {
    private final Provider<FirstUpdateUserContract.Interactor> interactorProvider;

    public FirstUpdateUserActivity_MembersInjector(Provider<FirstUpdateUserContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<FirstUpdateUserActivity> create(Provider<FirstUpdateUserContract.Interactor> interactorProvider) {
        return new FirstUpdateUserActivity_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(FirstUpdateUserActivity instance) {
        // The provider is queried on every call, so injecting the same activity twice replaces its
        // interactor with whatever the provider returns at that time.
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(FirstUpdateUserActivity instance, FirstUpdateUserContract.Interactor interactor) {
        instance.interactor = interactor;
    }

}
