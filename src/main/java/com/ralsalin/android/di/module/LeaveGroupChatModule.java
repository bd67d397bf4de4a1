/*
 * Binds the leave-group-chat path for Dagger. A Retrofit instance becomes a LeaveGroupChatService
 * proxy, which is then wrapped in a SubLeaveGroupChat, and both bindings are @Singleton.
 */
package com.ralsalin.android.di.module;

import com.ralsalin.android.di.subcribers.SubLeaveGroupChat;
import com.ralsalin.android.services.LeaveGroupChatService;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class LeaveGroupChatModule {

    @Provides
    @Singleton
    public LeaveGroupChatService provideLeaveGroupChatService(Retrofit retrofit) {
        return retrofit.create(LeaveGroupChatService.class);
    }

    @Provides
    @Singleton
    public SubLeaveGroupChat provideSubLeaveGroupChat(LeaveGroupChatService service) {
        return new SubLeaveGroupChat(service);
    }

}
