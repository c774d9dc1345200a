package com.galnovel.carchain.bean;

public class DriverIdenBean {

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

        private String name;
        private String sex;
        private String cards_number;
        private String date_of_first_issue;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getCards_number() {
            return cards_number;
        }

        public void setCards_number(String cards_number) {
            this.cards_number = cards_number;
        }

        public String getDate_of_first_issue() {
            return date_of_first_issue;
        }

        public void setDate_of_first_issue(String date_of_first_issue) {
            this.date_of_first_issue = date_of_first_issue;
        }
    }
}
