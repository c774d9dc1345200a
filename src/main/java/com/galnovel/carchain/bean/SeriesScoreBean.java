/*
 * Carries an int status and a msg string, both readable through getters only.
 */
package com.galnovel.carchain.bean;

public class SeriesScoreBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
