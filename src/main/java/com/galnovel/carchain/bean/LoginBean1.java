/*
 * Holds a status, msg and a DataBean with id, nick_name, img, role and mobile. It matches
 * LoginBean except that its DataBean has no certified_info. Fields have only getters and start at
 * 0 or null. Both levels print themselves through toString, and the outer one delegates to
 * DataBean.toString when data is set.
 */
package com.galnovel.carchain.bean;

public class LoginBean1 {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "LoginBean1{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        private int id;
        private String nick_name;
        private String img;
        private int role;
        private String mobile;

        public int getId() {
            return id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getImg() {
            return img;
        }

        public int getRole() {
            return role;
        }

        public String getMobile() {
            return mobile;
        }

        @Override
        public String toString() {
            // Quotes the string fields, so a null img or mobile shows as 'null'.
            return "DataBean{" +
                    "id=" + id +
                    ", nick_name='" + nick_name + '\'' +
                    ", img='" + img + '\'' +
                    ", role=" + role +
                    ", mobile='" + mobile + '\'' +
                    '}';
        }
    }
}
