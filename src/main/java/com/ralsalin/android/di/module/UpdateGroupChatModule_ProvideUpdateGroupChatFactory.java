/*
 * Dagger Factory for SubUpdateGroupChat that stores the module and a provider of
 * UpdateGroupChatService. get() first obtains the service from mCommentPostServiceProvider and
 * then calls provideUpdateGroupChat with it. The factory holds no result, so each get() call makes
 * a new SubUpdateGroupChat. The static proxy method performs the same step with a service passed
 * in directly.
 */
package com.ralsalin.android.di.module;

import com.ralsalin.android.di.subcribers.SubUpdateGroupChat;
import com.ralsalin.android.services.UpdateGroupChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link SubUpdateGroupChat} instances.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
})
public final class UpdateGroupChatModule_ProvideUpdateGroupChatFactory
        implements Factory<SubUpdateGroupChat> {

  private final UpdateGroupChatModule module;

  private final Provider<UpdateGroupChatService> mCommentPostServiceProvider;

  public UpdateGroupChatModule_ProvideUpdateGroupChatFactory(
      UpdateGroupChatModule module, Provider<UpdateGroupChatService> mCommentPostServiceProvider) {
    this.module = module;
    this.mCommentPostServiceProvider = mCommentPostServiceProvider;
  }

  @Override
  public SubUpdateGroupChat get() {
    // A null from the module method is rejected with a NullPointerException carrying the message
    // below, because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(
        module.provideUpdateGroupChat(mCommentPostServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateGroupChatModule_ProvideUpdateGroupChatFactory create(
      UpdateGroupChatModule module, Provider<UpdateGroupChatService> mCommentPostServiceProvider) {
    return new UpdateGroupChatModule_ProvideUpdateGroupChatFactory(
        module, mCommentPostServiceProvider);
  }

  public static SubUpdateGroupChat proxyProvideUpdateGroupChat(
      UpdateGroupChatModule instance, UpdateGroupChatService mCommentPostService) {
    return Preconditions.checkNotNull(
        instance.provideUpdateGroupChat(mCommentPostService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
