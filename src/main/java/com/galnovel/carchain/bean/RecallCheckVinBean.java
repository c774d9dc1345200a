/*
 * Models a status code, a message and one data object. The data object holds a recall code, an int
 * year and an int user recall car id.
 */
package com.galnovel.carchain.bean;

public class RecallCheckVinBean {

    private int status;
    private String msg;
    /**
     * Null when absent, so check it before reading its fields.
     */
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

    public static class DataBean {

        private String recall_code;
        private int year;
        private int user_recall_car_id;

        public String getRecall_code() {
            return recall_code;
        }

        public int getYear() {
            return year;
        }

        public int getUser_recall_car_id() {
            return user_recall_car_id;
        }
    }
}
