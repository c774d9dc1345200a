/*
 * Wraps a list of entries, each an int id with a text content, exposed only through getters.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class NoRecallBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String content;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
