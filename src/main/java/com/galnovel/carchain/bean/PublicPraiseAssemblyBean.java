/*
 * Models a status code and a list of named items, each with a completed and an uncompleted count.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class PublicPraiseAssemblyBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private int completed_num;
        /**
         * No total is stored; e.g. 3 completed and 2 uncompleted give 5 only when a caller sums
         * them.
         */
        private int uncompleted_num;

        public String getName() {
            return name;
        }

        public int getCompleted_num() {
            return completed_num;
        }

        public int getUncompleted_num() {
            return uncompleted_num;
        }
    }
}
