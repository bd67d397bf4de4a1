/*
 * Sets the interactor field of ChatInvitationsActivity from a Dagger provider when the app
 * component injects the activity.
 */
package com.ralsalin.android.ui.chat.messages.chatinvitations;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatInvitationsActivity_MembersInjector implements MembersInjector<ChatInvitationsActivity> {
    private final Provider<ChatInvitationsContract.Interactor> interactorProvider;

    public ChatInvitationsActivity_MembersInjector(Provider<ChatInvitationsContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<ChatInvitationsActivity> create(Provider<ChatInvitationsContract.Interactor> interactorProvider) {
        return new ChatInvitationsActivity_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(ChatInvitationsActivity instance) {
        // Asks the provider on each call, so whether instances are shared depends on how it is
        // bound.
        injectInteractor(instance, interactorProvider.get());
    }

    /**
     * Writes the field directly, which is why interactor is package-visible in the activity.
     */
    public static void injectInteractor(ChatInvitationsActivity instance, ChatInvitationsContract.Interactor interactor) {
        instance.interactor = interactor;
    }
}
