/*
 * Dagger members injector that sets the activity's interactor field from a provider. injectMembers
 * asks the provider for a value on each call and assigns it through injectInteractor, which needs
 * package access to the field.
 */
package com.ralsalin.android.ui.comment.replies;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RepliesCommentActivity_MembersInjector implements MembersInjector<RepliesCommentActivity> {
  private final Provider<RepliesCommentContract.Interactor> interactorProvider;
  
  public RepliesCommentActivity_MembersInjector(Provider<RepliesCommentContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<RepliesCommentActivity> create(
      Provider<RepliesCommentContract.Interactor> interactorProvider) {
    return new RepliesCommentActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(RepliesCommentActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }
  
  public static void injectInteractor(
      RepliesCommentActivity instance, RepliesCommentContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
