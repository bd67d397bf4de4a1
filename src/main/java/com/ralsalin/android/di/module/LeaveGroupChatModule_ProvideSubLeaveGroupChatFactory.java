/*
 * Dagger Factory for SubLeaveGroupChat. get() resolves a LeaveGroupChatService through
 * serviceProvider and passes it to the module's provideSubLeaveGroupChat. That method calls new
 * each time, and this class holds no result, so each get() call constructs a separate
 * SubLeaveGroupChat. proxyProvideSubLeaveGroupChat skips the provider and uses a service the
 * caller already has.
 */
package com.ralsalin.android.di.module;

import com.ralsalin.android.di.subcribers.SubLeaveGroupChat;
import com.ralsalin.android.services.LeaveGroupChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link SubLeaveGroupChat} instances.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
})
public final class LeaveGroupChatModule_ProvideSubLeaveGroupChatFactory
        implements Factory<SubLeaveGroupChat> {

  private final LeaveGroupChatModule module;

  private final Provider<LeaveGroupChatService> serviceProvider;

  public LeaveGroupChatModule_ProvideSubLeaveGroupChatFactory(
      LeaveGroupChatModule module, Provider<LeaveGroupChatService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SubLeaveGroupChat get() {
    // serviceProvider.get() runs before the module call, so any failure building the service
    // surfaces here before SubLeaveGroupChat is created. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSubLeaveGroupChat(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LeaveGroupChatModule_ProvideSubLeaveGroupChatFactory create(
      LeaveGroupChatModule module, Provider<LeaveGroupChatService> serviceProvider) {
    return new LeaveGroupChatModule_ProvideSubLeaveGroupChatFactory(module, serviceProvider);
  }

  public static SubLeaveGroupChat proxyProvideSubLeaveGroupChat(
      LeaveGroupChatModule instance, LeaveGroupChatService service) {
    return Preconditions.checkNotNull(
        instance.provideSubLeaveGroupChat(service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
