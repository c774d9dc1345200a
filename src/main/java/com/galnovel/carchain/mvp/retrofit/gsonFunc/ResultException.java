package com.galnovel.carchain.mvp.retrofit.gsonFunc;

/**
 * Thrown by GsonResponseBodyConverter when the envelope reports a failure; carries the server's
 * msg and status to the error handlers.
 */
public class ResultException extends RuntimeException {

    private final String errMsg;
    private final int errCode;

    public ResultException(String errMsg, int errCode) {
        super(errMsg);
        this.errMsg = errMsg;
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
