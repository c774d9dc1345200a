package com.galnovel.carchain.bean;

public class LoginBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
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

        public void setId(int id) {
            this.id = id;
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

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getCertified_info() {
            return certified_info;
        }

        public void setCertified_info(String certified_info) {
            this.certified_info = certified_info;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        @Override
        public String toString() {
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
