/*
 * Holds a login result: status, msg and a DataBean with the account's id, nick_name, img, role,
 * certified_info and mobile. Fields are read-only through getters and keep 0 or null until
 * assigned. LoginBean1 has the same shape without certified_info.
 */
package com.galnovel.carchain.bean;

public class LoginBean {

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
        // data is concatenated via String.valueOf, so a null DataBean prints as null and a present
        // one prints through DataBean.toString.
        return "LoginBean{" +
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
        private String certified_info;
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

        public String getCertified_info() {
            return certified_info;
        }

        public String getMobile() {
            return mobile;
        }

        @Override
        public String toString() {
            // Lists all six fields in declaration order and quotes the string ones.
            return "DataBean{" +
                    "id=" + id +
                    ", nick_name='" + nick_name + '\'' +
                    ", img='" + img + '\'' +
                    ", role=" + role +
                    ", certified_info='" + certified_info + '\'' +
                    ", mobile='" + mobile + '\'' +
                    '}';
        }
    }
}
