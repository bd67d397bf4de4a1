/*
 * Assigns the two presenter subscribers to an EditProfileActivity from the providers given at
 * construction. injectMembers asks each provider for an instance on every call and writes it into
 * the activity's package-private fields through the static setters, which can also be called on
 * their own.
 */
package com.ralsalin.android.ui.setting.editprofile;

import com.ralsalin.android.di.subcribers.SubUpdateProfile;
import com.ralsalin.android.di.subcribers.SubUploadUserPhoto;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<SubUploadUserPhoto> subUploadUserPhotoProvider;

  private final Provider<SubUpdateProfile> subUpdateProfileProvider;

  public EditProfileActivity_MembersInjector(Provider<SubUploadUserPhoto> subUploadUserPhotoProvider, Provider<SubUpdateProfile> subUpdateProfileProvider) {  
    this.subUploadUserPhotoProvider = subUploadUserPhotoProvider;
    this.subUpdateProfileProvider = subUpdateProfileProvider;
  }

  public static MembersInjector<EditProfileActivity> create(Provider<SubUploadUserPhoto> subUploadUserPhotoProvider, Provider<SubUpdateProfile> subUpdateProfileProvider) {  
      return new EditProfileActivity_MembersInjector(subUploadUserPhotoProvider, subUpdateProfileProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {  
    // Each provider is queried once per injection, the upload subscriber first and the update
    // subscriber second.
    injectSubUploadUserPhoto(instance, subUploadUserPhotoProvider.get());
    injectSubUpdateProfile(instance, subUpdateProfileProvider.get());
  }

  public static void injectSubUploadUserPhoto(EditProfileActivity instance, SubUploadUserPhoto subUploadUserPhoto) {  
    instance.subUploadUserPhoto = subUploadUserPhoto;
  }

  public static void injectSubUpdateProfile(EditProfileActivity instance, SubUpdateProfile subUpdateProfile) {  
    instance.subUpdateProfile = subUpdateProfile;
  }
}
