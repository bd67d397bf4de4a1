/*
 * Declares a single Retrofit GET that takes its whole URL from the caller and, through @Streaming,
 * hands back the raw response body unbuffered.
 */
package com.ralsalin.android.modules;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiGenerator {
    @GET
    @Streaming
    Call<ResponseBody> downloadFileDocument(@Url String url);
}
