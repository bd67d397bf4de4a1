/*
 * Creates a ConversationContract.Interactor from the API service using a static InteractorModule
 * method. The component obtains the factory through create and asks get for each injection, and
 * the static proxy method gives the same result from a service supplied directly; both paths
 * reject null.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.chat.conversation.ConversationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ConversationContract.Interactor from
 * InteractorModule.providesConversationContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesConversationContractFactory implements Factory<ConversationContract.Interactor> {
  /**
   * Resolved only inside get(), so building this factory does not yet require the service to be
   * available.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesConversationContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ConversationContract.Interactor get() {
    // checkNotNull passes a present interactor through unchanged and throws a NullPointerException
    // with this message when the module returns null.
    return Preconditions.checkNotNull(
        InteractorModule.providesConversationContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesConversationContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesConversationContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static ConversationContract.Interactor proxyProvidesConversationContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesConversationContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
