/*
 * Sets the dialog's interactor field from a Provider. injectMembers fetches one instance per call
 * and assigns it through the static injectInteractor, which can also be called directly with a
 * ready interactor. The field must stay reachable from this package for the assignment to compile.
 */
package com.ralsalin.android.ui.setting.invitationcontact;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationContactDialog_MembersInjector implements MembersInjector<InvitationContactDialog> {
    private final Provider<InvitationContactContract.Interactor> interactorProvider;

    public InvitationContactDialog_MembersInjector(Provider<InvitationContactContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<InvitationContactDialog> create(Provider<InvitationContactContract.Interactor> interactorProvider) {
        return new InvitationContactDialog_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(InvitationContactDialog instance) {
        // get is called on every injection, so whether dialogs share an interactor depends on the
        // provider's scope.
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(InvitationContactDialog instance, InvitationContactContract.Interactor interactor) {
        instance.interactor = interactor;
    }
}
