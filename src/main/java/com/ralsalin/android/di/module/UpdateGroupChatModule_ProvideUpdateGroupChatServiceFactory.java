/*
 * Dagger Factory that turns the injected Retrofit into an UpdateGroupChatService by calling the
 * module's provideUpdateGroupChatService. The Retrofit is fetched from retrofitProvider on every
 * get(), and no service is kept here, so repeated calls create repeated proxies. create() and the
 * constructor only capture the module and provider, while proxyProvideUpdateGroupChatService takes
 * a Retrofit argument instead of a provider.
 */
package com.ralsalin.android.di.module;

import com.ralsalin.android.services.UpdateGroupChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for {@link UpdateGroupChatService} instances.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
})
public final class UpdateGroupChatModule_ProvideUpdateGroupChatServiceFactory
        implements Factory<UpdateGroupChatService> {

  private final UpdateGroupChatModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UpdateGroupChatModule_ProvideUpdateGroupChatServiceFactory(
      UpdateGroupChatModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpdateGroupChatService get() {
    // Throws NullPointerException if the module method returns null, which keeps the non-@Nullable
    // contract.
    return Preconditions.checkNotNull(
        module.provideUpdateGroupChatService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateGroupChatModule_ProvideUpdateGroupChatServiceFactory create(
      UpdateGroupChatModule module, Provider<Retrofit> retrofitProvider) {
    return new UpdateGroupChatModule_ProvideUpdateGroupChatServiceFactory(
        module, retrofitProvider);
  }

  public static UpdateGroupChatService proxyProvideUpdateGroupChatService(
      UpdateGroupChatModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideUpdateGroupChatService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
