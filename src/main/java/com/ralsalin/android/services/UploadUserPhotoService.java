/*
 * Multipart POST of a user photo: the caller builds the MultipartBody.Part with its own field name
 * and file body, and the updated User comes back. Here the token argument comes first, before the
 * user id.
 */
package com.ralsalin.android.services;

import com.ralsalin.android.dto.User;

import okhttp3.MultipartBody;

import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import rx.Observable;

public interface UploadUserPhotoService {
    @Multipart
    @POST("users/{id}/upload")
    Observable<User> updateUserPhoto(@Header("token") String token,
                                     @Path("id") String userId,
                                     @Part MultipartBody.Part photo);
}
