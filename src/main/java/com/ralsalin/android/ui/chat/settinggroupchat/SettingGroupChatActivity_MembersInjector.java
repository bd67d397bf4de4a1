/*
 * Fills the two subscriber fields of a SettingGroupChatActivity from Dagger providers.
 * injectMembers takes one object from each provider and assigns it straight to the field, which
 * works because the fields are visible within this package. The static inject methods each set a
 * single field, and create builds an injector from the two providers.
 */
package com.ralsalin.android.ui.chat.settinggroupchat;

import com.ralsalin.android.di.subcribers.SubLeaveGroupChat;
import com.ralsalin.android.di.subcribers.SubUpdateGroupChat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingGroupChatActivity_MembersInjector
    implements MembersInjector<SettingGroupChatActivity> {

  private final Provider<SubUpdateGroupChat> subUpdateGroupChatProvider;

  private final Provider<SubLeaveGroupChat> subLeaveGroupChatProvider;

  public SettingGroupChatActivity_MembersInjector(
      Provider<SubUpdateGroupChat> subUpdateGroupChatProvider,
      Provider<SubLeaveGroupChat> subLeaveGroupChatProvider) {
    this.subUpdateGroupChatProvider = subUpdateGroupChatProvider;
    this.subLeaveGroupChatProvider = subLeaveGroupChatProvider;
  }

  public static MembersInjector<SettingGroupChatActivity> create(
      Provider<SubUpdateGroupChat> subUpdateGroupChatProvider,
      Provider<SubLeaveGroupChat> subLeaveGroupChatProvider) {
    return new SettingGroupChatActivity_MembersInjector(
        subUpdateGroupChatProvider, subLeaveGroupChatProvider);
  }

  @Override
  public void injectMembers(SettingGroupChatActivity instance) {
    // get() is called on each provider every time injectMembers runs, so each activity receives
    // whatever the provider returns at that moment.
    injectSubUpdateGroupChat(instance, subUpdateGroupChatProvider.get());
    injectSubLeaveGroupChat(instance, subLeaveGroupChatProvider.get());
  }

  public static void injectSubUpdateGroupChat(
      SettingGroupChatActivity instance, SubUpdateGroupChat subUpdateGroupChat) {
    instance.subUpdateGroupChat = subUpdateGroupChat;
  }

  public static void injectSubLeaveGroupChat(
      SettingGroupChatActivity instance, SubLeaveGroupChat subLeaveGroupChat) {
    instance.subLeaveGroupChat = subLeaveGroupChat;
  }
}
