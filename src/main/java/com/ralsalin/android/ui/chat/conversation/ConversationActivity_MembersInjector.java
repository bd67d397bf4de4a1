/*
 * Fills ConversationActivity's interactor field from a javax.inject Provider as a Dagger
 * MembersInjector. create and the constructor only hold the provider. Each injectMembers call asks
 * the provider for an interactor and writes it straight into the field, so the provider's scope
 * decides whether instances are shared.
 */
package com.ralsalin.android.ui.chat.conversation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<ConversationContract.Interactor> interactorProvider;

  public ConversationActivity_MembersInjector(
      Provider<ConversationContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ConversationActivity> create(
      Provider<ConversationContract.Interactor> interactorProvider) {
    return new ConversationActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * A static setter usable without an injector instance; it stores whatever it is given.
   */
  public static void injectInteractor(ConversationActivity instance,
      ConversationContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
