/*
 * Wraps NetworkModule.getSskApiService for Dagger: get() takes the current Retrofit from its
 * provider and asks the held module instance for the service. A null result is rejected with a
 * NullPointerException. create builds the factory from a module and a provider, and
 * proxyGetSskApiService runs the same call against a module and a Retrofit supplied directly.
 */
package com.ralsalin.android.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetSskApiServiceFactory implements Factory<SskApiServices> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetSskApiServiceFactory(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SskApiServices get() {
    return Preconditions.checkNotNull(
        module.getSskApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_GetSskApiServiceFactory create(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetSskApiServiceFactory(module, retrofitProvider);
  }

  public static SskApiServices proxyGetSskApiService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.getSskApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
