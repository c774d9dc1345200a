package com.galnovel.carchain.bean;

import java.util.List;

public class PrivateMessageBean {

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

        private int id;
        private int sender_id;
        private String message_content;
        private int send_time;
        private String send_user_nick;
        private String send_user_avatar;
        private String receive_user_avatar;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSender_id() {
            return sender_id;
        }

        public void setSender_id(int sender_id) {
            this.sender_id = sender_id;
        }

        public String getMessage_content() {
            return message_content;
        }

        public void setMessage_content(String message_content) {
            this.message_content = message_content;
        }

        public int getSend_time() {
            return send_time;
        }

        public void setSend_time(int send_time) {
            this.send_time = send_time;
        }

        public String getSend_user_nick() {
            return send_user_nick;
        }

        public void setSend_user_nick(String send_user_nick) {
            this.send_user_nick = send_user_nick;
        }

        public String getSend_user_avatar() {
            return send_user_avatar;
        }

        public void setSend_user_avatar(String send_user_avatar) {
            this.send_user_avatar = send_user_avatar;
        }

        public String getReceive_user_avatar() {
            return receive_user_avatar;
        }

        public void setReceive_user_avatar(String receive_user_avatar) {
            this.receive_user_avatar = receive_user_avatar;
        }
    }
}
