/*
 * Holds a response envelope of status, msg and time, plus a single nested car-score record whose
 * fields are typed mostly as whole numbers. The envelope's data is fixed to the nested DataBean
 * type rather than a type parameter. Because the nested class is static, a record can be created
 * and filled on its own before being passed to setData. Values move only through the getters and
 * setters, and nothing is computed, checked or formatted. Neither class overrides toString, so
 * printing either one gives Object's class-name-and-hash form.
 */
package com.galnovel.carchain.bean;

/**
 * 车分
 */
public class ScoreinfoBean {

    /**
     * Null until setData is called. getData then returns the very object that was stored, so edits
     * made through it change this envelope's record.
     */
    private DataBean data;
    /**
     * Defaults to 0, as time does, and the class gives no meaning to any status value.
     */
    private int status;
    private String msg;
    private int time;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    /**
     * Static, so it needs no enclosing ScoreinfoBean and is referred to from outside as
     * ScoreinfoBean.DataBean.
     */
    public static class DataBean {

        private int id;
        private int series_id;
        private String car_name;
        private String img;
        private int car_type;
        /**
         * The fields from user_space_ave through user_score_offset are int, so they hold only
         * whole numbers, while the same names in ScoreBean.DataBean and SelectCarBean.DataBean are
         * double. Copying a value from those records into this one needs an explicit cast, which
         * drops any fraction: (int) 4.7 gives 4, and (int) -0.5 gives 0.
         */
        private int user_space_ave;
        private int user_interior_ave;
        private int user_outward_ave;
        private int user_cost_performance_ave;
        private int user_fuel_economy_ave;
        private int user_comfortable_ave;
        private int user_configuration_ave;
        private int user_power_ave;
        private int user_manipulation_ave;
        private int user_after_sale_ave;
        /**
         * user_final_score_ave and user_score_offset are stored on their own; no method here
         * combines them or derives total_score from them.
         */
        private int user_final_score_ave;
        private int user_score_offset;
        /**
         * The two complaint fields stay double, unlike the score fields above them, so a value
         * such as 0.5 is kept exactly as set.
         */
        private double complaint_tag_ave;
        private double complaint_offset;
        /**
         * A raw int with no conversion applied. Like created_at, it tops out at 2147483647.
         */
        private int statistics_date;
        /**
         * total_score is int here but double in the other two records, so a value such as 87.5
         * cannot be held without losing its fraction.
         */
        private int total_score;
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

        public int getCar_type() {
            return car_type;
        }

        public void setCar_type(int car_type) {
            this.car_type = car_type;
        }

        public int getUser_space_ave() {
            return user_space_ave;
        }

        public void setUser_space_ave(int user_space_ave) {
            this.user_space_ave = user_space_ave;
        }

        public int getUser_interior_ave() {
            return user_interior_ave;
        }

        public void setUser_interior_ave(int user_interior_ave) {
            this.user_interior_ave = user_interior_ave;
        }

        public int getUser_outward_ave() {
            return user_outward_ave;
        }

        public void setUser_outward_ave(int user_outward_ave) {
            this.user_outward_ave = user_outward_ave;
        }

        public int getUser_cost_performance_ave() {
            return user_cost_performance_ave;
        }

        public void setUser_cost_performance_ave(int user_cost_performance_ave) {
            this.user_cost_performance_ave = user_cost_performance_ave;
        }

        public int getUser_fuel_economy_ave() {
            return user_fuel_economy_ave;
        }

        public void setUser_fuel_economy_ave(int user_fuel_economy_ave) {
            this.user_fuel_economy_ave = user_fuel_economy_ave;
        }

        public int getUser_comfortable_ave() {
            return user_comfortable_ave;
        }

        public void setUser_comfortable_ave(int user_comfortable_ave) {
            this.user_comfortable_ave = user_comfortable_ave;
        }

        public int getUser_configuration_ave() {
            return user_configuration_ave;
        }

        public void setUser_configuration_ave(int user_configuration_ave) {
            this.user_configuration_ave = user_configuration_ave;
        }

        public int getUser_power_ave() {
            return user_power_ave;
        }

        public void setUser_power_ave(int user_power_ave) {
            this.user_power_ave = user_power_ave;
        }

        public int getUser_manipulation_ave() {
            return user_manipulation_ave;
        }

        public void setUser_manipulation_ave(int user_manipulation_ave) {
            this.user_manipulation_ave = user_manipulation_ave;
        }

        public int getUser_after_sale_ave() {
            return user_after_sale_ave;
        }

        public void setUser_after_sale_ave(int user_after_sale_ave) {
            this.user_after_sale_ave = user_after_sale_ave;
        }

        public int getUser_final_score_ave() {
            return user_final_score_ave;
        }

        public void setUser_final_score_ave(int user_final_score_ave) {
            this.user_final_score_ave = user_final_score_ave;
        }

        public int getUser_score_offset() {
            return user_score_offset;
        }

        public void setUser_score_offset(int user_score_offset) {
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

        public int getTotal_score() {
            return total_score;
        }

        public void setTotal_score(int total_score) {
            this.total_score = total_score;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }
    }
}
