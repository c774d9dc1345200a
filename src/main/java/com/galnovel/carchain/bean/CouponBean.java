/*
 * Holds an image string, content text and start and end dates, all read-only strings; nothing
 * checks that the end date falls after the start.
 */
package com.galnovel.carchain.bean;

public class CouponBean {

    private String img;
    private String content;
    private String start_date;
    private String end_date;

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }
}
