/*
 * Wraps only a list of content items, each with an id, a title and an image string; unlike most
 * response beans here, it has no status field.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class AttentionCarBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int content_id;
        private String content_title;
        private String content_image;

        public int getContent_id() {
            return content_id;
        }

        public String getContent_title() {
            return content_title;
        }

        public String getContent_image() {
            return content_image;
        }
    }
}
