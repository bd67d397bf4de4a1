/*
 * Multipart PUT that sends newTitle as the title part for a group chat, with both ids in the path
 * and the token in a header; the reply is read as a Message.
 */
package com.ralsalin.android.services;

import com.ralsalin.android.dto.Message;

import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

import rx.Observable;

public interface UpdateGroupChatService {
    @Multipart
    @PUT("users/{id}/chat_rooms/{chat_id}")
    Observable<Message> updateGroupChat(@Path("id") String id, @Path("chat_id") String chatId, @Header("token") String token,
                                       @Part("title") String newTitle);
}
