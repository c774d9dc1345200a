/*
 * Holds a list of messages, each a text content with an int creation value.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class MssageAllBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        /**
         * Held as an int, so it cannot exceed 2147483647.
         */
        private int created_at;

        public String getContent() {
            return content;
        }

        public int getCreated_at() {
            return created_at;
        }
    }
}
