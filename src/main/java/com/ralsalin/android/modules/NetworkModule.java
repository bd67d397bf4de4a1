/*
 * Provides the network stack to Dagger as singletons: a configured Gson, a Retrofit instance over
 * an OkHttp client, and the SskApiServices implementation that Retrofit builds from its interface.
 * Retrofit comes first, getSskApiService depends on it, and the interactor factories in turn
 * depend on SskApiServices. The client adds a Cache-Control header to every request, applies one
 * shared timeout, and sets up TLS on the platform's default trust store.
 */
package com.ralsalin.android.modules;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
public class NetworkModule {

    private static final String BASE_URL = "https://api.sample-backend.example/v1/";
    /**
     * Measured in seconds and used for the connect, write and read timeouts alike.
     */
    private static final int TIMEOUT_CONNECTION = 50;

    public NetworkModule() {
    }

    @Provides
    @Singleton
    SskApiServices getSskApiService(Retrofit retrofit){
        // Retrofit creates a proxy implementing SskApiServices. Because of @Singleton, one proxy
        // is shared by every interactor.
        return retrofit.create(SskApiServices.class);
    }

    @Provides
    @Singleton
    Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        // Java field names map to snake_case in JSON, so userName becomes user_name. Only @Expose
        // fields take part, and null fields are written out rather than dropped.
        // GsonConverterFactory.create() below builds its own default Gson, so these settings apply
        // only where this Gson is injected directly.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        builder.excludeFieldsWithoutExposeAnnotation();
        builder.serializeNulls();
        return builder.create();
    }

    @Provides
    @Singleton
    Retrofit provideCall() {
        okhttp3.OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        try {
            // If any step of this TLS setup throws, the exception is only printed, and OkHttp
            // keeps its own default socket factory.
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, getX509TrustManager(), new SecureRandom());
            // OkHttp needs the X509TrustManager alongside the socket factory. This second call
            // builds a separate factory whose first entry is cast, and a failed cast is caught
            // below like any other setup error.
            httpClient.sslSocketFactory(sc.getSocketFactory(), (X509TrustManager) getX509TrustManager()[0]);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Interceptor offlineInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // 60 * 60 * 24 * 5 = 432000, so every request is sent with "max-age=432000".
                int maxAge = 60 * 60 * 24 * 5; // read from cache for 5 days
                Request request = chain.request();
                // header() replaces any Cache-Control value the request already carried instead of
                // adding a second one.
                request = request.newBuilder()
                        .header("Cache-Control", String.format("max-age=%d", maxAge))
                        .build();
                Response originalResponse = chain.proceed(request);
                originalResponse.cacheResponse();
                return originalResponse;
            }
        };

        httpClient.connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS);
        httpClient.writeTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS);
        httpClient.readTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS);
        // Registered as an application interceptor, so it runs once per call, before OkHttp
        // follows redirects or retries.
        httpClient.addInterceptor(offlineInterceptor);

        OkHttpClient client = httpClient.build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("ralsalin.baseUrl", BASE_URL))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit;

    }

    // Platform default trust managers, validating against the system CA store.
    private TrustManager[] getX509TrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        return factory.getTrustManagers();
    }


}
