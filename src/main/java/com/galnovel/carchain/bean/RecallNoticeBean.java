/*
 * Holds a recall code, producer, content and creation date, all as strings exposed only through
 * getters.
 */
package com.galnovel.carchain.bean;

public class RecallNoticeBean {

    private String recall_code;
    private String car_producer;
    private String content;
    /**
     * Date text is not parsed here.
     */
    private String created_at;

    public String getRecall_code() {
        return recall_code;
    }

    public String getCar_producer() {
        return car_producer;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
