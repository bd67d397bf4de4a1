/*
 * Yields a ChatInvitationsContract.Interactor built by a static InteractorModule method that takes
 * the API service. Dagger uses create to build the factory and get for every injection, and the
 * static proxy method lets code with a service in hand obtain the same result; both paths reject
 * null.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.chat.messages.chatinvitations.ChatInvitationsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ChatInvitationsContract.Interactor from
 * InteractorModule.providesChatInvitationsContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesChatInvitationsContractFactory implements Factory<ChatInvitationsContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesChatInvitationsContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    // No validation happens here; a null provider is only noticed as a NullPointerException when
    // get() first runs.
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ChatInvitationsContract.Interactor get() {
    return Preconditions.checkNotNull(
        InteractorModule.providesChatInvitationsContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesChatInvitationsContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesChatInvitationsContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static ChatInvitationsContract.Interactor proxyProvidesChatInvitationsContract(
      SskApiServices apiServices) {
    // Skips the provider entirely: the given service goes straight to the module, and a null
    // result throws a NullPointerException with the shared message.
    return Preconditions.checkNotNull(
        InteractorModule.providesChatInvitationsContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
