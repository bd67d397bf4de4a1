/*
 * Dagger Factory for SubUploadUserPhoto. get() obtains an UploadUserPhotoService from
 * postServiceProvider and hands it to the module's provideUpdateUserPhoto, which constructs a new
 * SubUploadUserPhoto. No result is cached in this class, so every get() call produces a separate
 * instance. proxyProvideUpdateUserPhoto bypasses the provider and wraps a service the caller
 * passes in.
 */
package com.ralsalin.android.di.module;

import com.ralsalin.android.di.subcribers.SubUploadUserPhoto;
import com.ralsalin.android.services.UploadUserPhotoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link SubUploadUserPhoto} instances.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
})
public final class UpdateUserPhotoModule_ProvideUpdateUserPhotoFactory
        implements Factory<SubUploadUserPhoto> {

  private final UpdateUserPhotoModule module;

  private final Provider<UploadUserPhotoService> postServiceProvider;

  public UpdateUserPhotoModule_ProvideUpdateUserPhotoFactory(
      UpdateUserPhotoModule module, Provider<UploadUserPhotoService> postServiceProvider) {
    this.module = module;
    this.postServiceProvider = postServiceProvider;
  }

  @Override
  public SubUploadUserPhoto get() {
    // A null return from the module is rejected with a NullPointerException carrying the message
    // below, since the binding is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideUpdateUserPhoto(postServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateUserPhotoModule_ProvideUpdateUserPhotoFactory create(
      UpdateUserPhotoModule module, Provider<UploadUserPhotoService> postServiceProvider) {
    return new UpdateUserPhotoModule_ProvideUpdateUserPhotoFactory(module, postServiceProvider);
  }

  public static SubUploadUserPhoto proxyProvideUpdateUserPhoto(
      UpdateUserPhotoModule instance, UploadUserPhotoService postService) {
    return Preconditions.checkNotNull(
        instance.provideUpdateUserPhoto(postService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
