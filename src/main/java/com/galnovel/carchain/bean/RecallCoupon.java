/*
 * Holds an int id and an end date kept as an unparsed string.
 */
package com.galnovel.carchain.bean;

public class RecallCoupon {

    private int id;
    private String end_date;

    public int getId() {
        return id;
    }

    public String getEnd_date() {
        return end_date;
    }
}
