/*
 * The outer class declares no fields and only encloses DataBean. DataBean is an entry with an id,
 * a user id and name, certification text, content, an int created_at and a zan_count. All values
 * are read-only and start at 0 or null.
 */
package com.galnovel.carchain.bean;

public class ListByAnweridBean {

    public static class DataBean {

        private int id;
        private int user_id;
        private String user_name;
        private String certified_info;
        private String content;
        private int created_at;
        private int zan_count;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getCertified_info() {
            return certified_info;
        }

        public String getContent() {
            return content;
        }

        public int getCreated_at() {
            return created_at;
        }

        public int getZan_count() {
            return zan_count;
        }
    }
}
