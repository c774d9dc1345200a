package com.galnovel.carchain.httputlis;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptors the API clients put first in their OkHttp chain.
 */
public class RequestInterceptors {

    /**
     * Builds the header interceptor. The app sends no header of its own (its common data goes in
     * the query map and the form fields), so the request goes on exactly as built.
     */
    public static class HeaderInterceptorBuilder {

        public HeaderInterceptorBuilder() {
        }

        public Interceptor build() {
            return new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    return chain.proceed(request);
                }
            };
        }
    }
}
