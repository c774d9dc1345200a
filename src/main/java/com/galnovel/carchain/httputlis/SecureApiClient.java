/*
 * Creates a second singleton in the same way as ApiClient, with the same timeouts, header
 * interceptor, RxJava adapter and base URL. It also adds the logging interceptor from HttpConfig
 * and converts bodies with GsonConverterFactory2. Each client builds its own OkHttpClient and
 * Retrofit, so services from the two share only configuration values.
 */
package com.galnovel.carchain.httputlis;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import com.galnovel.carchain.mvp.retrofit.HttpConfig;
import com.galnovel.carchain.mvp.retrofit.gsonFunc.GsonConverterFactory2;

public class SecureApiClient {
    private static final int CONNECT_TIMEOUT = 5;
    private static final int READ_TIMEOUT = 10;

    private Retrofit retrofit;

    private SecureApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added, so the logging interceptor
        // sees requests after the header interceptor has changed them.
        builder.addInterceptor(new RequestInterceptors.HeaderInterceptorBuilder().build())
                .addInterceptor(HttpConfig.loggingInterceptor());

        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory2.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(ApiUrls.DEFAULT_API_URL)
                .build();
    }

    private static class InstanceHolder {
        private static final SecureApiClient INSTANCE = new SecureApiClient();
    }

    public static SecureApiClient getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public <T> T createService(Class<T> tClass) {
        return retrofit.create(tClass);
    }
}
