/*
 * Calls provideCall on a held NetworkModule instance, unlike the interactor factories, which call
 * static module methods. Each get() asks the module again; whether the Retrofit instance is reused
 * depends on provideCall.
 */
package com.ralsalin.android.modules;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds Retrofit from the given NetworkModule instance.
 */
public final class NetworkModule_ProvideCallFactory implements Factory<Retrofit> {
  /**
   * A non-null module is required, since get() calls a method on it directly.
   */
  private final NetworkModule module;

  public NetworkModule_ProvideCallFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // A null Retrofit from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCall(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module exactly as the constructor does.
   */
  public static NetworkModule_ProvideCallFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCallFactory(module);
  }

  /**
   * Static path for callers that already hold a module.
   */
  public static Retrofit proxyProvideCall(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCall(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
