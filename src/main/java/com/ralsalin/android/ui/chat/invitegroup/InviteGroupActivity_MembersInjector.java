/*
 * Sets InviteGroupActivity's interactor field from a Dagger Provider. injectMembers takes one
 * value from the provider per call and hands it to the static injectInteractor, which writes the
 * field directly; that works because the field is package-visible and this class shares its
 * package.
 */
package com.ralsalin.android.ui.chat.invitegroup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteGroupActivity_MembersInjector implements MembersInjector<InviteGroupActivity> {
    private final Provider<InviteGroupContract.Interactor> interactorProvider;

    public InviteGroupActivity_MembersInjector(Provider<InviteGroupContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<InviteGroupActivity> create(Provider<InviteGroupContract.Interactor> interactorProvider) {
        return new InviteGroupActivity_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(InviteGroupActivity instance) {
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(InviteGroupActivity instance, InviteGroupContract.Interactor interactor) {
        instance.interactor = interactor;
    }
}
