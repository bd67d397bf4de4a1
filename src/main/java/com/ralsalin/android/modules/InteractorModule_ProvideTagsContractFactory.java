/*
 * Yields a TagsContract.Interactor by handing an SskApiServices instance to
 * InteractorModule.provideTagsContract and checking that the result is not null. The instance
 * comes from the stored provider when get() is called, or straight from the caller through the
 * static proxy method; the two paths otherwise behave alike.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.search.tags.TagsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TagsContract.Interactor from
 * InteractorModule.provideTagsContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvideTagsContractFactory implements Factory<TagsContract.Interactor> {
  /**
   * Stored as a provider so that the service is resolved at request time, not when the factory is
   * built.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvideTagsContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public TagsContract.Interactor get() {
    return Preconditions.checkNotNull(
        InteractorModule.provideTagsContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvideTagsContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvideTagsContractFactory(apiServicesProvider);
  }

  /**
   * For callers that already hold a service instance: it skips the provider but keeps the same
   * null check as get().
   */
  public static TagsContract.Interactor proxyProvideTagsContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.provideTagsContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
