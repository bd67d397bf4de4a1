/*
 * Sets the interactor field of a CommentActivity from a Dagger provider. It asks the provider for
 * a value on every injectMembers call, and the static injectInteractor can set the field on its
 * own because the field is package-private.
 */
package com.ralsalin.android.ui.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
  private final Provider<CommentContract.Interactor> interactorProvider;

  public CommentActivity_MembersInjector(Provider<CommentContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CommentActivity> create(Provider<CommentContract.Interactor> interactorProvider) {
    return new CommentActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(CommentActivity instance, CommentContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
