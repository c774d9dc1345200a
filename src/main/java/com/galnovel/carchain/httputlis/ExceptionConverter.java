/*
 * Maps any Throwable from a request into an ApiException with a numeric code and a Chinese
 * user-facing message. The checks run in order. An HTTP error response gives 1003, and a
 * ServerException keeps its own code and message. Gson, org.json or text parse failures give 1001,
 * a refused connection gives 1002, and anything else gives 1000.
 */
package com.galnovel.carchain.httputlis;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 全局的异常转换器
 */
public class ExceptionConverter {

    //HTTP协议状态码
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    public static ApiException convertException(Throwable throwable) {
        ApiException apiException = null;
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            apiException = new ApiException(throwable, 1003);
            // Every HTTP status, listed or not, falls through to the same network-error text, so a
            // 401 and a 503 both become code 1003 with identical messages.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    apiException.message = "网络错误";
                    break;
            }
        } else if (throwable instanceof ServerException) {
            ServerException serverException = (ServerException) throwable;
            // The server's code passes through unchanged: a ServerException with code 10006 yields
            // an ApiException with code 10006 and the same message.
            apiException = new ApiException(serverException, serverException.code);
            apiException.message = serverException.message;
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            apiException = new ApiException(throwable, 1001);
            apiException.message = "解析错误";//均视为解析错误
        } else if (throwable instanceof ConnectException) {
            apiException = new ApiException(throwable, 1002);
            apiException.message = "连接失败";
        } else {
            apiException = new ApiException(throwable, 1000);
            apiException.message = "未知错误";
        }
        return apiException;
    }
}
