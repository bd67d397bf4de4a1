/*
 * Sets GetCountriesActivity's injected interactor from a Dagger Provider: injectMembers takes a
 * value from the provider on each call and assigns it through injectInteractor, which writes the
 * field directly, so the field must stay visible within this package.
 */
package com.ralsalin.android.ui.cart.countries;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCountriesActivity_MembersInjector
    implements MembersInjector<GetCountriesActivity> {
  private final Provider<GetCountriesContract.Interactor> interactorProvider;

  public GetCountriesActivity_MembersInjector(
      Provider<GetCountriesContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<GetCountriesActivity> create(
      Provider<GetCountriesContract.Interactor> interactorProvider) {
    return new GetCountriesActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(GetCountriesActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      GetCountriesActivity instance, GetCountriesContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
