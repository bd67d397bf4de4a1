/*
 * Wires the group-chat update path. Retrofit yields an UpdateGroupChatService proxy, and that
 * service is wrapped in a SubUpdateGroupChat, each bound as @Singleton.
 */
package com.ralsalin.android.di.module;

import com.ralsalin.android.di.subcribers.SubUpdateGroupChat;
import com.ralsalin.android.services.UpdateGroupChatService;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class UpdateGroupChatModule {

    @Provides
    @Singleton
    public UpdateGroupChatService provideUpdateGroupChatService(Retrofit retrofit) {
        return retrofit.create(UpdateGroupChatService.class);
    }

    @Provides
    @Singleton
    public SubUpdateGroupChat provideUpdateGroupChat(UpdateGroupChatService service) {
        return new SubUpdateGroupChat(service);
    }

}
