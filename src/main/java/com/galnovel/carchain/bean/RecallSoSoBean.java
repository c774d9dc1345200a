/*
 * Holds a status code and a list of plain strings rather than nested objects.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class RecallSoSoBean {

    private int status;
    private List<String> data;

    public int getStatus() {
        return status;
    }

    public List<String> getData() {
        return data;
    }
}
