/*
 * Dagger MembersInjector that fills the interactor field of NewPostDetailsActivity. injectMembers
 * takes one value from the Provider on each call and passes it to the static injectInteractor,
 * which callers can also use directly with an interactor they already hold.
 */
package com.ralsalin.android.ui.post.newpost.moredetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPostDetailsActivity_MembersInjector implements MembersInjector<NewPostDetailsActivity> {
  private final Provider<NewPostDetailsContract.Interactor> interactorProvider;

  public NewPostDetailsActivity_MembersInjector(
      Provider<NewPostDetailsContract.Interactor> interactorProvider) {  
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<NewPostDetailsActivity> create(
      Provider<NewPostDetailsContract.Interactor> interactorProvider) {  
    return new NewPostDetailsActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(NewPostDetailsActivity instance) {  
    // Each call asks the provider again; whether activities share one interactor depends on how
    // the provider is scoped.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      NewPostDetailsActivity instance, NewPostDetailsContract.Interactor interactor) {  
    instance.interactor = interactor;
  }
}
