/*
 * Retrofit declaration for leaving a group chat: a DELETE on the room's out_group path, with the
 * user token sent as a header.
 */
package com.ralsalin.android.services;

import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Path;

import rx.Observable;

public interface LeaveGroupChatService {
    @DELETE("users/{id}/chat_rooms/{chat_id}/out_group")
    Observable<String> leaveGroupChat(@Path(value = "id") String id, @Path(value = "chat_id") String chatId, @Header("token") String token);
}
