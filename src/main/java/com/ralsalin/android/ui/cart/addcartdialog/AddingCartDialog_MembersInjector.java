/*
 * Dagger members injector for AddingCartDialog. It holds a provider for the interactor and, on
 * each injectMembers call, gets an instance from it and writes that instance into the dialog's
 * package-visible interactor field.
 */
package com.ralsalin.android.ui.cart.addcartdialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddingCartDialog_MembersInjector implements MembersInjector<AddingCartDialog> {
  private final Provider<AddingCartContract.Interactor> interactorProvider;

  public AddingCartDialog_MembersInjector(
      Provider<AddingCartContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<AddingCartDialog> create(
      Provider<AddingCartContract.Interactor> interactorProvider) {
    return new AddingCartDialog_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(AddingCartDialog instance) {
    // Calls get on every injection, so whether dialogs share one interactor depends on the
    // provider's scope.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      AddingCartDialog instance, AddingCartContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
