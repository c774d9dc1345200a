/*
 * Holds an int status and an int time value, both read-only.
 */
package com.galnovel.carchain.bean;

public class QuestionCreateBean {

    private int status;
    private int time;

    public int getStatus() {
        return status;
    }

    public int getTime() {
        return time;
    }
}
