/*
 * Assigns the interactor of SharedPostsActivity by asking its provider for a value each time
 * injectMembers is called; create() and injectInteractor() let callers build the injector or set
 * the field directly.
 */
package com.ralsalin.android.ui.post.sharedposts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedPostsActivity_MembersInjector implements MembersInjector<SharedPostsActivity> {
  private final Provider<SharedPostsContract.Interactor> interactorProvider;

  public SharedPostsActivity_MembersInjector(Provider<SharedPostsContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SharedPostsActivity> create(Provider<SharedPostsContract.Interactor> interactorProvider) {
    return new SharedPostsActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SharedPostsActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(SharedPostsActivity instance,
      SharedPostsContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
