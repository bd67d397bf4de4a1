/*
 * Dagger members injector for ConversationsListFragment. It keeps a provider of the interactor,
 * and injectMembers takes one instance from that provider and assigns it directly to the
 * fragment's interactor field. The static injectInteractor performs the same assignment for
 * callers that already hold an interactor.
 */
package com.ralsalin.android.ui.chat.messages.conversationslist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationsListFragment_MembersInjector
    implements MembersInjector<ConversationsListFragment>
{

    private final Provider<ConversationsListContract.Interactor> interactorProvider;

    public ConversationsListFragment_MembersInjector(Provider<ConversationsListContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<ConversationsListFragment> create(Provider<ConversationsListContract.Interactor> interactorProvider) {
        return new ConversationsListFragment_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(ConversationsListFragment instance) {
        // get() is called on each injection, so whether fragments share an interactor depends on
        // how the provider is scoped.
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(ConversationsListFragment instance, ConversationsListContract.Interactor interactor) {
        // Direct field assignment needs the interactor field to be accessible from this package.
        instance.interactor = interactor;
    }

}
