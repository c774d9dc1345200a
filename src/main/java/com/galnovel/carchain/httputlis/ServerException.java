/*
 * Package-private unchecked exception whose public code and message fields are set after
 * construction.
 */
package com.galnovel.carchain.httputlis;

/**
 * 自定义运行时异常，携带错误代码与信息
 */
class ServerException extends RuntimeException {
    public int code;
    public String message;
}
