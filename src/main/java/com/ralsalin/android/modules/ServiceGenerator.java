package com.ralsalin.android.modules;

import android.text.TextUtils;

import com.ralsalin.android.services.api.APIParameter;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

/**
 * Builds a Retrofit service for a base URL other than the API's, such as a file download host.
 */
public class ServiceGenerator {

    /**
     * Every request of the service carries the token header when a token is given.
     */
    public static <S> S createService(Class<S> serviceClass, String baseUrl, final String token) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        if (!TextUtils.isEmpty(token)) {
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request().newBuilder()
                            .header(APIParameter.TOKEN, token)
                            .build();
                    return chain.proceed(request);
                }
            });
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient.build())
                .build();
        return retrofit.create(serviceClass);
    }
}
