/*
 * Models a status code and a list of items with title, content, cover image and creation time.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class RecallNewsSosoBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String content;
        private String cover_img;
        /**
         * An int here, while RecallNewsBean keeps created_at as a String.
         */
        private int created_at;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCover_img() {
            return cover_img;
        }

        public int getCreated_at() {
            return created_at;
        }
    }
}
