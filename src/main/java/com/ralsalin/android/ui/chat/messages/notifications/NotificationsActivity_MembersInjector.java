/*
 * Puts the notifications interactor into an activity by writing its package-visible field straight
 * from a Provider. create and the constructor both just keep the provider. injectMembers asks the
 * provider for a value on each call and passes it to injectInteractor, which assigns the field.
 * The field therefore cannot be private.
 */
package com.ralsalin.android.ui.chat.messages.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  private final Provider<NotificationsContract.Interactor> interactorProvider;

  public NotificationsActivity_MembersInjector(
      Provider<NotificationsContract.Interactor> interactorProvider) {

    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<NotificationsActivity> create(
      Provider<NotificationsContract.Interactor> interactorProvider) {

    return new NotificationsActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {

    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      NotificationsActivity instance, NotificationsContract.Interactor interactor) {

    instance.interactor = interactor;
  }
}
