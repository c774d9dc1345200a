/*
 * Process-wide RxJava error action that turns a Throwable into a toast and then notifies an
 * optional listener. HTTP faults, connection and timeout failures, and server-side
 * ResultExceptions each have their own message branch; any other exception type produces only the
 * log line.
 */
package com.galnovel.carchain.mvp.retrofit;

import android.util.Log;

import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.mvp.retrofit.gsonFunc.ResultException;
import com.galnovel.carchain.utils.prefs.ToastUtils;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import rx.functions.Action1;

public class ErrorHandler implements Action1 {

    /**
     * The instance is created eagerly, so the listener set through setListener is shared by every
     * caller of getInstance.
     */
    private static ErrorHandler instance = new ErrorHandler();
    private ErrorListener listener;

    @Override
    public void call(Object o) {
        // Used as an Rx error action, so the argument is expected to be a Throwable.
        handleError((Throwable) o);

    }

    public static ErrorHandler getInstance() {
        return instance;
    }

    private ErrorHandler() {

    }

    public interface ErrorListener {
        void onError();
    }

    public void handleError(Throwable e) {
        Log.e("ErrorAction", "error message:" + e.getMessage());
        if (e instanceof Fault) {
            Fault fault = (Fault) e;
            // Only status codes 404, 500 and 501 produce a toast; a Fault with any other code
            // shows nothing apart from the log line and the listener call.
            if (fault.getErrorCode() == 404) {
                ToastUtils.show("404：链接错误");
            } else if (fault.getErrorCode() == 500) {
                ToastUtils.show("500：服务器错误");
            } else if (fault.getErrorCode() == 501) {
                ToastUtils.show("501：服务器错误");
            }
        } else if (e instanceof java.net.ConnectException ||
                e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            ToastUtils.show("请检查网络后重试");
        } else if (e instanceof ResultException) {
            // 服务器返回失败
            ResultException fault = (ResultException) e;
            if(fault.getErrCode()==50001){
                ToastUtils.show("请输入行驶证姓名");
            }else if(fault.getErrCode()==20000){
                ToastUtils.show("请勿重复操作");
            } else {
                // Any server error code without its own message shows the text the server
                // supplied.
                ToastUtils.show(fault.getErrMsg());
            }
        }
        // The listener runs for every handled error, including unrecognized ones, after any toast
        // has been shown.
        if (listener != null) {
            listener.onError();
        }
    }

    public ErrorHandler setListener(ErrorListener listener) {
        this.listener = listener;
        return instance;
    }
}
