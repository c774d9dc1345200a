/*
 * Generic response wrapper holding a status, a msg and a data payload of type T.
 */
package com.galnovel.carchain.bean;

public class BaseEntity<T> {

    private int status;
    private String msg;
    private T data;

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * True only for exactly 200; for example, 0 or 201 give false.
     */
    public boolean isSuccess() {
        return status == 200;
    }
}
