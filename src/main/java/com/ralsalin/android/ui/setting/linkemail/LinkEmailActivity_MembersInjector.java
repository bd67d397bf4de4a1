/*
 * Sets LinkEmailActivity's subUpdateProfile field from a Provider. injectMembers asks the provider
 * for a value on every call and hands it to injectSubUpdateProfile, which assigns the field
 * directly. create wraps the provider in a new injector. Because of the direct assignment, the
 * field cannot be private.
 */
package com.ralsalin.android.ui.setting.linkemail;

import com.ralsalin.android.di.subcribers.SubUpdateProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkEmailActivity_MembersInjector implements MembersInjector<LinkEmailActivity> {
  private final Provider<SubUpdateProfile> subUpdateProfileProvider;

  public LinkEmailActivity_MembersInjector(
      Provider<SubUpdateProfile> subUpdateProfileProvider) {
    this.subUpdateProfileProvider = subUpdateProfileProvider;
  }

  public static MembersInjector<LinkEmailActivity> create(
      Provider<SubUpdateProfile> subUpdateProfileProvider) {
    return new LinkEmailActivity_MembersInjector(subUpdateProfileProvider);
  }

  @Override
  public void injectMembers(LinkEmailActivity instance) {
    injectSubUpdateProfile(instance, subUpdateProfileProvider.get());
  }

  public static void injectSubUpdateProfile(
      LinkEmailActivity instance, SubUpdateProfile subUpdateProfile) {
    instance.subUpdateProfile = subUpdateProfile;
  }
}
