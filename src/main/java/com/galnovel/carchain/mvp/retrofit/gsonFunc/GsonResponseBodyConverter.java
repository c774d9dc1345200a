/*
 * Converts a response body by parsing the same JSON text up to twice. It first reads it as
 * BaseEntity to get the success flag. On success it parses the text into the requested type;
 * otherwise it parses it into ErrorResponse and throws a ResultException built from its message
 * and status.
 */
package com.galnovel.carchain.mvp.retrofit.gsonFunc;

import com.galnovel.carchain.bean.BaseEntity;
import com.galnovel.carchain.bean.ErrorResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    public T convert(ResponseBody value) throws IOException {

        return parseBody(value);

    }

    public T parseBody(ResponseBody responseBody) throws IOException {
        // The body is read once into a string because a ResponseBody stream can be consumed only
        // once, and both parses need the text.
        String response = responseBody.string();

        BaseEntity baseEntity = gson.fromJson(response, BaseEntity.class);
        if (baseEntity.isSuccess()) {

            return gson.fromJson(response, type);
        } else {
            ErrorResponse errorResponse = gson.fromJson(response, ErrorResponse.class);
            throw new ResultException(errorResponse.getMsg(),errorResponse.getStatus()
            );
        }

    }
}
