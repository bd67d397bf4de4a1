/*
 * Dagger Factory that produces LeaveGroupChatService by pulling a Retrofit from retrofitProvider
 * and handing it to the module's provider method. get() repeats that call on every invocation and
 * keeps no instance itself. create and the constructor only store the module and provider, while
 * proxyProvideLeaveGroupChatService lets a caller supply the Retrofit directly.
 */
package com.ralsalin.android.di.module;

import com.ralsalin.android.services.LeaveGroupChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for {@link LeaveGroupChatService} instances.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
})
public final class LeaveGroupChatModule_ProvideLeaveGroupChatServiceFactory
        implements Factory<LeaveGroupChatService> {

  private final LeaveGroupChatModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LeaveGroupChatModule_ProvideLeaveGroupChatServiceFactory(
      LeaveGroupChatModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeaveGroupChatService get() {
    // Fails fast with a NullPointerException carrying the message below if the module method
    // returns null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideLeaveGroupChatService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LeaveGroupChatModule_ProvideLeaveGroupChatServiceFactory create(
      LeaveGroupChatModule module, Provider<Retrofit> retrofitProvider) {
    return new LeaveGroupChatModule_ProvideLeaveGroupChatServiceFactory(module, retrofitProvider);
  }

  public static LeaveGroupChatService proxyProvideLeaveGroupChatService(
      LeaveGroupChatModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLeaveGroupChatService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
