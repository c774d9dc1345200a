package com.galnovel.carchain.bean;

import java.util.List;

public class BlackListBean {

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

        private int black_user_id;
        private String nick_name;
        private String img;

        public int getBlack_user_id() {
            return black_user_id;
        }

        public void setBlack_user_id(int black_user_id) {
            this.black_user_id = black_user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
