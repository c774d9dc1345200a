/*
 * Holds a status and a list of user entries. Each entry describes one user by id, nick, picture,
 * role, certification text and a mutual_attention flag. Nothing in these classes writes status,
 * data or the entry fields except setMutual_attention, so every other value keeps its Java default
 * (0 or null) unless it is written from outside these methods.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class FansBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it is seen by every later
     * reader of this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int user_id;
        private String user_nick;
        private String user_pic;
        private int user_role;
        private String fans_certified_info;
        private int mutual_attention;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_nick() {
            return user_nick;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public int getUser_role() {
            return user_role;
        }

        public String getFans_certified_info() {
            return fans_certified_info;
        }

        public int getMutual_attention() {
            return mutual_attention;
        }

        /**
         * This is the only setter in the entry type, so mutual_attention is the one value a caller
         * can rewrite in place; the value is stored as given, with no range check.
         */
        public void setMutual_attention(int mutual_attention) {
            this.mutual_attention = mutual_attention;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "user_id=" + user_id +
                    ", user_nick='" + user_nick + '\'' +
                    ", user_pic='" + user_pic + '\'' +
                    ", user_role=" + user_role +
                    ", fans_certified_info='" + fans_certified_info + '\'' +
                    ", mutual_attention=" + mutual_attention +
                    '}';
        }
    }
}
