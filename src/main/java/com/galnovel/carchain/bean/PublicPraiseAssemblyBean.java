package com.galnovel.carchain.bean;

import java.util.List;

public class PublicPraiseAssemblyBean {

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

        private String name;
        private int completed_num;
        private int uncompleted_num;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCompleted_num() {
            return completed_num;
        }

        public void setCompleted_num(int completed_num) {
            this.completed_num = completed_num;
        }

        public int getUncompleted_num() {
            return uncompleted_num;
        }

        public void setUncompleted_num(int uncompleted_num) {
            this.uncompleted_num = uncompleted_num;
        }
    }
}
