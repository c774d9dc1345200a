/*
 * Builds Retrofit converters that share one Gson instance, either the one given to createWith or a
 * fresh one made by create. Response bodies go through GsonResponseBodyConverter, which checks the
 * BaseEntity success flag before converting. Request bodies are encoded by the stock Gson
 * converter factory.
 */
package com.galnovel.carchain.mvp.retrofit.gsonFunc;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GsonConverterFactory2 extends Converter.Factory {

    private final Gson gson;
    /**
     * Create an instance using a default {@link Gson} instance for conversion.
     */
    public static GsonConverterFactory2 create() {
        return createWith(new Gson());
    }

    public static GsonConverterFactory2 createWith(Gson gson) {
        return new GsonConverterFactory2(gson);
    }

    private GsonConverterFactory2(Gson gson) {
        // Rejecting null here keeps both converter paths from failing later on a missing Gson.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }


    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit
            retrofit) {
        return new GsonResponseBodyConverter<>(gson, type);
    }


    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // A new stock GsonConverterFactory is built around the same Gson on every call, so request
        // encoding matches the library's default behaviour.
        return GsonConverterFactory.create(gson).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
