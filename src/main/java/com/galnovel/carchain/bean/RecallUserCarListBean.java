/*
 * Models a status code and a list of entries. Each entry has a code, year, count, start and end
 * dates, three lists of text lines and car details. Only status and end_date have setters, so
 * those are the fields callers may change in place. The outer class and DataBean both override
 * toString, while CarInfoBean does not.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class RecallUserCarListBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        // Prints e.g. RecallUserCarListBean{status=1, data=[DataBean{id=2, ...}]}, or data=null
        // when unset.
        return "RecallUserCarListBean{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        private int id;
        /**
         * Shares its key name with the outer status field but belongs to each entry separately.
         */
        private int status;
        private String recall_code;
        private int year;
        private int count;
        /**
         * Dates stay as strings; the setter below accepts any text without format checks.
         */
        private String start_date;
        private String end_date;
        /**
         * Each may be null or empty; toString prints them as [a, b] lists.
         */
        private List<String> defect_desc;
        private List<String> consequence;
        private List<String> maintenance_measures;
        private CarInfoBean car_info;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRecall_code() {
            return recall_code;
        }

        public int getYear() {
            return year;
        }

        public int getCount() {
            return count;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public List<String> getDefect_desc() {
            return defect_desc;
        }

        public List<String> getConsequence() {
            return consequence;
        }

        public List<String> getMaintenance_measures() {
            return maintenance_measures;
        }

        public CarInfoBean getCar_info() {
            return car_info;
        }

        @Override
        public String toString() {
            // car_info prints as CarInfoBean@hash, since that class has no toString.
            return "DataBean{" +
                    "id=" + id +
                    ", status=" + status +
                    ", recall_code='" + recall_code + '\'' +
                    ", year=" + year +
                    ", count=" + count +
                    ", start_date='" + start_date + '\'' +
                    ", end_date='" + end_date + '\'' +
                    ", defect_desc=" + defect_desc +
                    ", consequence=" + consequence +
                    ", maintenance_measures=" + maintenance_measures +
                    ", car_info=" + car_info +
                    '}';
        }

        /**
         * Car name and image text only, read through getters.
         */
        public static class CarInfoBean {

            private String name;
            private String img;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
