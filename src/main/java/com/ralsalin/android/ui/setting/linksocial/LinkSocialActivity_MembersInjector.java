/*
 * Injects the Interactor into a LinkSocialActivity by writing its interactor field with a value
 * taken from the provider. The static injectInteractor makes the same assignment without needing
 * an instance of this class.
 */
package com.ralsalin.android.ui.setting.linksocial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkSocialActivity_MembersInjector implements MembersInjector<LinkSocialActivity> {
  private final Provider<LinkSocialContract.Interactor> interactorProvider;

  public LinkSocialActivity_MembersInjector(Provider<LinkSocialContract.Interactor> interactorProvider) {  
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<LinkSocialActivity> create(Provider<LinkSocialContract.Interactor> interactorProvider) {  
    return new LinkSocialActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(LinkSocialActivity instance) {  
    // Asks the provider on every injection, so whether activities share one interactor depends on
    // the provider's scope.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(LinkSocialActivity instance, LinkSocialContract.Interactor interactor) {  
    instance.interactor = interactor;
  }
}
