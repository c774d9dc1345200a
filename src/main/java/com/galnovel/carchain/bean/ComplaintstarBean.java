/*
 * Carries only a single status code, read through getStatus.
 */
package com.galnovel.carchain.bean;

public class ComplaintstarBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
