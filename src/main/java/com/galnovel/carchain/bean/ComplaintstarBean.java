package com.galnovel.carchain.bean;

public class ComplaintstarBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
