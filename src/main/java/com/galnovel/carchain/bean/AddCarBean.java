package com.galnovel.carchain.bean;

public class AddCarBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "AddCarBean{" +
                "status=" + status +
                '}';
    }
}
