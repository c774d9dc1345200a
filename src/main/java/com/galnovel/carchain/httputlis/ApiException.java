/*
 * Checked exception that wraps a cause with a numeric code, plus a message that callers set
 * afterwards.
 */
package com.galnovel.carchain.httputlis;

/**
 * 自定义异常类
 */
public class ApiException extends Exception{
    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
    public int code;
    public String message;
}
