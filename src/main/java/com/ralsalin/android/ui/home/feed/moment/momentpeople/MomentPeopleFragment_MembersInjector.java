/*
 * Sets MomentPeopleFragment's interactor field from a Provider. injectMembers asks the provider
 * for an instance on each call, and the static injectInteractor assigns a given interactor
 * directly.
 */
package com.ralsalin.android.ui.home.feed.moment.momentpeople;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentPeopleFragment_MembersInjector implements MembersInjector<MomentPeopleFragment> {
    private final Provider<MomentPeopleContract.Interactor> interactorProvider;

    public MomentPeopleFragment_MembersInjector(Provider<MomentPeopleContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<MomentPeopleFragment> create(Provider<MomentPeopleContract.Interactor> interactorProvider) {
        return new MomentPeopleFragment_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(MomentPeopleFragment instance) {
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(MomentPeopleFragment instance, MomentPeopleContract.Interactor interactor) {
        // Writes the package-private field directly, so this class must stay in the fragment's
        // package.
        instance.interactor = interactor;
    }
}
