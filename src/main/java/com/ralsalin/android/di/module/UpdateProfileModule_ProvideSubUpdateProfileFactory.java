/*
 * Dagger Factory for SubUpdateProfile that chains two steps: serviceProvider supplies an
 * UpdateProfileService, and the module wraps it via provideSubUpdateProfile. Nothing is stored
 * besides the module and the provider, so every get() constructs a new SubUpdateProfile. The
 * static proxyProvideSubUpdateProfile does the same wrapping for a caller that already holds the
 * service.
 */
package com.ralsalin.android.di.module;

import com.ralsalin.android.di.subcribers.SubUpdateProfile;
import com.ralsalin.android.services.UpdateProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link SubUpdateProfile} instances.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
})
public final class UpdateProfileModule_ProvideSubUpdateProfileFactory
        implements Factory<SubUpdateProfile> {

  private final UpdateProfileModule module;

  private final Provider<UpdateProfileService> serviceProvider;

  public UpdateProfileModule_ProvideSubUpdateProfileFactory(
      UpdateProfileModule module, Provider<UpdateProfileService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SubUpdateProfile get() {
    // The service is resolved before the module call, and a null from the module raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSubUpdateProfile(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateProfileModule_ProvideSubUpdateProfileFactory create(
      UpdateProfileModule module, Provider<UpdateProfileService> serviceProvider) {
    return new UpdateProfileModule_ProvideSubUpdateProfileFactory(module, serviceProvider);
  }

  public static SubUpdateProfile proxyProvideSubUpdateProfile(
      UpdateProfileModule instance, UpdateProfileService service) {
    return Preconditions.checkNotNull(
        instance.provideSubUpdateProfile(service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
