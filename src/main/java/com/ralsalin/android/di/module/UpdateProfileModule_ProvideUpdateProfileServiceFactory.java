/*
 * Dagger Factory producing UpdateProfileService. get() asks retrofitProvider for a Retrofit and
 * passes it to provideUpdateProfileService, returning whatever proxy the module builds. The
 * factory caches nothing, so each get() calls Retrofit.create again. create() wraps the
 * constructor, and proxyProvideUpdateProfileService runs the module method with a Retrofit
 * supplied by the caller.
 */
package com.ralsalin.android.di.module;

import com.ralsalin.android.services.UpdateProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for {@link UpdateProfileService} instances.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
})
public final class UpdateProfileModule_ProvideUpdateProfileServiceFactory
        implements Factory<UpdateProfileService> {

  private final UpdateProfileModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UpdateProfileModule_ProvideUpdateProfileServiceFactory(
      UpdateProfileModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpdateProfileService get() {
    // Guards the non-@Nullable binding: a null service triggers NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.provideUpdateProfileService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateProfileModule_ProvideUpdateProfileServiceFactory create(
      UpdateProfileModule module, Provider<Retrofit> retrofitProvider) {
    return new UpdateProfileModule_ProvideUpdateProfileServiceFactory(module, retrofitProvider);
  }

  public static UpdateProfileService proxyProvideUpdateProfileService(
      UpdateProfileModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideUpdateProfileService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
