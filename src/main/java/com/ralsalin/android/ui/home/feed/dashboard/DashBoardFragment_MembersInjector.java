/*
 * Injects a DashBoardFragment's interactor field with a value that the provider supplies anew on
 * each injectMembers call, keeping the provider for reuse across instances.
 */
package com.ralsalin.android.ui.home.feed.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashBoardFragment_MembersInjector
    implements MembersInjector<DashBoardFragment>
{

    private final Provider<DashBoardContract.Interactor> interactorProvider;

    public DashBoardFragment_MembersInjector(Provider<DashBoardContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<DashBoardFragment> create(Provider<DashBoardContract.Interactor> interactorProvider) {
        return new DashBoardFragment_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(DashBoardFragment instance) {
        injectInteractor(instance, interactorProvider.get());
    }

    /**
     * Writes the field directly, so DashBoardFragment's interactor must not become private.
     */
    public static void injectInteractor(DashBoardFragment instance, DashBoardContract.Interactor interactor) {
        instance.interactor = interactor;
    }

}
