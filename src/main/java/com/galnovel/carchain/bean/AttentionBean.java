package com.galnovel.carchain.bean;

import java.util.List;

public class AttentionBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int follow_id;
        private String follow_nick;
        private String follow_pic;
        private String follow_certified_info;
        private int user_role;
        private int mutual_attention;

        public int getFollow_id() {
            return follow_id;
        }

        public void setFollow_id(int follow_id) {
            this.follow_id = follow_id;
        }

        public String getFollow_nick() {
            return follow_nick;
        }

        public void setFollow_nick(String follow_nick) {
            this.follow_nick = follow_nick;
        }

        public String getFollow_pic() {
            return follow_pic;
        }

        public void setFollow_pic(String follow_pic) {
            this.follow_pic = follow_pic;
        }

        public String getFollow_certified_info() {
            return follow_certified_info;
        }

        public void setFollow_certified_info(String follow_certified_info) {
            this.follow_certified_info = follow_certified_info;
        }

        public int getUser_role() {
            return user_role;
        }

        public void setUser_role(int user_role) {
            this.user_role = user_role;
        }

        public int getMutual_attention() {
            return mutual_attention;
        }

        public void setMutual_attention(int mutual_attention) {
            this.mutual_attention = mutual_attention;
        }
    }
}
