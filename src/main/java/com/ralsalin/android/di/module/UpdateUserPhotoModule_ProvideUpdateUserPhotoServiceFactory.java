/*
 * Dagger Factory that builds UploadUserPhotoService from the injected Retrofit via the module's
 * provideUpdateUserPhotoService. Each get() fetches Retrofit from retrofitProvider and calls the
 * module again, keeping no service between calls. create() mirrors the constructor, and
 * proxyProvideUpdateUserPhotoService takes the Retrofit as a direct argument instead of through a
 * provider.
 */
package com.ralsalin.android.di.module;

import com.ralsalin.android.services.UploadUserPhotoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for {@link UploadUserPhotoService} instances.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
})
public final class UpdateUserPhotoModule_ProvideUpdateUserPhotoServiceFactory
        implements Factory<UploadUserPhotoService> {

  private final UpdateUserPhotoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UpdateUserPhotoModule_ProvideUpdateUserPhotoServiceFactory(
      UpdateUserPhotoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadUserPhotoService get() {
    // retrofitProvider.get() runs first, so a failure resolving Retrofit surfaces here, and a null
    // service throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUpdateUserPhotoService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateUserPhotoModule_ProvideUpdateUserPhotoServiceFactory create(
      UpdateUserPhotoModule module, Provider<Retrofit> retrofitProvider) {
    return new UpdateUserPhotoModule_ProvideUpdateUserPhotoServiceFactory(
        module, retrofitProvider);
  }

  public static UploadUserPhotoService proxyProvideUpdateUserPhotoService(
      UpdateUserPhotoModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideUpdateUserPhotoService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
