/*
 * Carries only a status code, read by getStatus and printed by toString.
 */
package com.galnovel.carchain.bean;

public class AddCarBean {

    private int status;

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "AddCarBean{" +
                "status=" + status +
                '}';
    }
}
