/*
 * Sets HomeActivity's interactor field from a Provider; Dagger-generated code builds this injector
 * once through create or the constructor, and each injectMembers call then writes whatever the
 * provider returns at that moment.
 */
package com.ralsalin.android.ui.home.mainhome;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for HomeActivity.interactor; it calls provider.get() once per injection.
 */
public final class HomeActivity_MembersInjector
        implements MembersInjector<HomeActivity> {
    private final Provider<HomeContract.Interactor> interactorProvider;

    public HomeActivity_MembersInjector(
            Provider<HomeContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<HomeActivity> create(
            Provider<HomeContract.Interactor> interactorProvider) {
        return new HomeActivity_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        injectInteractor(instance, interactorProvider.get());
    }

    /**
     * Static, so the field can be written without an injector instance; this is the only place in
     * the injector that assigns it.
     */
    public static void injectInteractor(
            HomeActivity instance, HomeContract.Interactor interactor) {
        instance.interactor = interactor;
    }
}
