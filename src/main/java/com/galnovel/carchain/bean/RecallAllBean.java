/*
 * The outer class has no fields; it only nests DataBean, a title and content pair.
 */
package com.galnovel.carchain.bean;

public class RecallAllBean {

    public static class DataBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
