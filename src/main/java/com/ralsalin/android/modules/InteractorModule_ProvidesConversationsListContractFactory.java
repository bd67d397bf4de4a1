/*
 * Delivers a ConversationsListContract.Interactor by handing the API service to a static
 * InteractorModule method. Dagger builds this factory with create and calls get per injection,
 * while the static proxy method does the same for code that already owns a service; both routes
 * apply one null check.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.chat.messages.conversationslist.ConversationsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ConversationsListContract.Interactor from
 * InteractorModule.providesConversationsListContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesConversationsListContractFactory implements Factory<ConversationsListContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  /**
   * Accepts any provider, including one scoped to return a single service, since this factory only
   * calls its get() method.
   */
  public InteractorModule_ProvidesConversationsListContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ConversationsListContract.Interactor get() {
    // A fresh service lookup and module call happen on every invocation, and a null result is
    // turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        InteractorModule.providesConversationsListContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesConversationsListContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesConversationsListContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static ConversationsListContract.Interactor proxyProvidesConversationsListContract(
      SskApiServices apiServices) {
    // The caller chooses the service instance passed to the module; null output still fails with
    // the same NullPointerException message.
    return Preconditions.checkNotNull(
        InteractorModule.providesConversationsListContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
