/*
 * Holds a status, a message and a list of strings, with a toString that prints all three.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class ImageBean {

    private int status;
    private String msg;
    private List<String> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }

    @Override
    public String toString() {
        // data is appended through string concatenation, so a null list prints as null.
        return "ImageBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
