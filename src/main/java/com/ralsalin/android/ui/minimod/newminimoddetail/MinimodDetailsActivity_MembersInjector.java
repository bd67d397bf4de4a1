/*
 * Writes MinimodDetailsActivity.interactor directly into the field. It takes the value either from
 * the stored Provider in injectMembers or, through the static injectInteractor, from an interactor
 * already in hand. Because the field is accessed directly, interactor must stay non-private and in
 * this package.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for MinimodDetailsActivity.interactor; it calls provider.get() once per injection.
 */
public final class MinimodDetailsActivity_MembersInjector
        implements MembersInjector<MinimodDetailsActivity> {
    private final Provider<MinimodDetailsContract.Interactor> interactorProvider;

    public MinimodDetailsActivity_MembersInjector(
            Provider<MinimodDetailsContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<MinimodDetailsActivity> create(
            Provider<MinimodDetailsContract.Interactor> interactorProvider) {
        return new MinimodDetailsActivity_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(MinimodDetailsActivity instance) {
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(
            MinimodDetailsActivity instance, MinimodDetailsContract.Interactor interactor) {
        // There is no check here: whatever the provider returns, null included, is stored as is.
        instance.interactor = interactor;
    }
}
