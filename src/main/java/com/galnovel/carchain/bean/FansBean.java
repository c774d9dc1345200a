package com.galnovel.carchain.bean;

import java.util.List;

public class FansBean {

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

        private int user_id;
        private String user_nick;
        private String user_pic;
        private int user_role;
        private String fans_certified_info;
        private int mutual_attention;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUser_nick() {
            return user_nick;
        }

        public void setUser_nick(String user_nick) {
            this.user_nick = user_nick;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }

        public int getUser_role() {
            return user_role;
        }

        public void setUser_role(int user_role) {
            this.user_role = user_role;
        }

        public String getFans_certified_info() {
            return fans_certified_info;
        }

        public void setFans_certified_info(String fans_certified_info) {
            this.fans_certified_info = fans_certified_info;
        }

        public int getMutual_attention() {
            return mutual_attention;
        }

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
