/*
 * Binds profile updates for Dagger. Retrofit creates an UpdateProfileService proxy, which
 * provideSubUpdateProfile wraps in a SubUpdateProfile, and both bindings are @Singleton.
 */
package com.ralsalin.android.di.module;

import com.ralsalin.android.di.subcribers.SubUpdateProfile;
import com.ralsalin.android.services.UpdateProfileService;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class UpdateProfileModule {

    @Provides
    @Singleton
    public UpdateProfileService provideUpdateProfileService(Retrofit retrofit) {
        // The proxy implements the service interface's calls using the injected Retrofit's
        // configuration.
        return retrofit.create(UpdateProfileService.class);
    }

    @Provides
    @Singleton
    public SubUpdateProfile provideSubUpdateProfile(UpdateProfileService service) {
        return new SubUpdateProfile(service);
    }

}
