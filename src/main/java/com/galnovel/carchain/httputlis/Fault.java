/*
 * Unchecked exception that carries an integer error code alongside its message; getErrorCode reads
 * the code back.
 */
package com.galnovel.carchain.httputlis;

/**
 * 自定义运行时异常
 */
public class Fault extends RuntimeException {
    private int errorCode;

    public Fault(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

}
