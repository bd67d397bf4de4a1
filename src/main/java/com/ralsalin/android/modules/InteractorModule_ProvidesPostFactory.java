/*
 * Adapts the static InteractorModule.providesPost call to Dagger's Provider interface, so a
 * component can ask for a PostContract.Interactor built on whatever SskApiServices its own
 * provider yields. A component wires it in through create, while proxyProvidesPost serves callers
 * that already hold a service.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.post.postdetail.post.PostContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PostContract.Interactor from
 * InteractorModule.providesPost. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesPostFactory implements Factory<PostContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesPostFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public PostContract.Interactor get() {
    // checkNotNull throws a NullPointerException carrying the given message if providesPost
    // returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(
        InteractorModule.providesPost(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesPostFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesPostFactory(apiServicesProvider);
  }

  public static PostContract.Interactor proxyProvidesPost(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesPost(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
