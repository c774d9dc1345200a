/*
 * Holds a status and a list of entries. Each entry names an author by user_id and user_name and a
 * target user by to_user_id and to_user_name, along with content, certification text, an int
 * created_at and a zan_count. Both levels override toString. The outer one appends the data list,
 * which for standard list types prints each entry through DataBean.toString.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class ListByCidBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ListByCidBean{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        private int id;
        private int user_id;
        private String user_name;
        private String certified_info;
        /**
         * This is a primitive int with no null state, so by this field alone an entry that never
         * had a target cannot be told apart from one whose target id is 0.
         */
        private int to_user_id;
        private String to_user_name;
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

        public int getTo_user_id() {
            return to_user_id;
        }

        public String getTo_user_name() {
            return to_user_name;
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

        @Override
        public String toString() {
            // Wraps string fields in single quotes, so a null name or content shows as 'null'.
            return "DataBean{" +
                    "id=" + id +
                    ", user_id=" + user_id +
                    ", user_name='" + user_name + '\'' +
                    ", certified_info='" + certified_info + '\'' +
                    ", to_user_id=" + to_user_id +
                    ", to_user_name='" + to_user_name + '\'' +
                    ", content='" + content + '\'' +
                    ", created_at=" + created_at +
                    ", zan_count=" + zan_count +
                    '}';
        }
    }
}
