/*
 * Sets the interactor field of an AddOnsCartActivity from a Provider. injectMembers asks the
 * provider for a value on every call and stores it through injectInteractor, which can also be
 * called directly with a ready instance.
 */
package com.ralsalin.android.ui.cart.addons;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOnsCartActivity_MembersInjector implements MembersInjector<AddOnsCartActivity> {
  private final Provider<AddOnsCartContract.Interactor> interactorProvider;

  public AddOnsCartActivity_MembersInjector(Provider<AddOnsCartContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<AddOnsCartActivity> create(Provider<AddOnsCartContract.Interactor> interactorProvider) {
    return new AddOnsCartActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(AddOnsCartActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(AddOnsCartActivity instance, AddOnsCartContract.Interactor interactor) {
    // The field is written directly, so it must not be private.
    instance.interactor = interactor;
  }
}
