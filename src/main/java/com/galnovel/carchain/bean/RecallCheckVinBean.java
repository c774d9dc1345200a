package com.galnovel.carchain.bean;

public class RecallCheckVinBean {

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

    public static class DataBean {

        private String recall_code;
        private int year;
        private int user_recall_car_id;

        public String getRecall_code() {
            return recall_code;
        }

        public void setRecall_code(String recall_code) {
            this.recall_code = recall_code;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getUser_recall_car_id() {
            return user_recall_car_id;
        }

        public void setUser_recall_car_id(int user_recall_car_id) {
            this.user_recall_car_id = user_recall_car_id;
        }
    }
}
