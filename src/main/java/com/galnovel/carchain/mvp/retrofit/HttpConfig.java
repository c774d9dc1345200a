/*
 * Builds OkHttp interceptors. The first is a logger that writes full requests and responses to
 * Logcat at warning level. The second is a rewriter that lets a single request choose a different
 * server through a baseUrl request header, which is removed before the request is sent.
 */
package com.galnovel.carchain.mvp.retrofit;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpConfig {
    public static final Charset UTF8 = Charset.forName("UTF-8");


    public static String logTag="----";
    public static HttpLoggingInterceptor loggingInterceptor() {
        HttpLoggingInterceptor.Logger logger = new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.w(logTag, "log: " +message);
            }
        };
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(logger);
        // BODY level includes the headers and the full bodies of each exchange.
        return interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    }


    public static Interceptor baseUrlInterceptor(){
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl oldHttpUrl = request.url();
                Request.Builder builder = request.newBuilder();
                List<String> headers = request.headers("baseUrl");
                // A request without the header goes through unchanged.
                if(headers!=null&&headers.size()>0){
                    builder.removeHeader("baseUrl");
                    // Only the first baseUrl value is used. Its scheme, host and port replace the
                    // original ones, while the path and query stay as Retrofit built them. For
                    // example, a header naming another host on port 8443 keeps the
                    // recall/notice/all path and the page query but sends them to that host and
                    // port.
                    String headerValue = headers.get(0);
                    HttpUrl host = HttpUrl.parse(headerValue);
                    HttpUrl newAgainUrl = oldHttpUrl.newBuilder()
                            .scheme(host.scheme())
                            .host(host.host())
                            .port(host.port())
                            .build();
                    request = builder.url(newAgainUrl).build();
                    return chain.proceed(request);

                }else {
                    return chain.proceed(request);
                }
            }
        };
    }

}
