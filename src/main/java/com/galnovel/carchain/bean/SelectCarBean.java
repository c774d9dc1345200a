/*
 * Holds a response envelope whose data is a list of car records, each record carrying identity
 * fields and a set of score figures stored as doubles. The envelope and its static nested record
 * are plain field holders: setters store what they are given, and getters hand back the same
 * references, including the list itself. A caller that changes the returned list therefore changes
 * this envelope. Both classes override toString, and the envelope's text includes the list, which
 * for standard List types renders each element through the record's own toString.
 */
package com.galnovel.carchain.bean;

import java.util.List;

/**
 * 选车
 */
public class SelectCarBean {


    /**
     * status and time default to 0 and carry no checked range or meaning in this class.
     */
    private int status;
    private String msg;
    private int time;
    /**
     * getData() returns null until setData runs, so a missing list and an empty list are different
     * states a caller can see.
     */
    private List<DataBean> data;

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

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference without copying, so later additions to or removals from
     * that list appear in this envelope, and null is accepted.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * data is concatenated directly, so a null list prints as data=null and a non-null list prints
     * through its own toString. Example: status 0, msg null, time 5 and an empty ArrayList give
     * SelectCarBean{status=0, msg='null', time=5, data=[]}.
     */
    @Override
    public String toString() {
        return "SelectCarBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", time=" + time +
                ", data=" + data +
                '}';
    }

    /**
     * Static, so records can be built without an enclosing SelectCarBean and then added to the
     * list one by one.
     */
    public static class DataBean {

        private int id;
        private int series_id;
        private String car_name;
        private String img;
        /**
         * car_type is a double here, while ScoreBean.DataBean and ScoreinfoBean.DataBean declare
         * it int. A whole number such as 2 therefore prints as 2.0 in toString, and reading it as
         * an int needs an explicit cast.
         */
        private double car_type;
        /**
         * Each score figure from user_space_ave through user_score_offset is double, matching
         * ScoreBean.DataBean rather than ScoreinfoBean.DataBean, so fractions such as 4.5 are
         * kept.
         */
        private double user_space_ave;
        private double user_interior_ave;
        private double user_outward_ave;
        private double user_cost_performance_ave;
        private double user_fuel_economy_ave;
        private double user_comfortable_ave;
        private double user_configuration_ave;
        private double user_power_ave;
        private double user_manipulation_ave;
        private double user_after_sale_ave;
        /**
         * user_final_score_ave, user_score_offset, complaint_offset and total_score are
         * independent fields; no method derives one from another or keeps them consistent.
         */
        private double user_final_score_ave;
        private double user_score_offset;
        private double complaint_tag_ave;
        private double complaint_offset;
        /**
         * statistics_date and created_at are plain ints, capped at 2147483647, and no zone, unit
         * or format is applied to them.
         */
        private int statistics_date;
        private double total_score;
        private int created_at;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSeries_id() {
            return series_id;
        }

        public void setSeries_id(int series_id) {
            this.series_id = series_id;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public double getCar_type() {
            return car_type;
        }

        public void setCar_type(double car_type) {
            this.car_type = car_type;
        }

        public double getUser_space_ave() {
            return user_space_ave;
        }

        public void setUser_space_ave(double user_space_ave) {
            this.user_space_ave = user_space_ave;
        }

        public double getUser_interior_ave() {
            return user_interior_ave;
        }

        public void setUser_interior_ave(double user_interior_ave) {
            this.user_interior_ave = user_interior_ave;
        }

        public double getUser_outward_ave() {
            return user_outward_ave;
        }

        public void setUser_outward_ave(double user_outward_ave) {
            this.user_outward_ave = user_outward_ave;
        }

        public double getUser_cost_performance_ave() {
            return user_cost_performance_ave;
        }

        public void setUser_cost_performance_ave(double user_cost_performance_ave) {
            this.user_cost_performance_ave = user_cost_performance_ave;
        }

        public double getUser_fuel_economy_ave() {
            return user_fuel_economy_ave;
        }

        public void setUser_fuel_economy_ave(double user_fuel_economy_ave) {
            this.user_fuel_economy_ave = user_fuel_economy_ave;
        }

        public double getUser_comfortable_ave() {
            return user_comfortable_ave;
        }

        public void setUser_comfortable_ave(double user_comfortable_ave) {
            this.user_comfortable_ave = user_comfortable_ave;
        }

        public double getUser_configuration_ave() {
            return user_configuration_ave;
        }

        public void setUser_configuration_ave(double user_configuration_ave) {
            this.user_configuration_ave = user_configuration_ave;
        }

        public double getUser_power_ave() {
            return user_power_ave;
        }

        public void setUser_power_ave(double user_power_ave) {
            this.user_power_ave = user_power_ave;
        }

        public double getUser_manipulation_ave() {
            return user_manipulation_ave;
        }

        public void setUser_manipulation_ave(double user_manipulation_ave) {
            this.user_manipulation_ave = user_manipulation_ave;
        }

        public double getUser_after_sale_ave() {
            return user_after_sale_ave;
        }

        public void setUser_after_sale_ave(double user_after_sale_ave) {
            this.user_after_sale_ave = user_after_sale_ave;
        }

        public double getUser_final_score_ave() {
            return user_final_score_ave;
        }

        public void setUser_final_score_ave(double user_final_score_ave) {
            this.user_final_score_ave = user_final_score_ave;
        }

        public double getUser_score_offset() {
            return user_score_offset;
        }

        public void setUser_score_offset(double user_score_offset) {
            this.user_score_offset = user_score_offset;
        }

        public double getComplaint_tag_ave() {
            return complaint_tag_ave;
        }

        public void setComplaint_tag_ave(double complaint_tag_ave) {
            this.complaint_tag_ave = complaint_tag_ave;
        }

        public double getComplaint_offset() {
            return complaint_offset;
        }

        public void setComplaint_offset(double complaint_offset) {
            this.complaint_offset = complaint_offset;
        }

        public int getStatistics_date() {
            return statistics_date;
        }

        public void setStatistics_date(int statistics_date) {
            this.statistics_date = statistics_date;
        }

        public double getTotal_score() {
            return total_score;
        }

        public void setTotal_score(double total_score) {
            this.total_score = total_score;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        /**
         * Prints fields in declaration order. Since car_type is a double, a fresh record begins
         * DataBean{id=0, series_id=0, car_name='null', img='null', car_type=0.0, and null strings
         * appear as 'null' inside quotes.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", series_id=" + series_id +
                    ", car_name='" + car_name + '\'' +
                    ", img='" + img + '\'' +
                    ", car_type=" + car_type +
                    ", user_space_ave=" + user_space_ave +
                    ", user_interior_ave=" + user_interior_ave +
                    ", user_outward_ave=" + user_outward_ave +
                    ", user_cost_performance_ave=" + user_cost_performance_ave +
                    ", user_fuel_economy_ave=" + user_fuel_economy_ave +
                    ", user_comfortable_ave=" + user_comfortable_ave +
                    ", user_configuration_ave=" + user_configuration_ave +
                    ", user_power_ave=" + user_power_ave +
                    ", user_manipulation_ave=" + user_manipulation_ave +
                    ", user_after_sale_ave=" + user_after_sale_ave +
                    ", user_final_score_ave=" + user_final_score_ave +
                    ", user_score_offset=" + user_score_offset +
                    ", complaint_tag_ave=" + complaint_tag_ave +
                    ", complaint_offset=" + complaint_offset +
                    ", statistics_date=" + statistics_date +
                    ", total_score=" + total_score +
                    ", created_at=" + created_at +
                    '}';
        }
    }
}
