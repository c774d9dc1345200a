package com.galnovel.carchain.bean;

import java.util.List;

/**
 * Wraps an int status and a list of followed users, each with an id, nickname, picture,
 * certified_info, user_role and an int mutual_attention.
 */
public class AttentionBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Getters only; every field keeps its filled value or its default of 0 or null.
     */
    public static class DataBean {

        private int follow_id;
        private String follow_nick;
        private String follow_pic;
        private String follow_certified_info;
        private int user_role;
        /**
         * Kept as an int flag with no setter, so it stays as filled.
         */
        private int mutual_attention;

        public int getFollow_id() {
            return follow_id;
        }

        public String getFollow_nick() {
            return follow_nick;
        }

        public String getFollow_pic() {
            return follow_pic;
        }

        public String getFollow_certified_info() {
            return follow_certified_info;
        }

        public int getUser_role() {
            return user_role;
        }

        public int getMutual_attention() {
            return mutual_attention;
        }
    }
}
