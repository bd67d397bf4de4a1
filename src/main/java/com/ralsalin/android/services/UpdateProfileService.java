/*
 * Multipart PUT of a user profile: each params entry becomes its own form part named by its key,
 * so callers pick which fields to send, and the reply is read as a User.
 */
package com.ralsalin.android.services;

import com.ralsalin.android.dto.User;

import java.util.Map;

import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

import rx.Observable;

public interface UpdateProfileService {
    @Multipart
    @PUT("users/{id}")
    Observable<User> updateProfile(@Path("id") String id, @Header("token") String token,
                                   @PartMap Map<String, String> params);
}
