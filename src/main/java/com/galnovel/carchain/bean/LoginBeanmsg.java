/*
 * Holds just a status and msg, with getters and a toString; it has the same fields as
 * ErrorResponse but adds printing.
 */
package com.galnovel.carchain.bean;

public class LoginBeanmsg {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "LoginBeanmsg{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }
}
