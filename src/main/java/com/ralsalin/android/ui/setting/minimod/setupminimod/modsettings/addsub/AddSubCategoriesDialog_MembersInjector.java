/*
 * Lets a Dagger component fill AddSubCategoriesDialog's interactor field from a provider.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSubCategoriesDialog_MembersInjector implements MembersInjector<AddSubCategoriesDialog> {
  private final Provider<AddChildModContract.Interactor> interactorProvider;

  public AddSubCategoriesDialog_MembersInjector(Provider<AddChildModContract.Interactor> interactorProvider) {this.interactorProvider = interactorProvider;}

  public static MembersInjector<AddSubCategoriesDialog> create(Provider<AddChildModContract.Interactor> interactorProvider) {
    return new AddSubCategoriesDialog_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(AddSubCategoriesDialog instance) {
    // Each call asks the provider again, so the provider's scope decides whether dialogs share one
    // interactor.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(AddSubCategoriesDialog instance, AddChildModContract.Interactor interactor) {
    // The field must stay non-private for this assignment to compile.
    instance.interactor = interactor;
  }
}
