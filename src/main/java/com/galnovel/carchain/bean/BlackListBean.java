/*
 * Wraps an int status and a list of blocked users, each with an id, nick name and image string.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class BlackListBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Getters only; unfilled strings stay null.
     */
    public static class DataBean {

        private int black_user_id;
        private String nick_name;
        private String img;

        public int getBlack_user_id() {
            return black_user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getImg() {
            return img;
        }
    }
}
