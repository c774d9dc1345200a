/*
 * Wraps a status code, a message and one record of name, sex, card number and first issue date,
 * all strings and all read-only.
 */
package com.galnovel.carchain.bean;

public class DriverIdenBean {

    private int status;
    private String msg;
    /**
     * May be null when never filled, so chaining getData().getName() throws NullPointerException
     * unless data is checked for null first.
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

        private String name;
        private String sex;
        private String cards_number;
        private String date_of_first_issue;

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getCards_number() {
            return cards_number;
        }

        public String getDate_of_first_issue() {
            return date_of_first_issue;
        }
    }
}
