/*
 * Wires user-photo uploads. Retrofit builds an UploadUserPhotoService proxy, and
 * provideUpdateUserPhoto wraps it in a SubUploadUserPhoto, each bound as @Singleton. The method
 * names say Update while the types say Upload, and Dagger matches these bindings by their return
 * types.
 */
package com.ralsalin.android.di.module;

import com.ralsalin.android.di.subcribers.SubUploadUserPhoto;
import com.ralsalin.android.services.UploadUserPhotoService;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class UpdateUserPhotoModule {

        @Provides
        @Singleton
        public UploadUserPhotoService provideUpdateUserPhotoService(Retrofit retrofit) {
                return retrofit.create(UploadUserPhotoService.class);
        }

        @Provides
        @Singleton
        public SubUploadUserPhoto provideUpdateUserPhoto(UploadUserPhotoService service) {
                return new SubUploadUserPhoto(service);
        }

}
