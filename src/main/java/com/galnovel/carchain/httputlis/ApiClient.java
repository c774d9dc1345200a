/*
 * Builds one shared Retrofit instance over an OkHttp client with a 5-second connect timeout and
 * 10-second read and write timeouts, a header interceptor, Gson conversion and an RxJava call
 * adapter, all pointed at ApiUrls.DEFAULT_API_URL. The instance is created the first time
 * getInstance is called, through the nested holder class. createService then turns any Retrofit
 * interface into a callable service bound to that one client.
 */
package com.galnovel.carchain.httputlis;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口访问客户端
 */
public class ApiClient {
    private static final int CONNECT_TIMEOUT = 5;
    private static final int READ_TIMEOUT = 10;

    private Retrofit retrofit;

    private ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        builder.addInterceptor(new RequestInterceptors.HeaderInterceptorBuilder().build());

        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(ApiUrls.DEFAULT_API_URL)
                .build();
    }

    /**
     * The JVM loads this holder only when INSTANCE is first read, so the constructor runs once
     * without explicit locking.
     */
    private static class InstanceHolder {
        private static final ApiClient INSTANCE = new ApiClient();
    }

    public static ApiClient getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public <T> T createService(Class<T> tClass) {
        return retrofit.create(tClass);
    }
}
