package com.galnovel.carchain.bean;

public class RecallNoticeBean {

    private String recall_code;
    private String car_producer;
    private String content;
    private String created_at;

    public String getRecall_code() {
        return recall_code;
    }

    public void setRecall_code(String recall_code) {
        this.recall_code = recall_code;
    }

    public String getCar_producer() {
        return car_producer;
    }

    public void setCar_producer(String car_producer) {
        this.car_producer = car_producer;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
