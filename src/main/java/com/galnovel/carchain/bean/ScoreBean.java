/*
 * Holds one response envelope (a status code, a message, a time value and a payload whose type the
 * caller picks through T), plus an inner record of one car's identity and score figures. Nothing
 * here parses, checks or computes anything: each accessor reads or writes its field directly.
 * Until set, the int fields read 0, msg and data read null, and the inner record's doubles read
 * 0.0. toString renders the whole envelope, and when T is the inner record, that record's own
 * toString supplies the data part.
 */
package com.galnovel.carchain.bean;

/**
 * 车分
 */
public class ScoreBean<T> {

    /**
     * status and time are plain ints with no range check, and nothing in this class gives 0 or any
     * other value a special meaning.
     */
    private int status;
    private String msg;
    private int time;
    /**
     * The payload type is fixed per instance by T. getData returns the same reference setData
     * stored, with no copy, so changes made through the returned object show up in this envelope.
     */
    private T data;


    public T getData() {
        return data;
    }

    /**
     * Accepts null. After that, getData returns null and toString prints data=null.
     */
    public void setData(T data) {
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
     * Built by string concatenation, so a null msg shows as msg='null', and data goes through
     * String.valueOf, which calls data's own toString when data is non-null. Example: status 1,
     * msg "ok", time 0 and data null give ScoreBean{data=null, status=1, msg='ok', time=0}.
     */
    @Override
    public String toString() {
        return "ScoreBean{" +
                "data=" + data +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                ", time=" + time +
                '}';
    }

    /**
     * Declared without static, so each instance belongs to an enclosing ScoreBean and keeps a
     * reference to it. Code outside the outer class must create one as outer.new DataBean(). A
     * ScoreBean<ScoreBean.DataBean> is the shape whose toString prints this record inside the
     * envelope.
     */
    public class DataBean {

        /**
         * id and series_id are separate ints, and no link between them is checked.
         */
        private int id;
        private int series_id;
        private String car_name;
        private String img;
        private int car_type;
        /**
         * The figures from user_space_ave through user_score_offset, the two complaint fields and
         * total_score are doubles, so fractional values are kept. ScoreinfoBean.DataBean holds
         * these same names as ints, except the two complaint fields.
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
         * user_final_score_ave, user_score_offset, complaint_offset and total_score sit side by
         * side, but nothing here derives one from another; each keeps exactly what its setter was
         * given.
         */
        private double user_final_score_ave;
        private double user_score_offset;
        private double complaint_tag_ave;
        private double complaint_offset;
        /**
         * statistics_date and created_at are ints, so they can hold at most 2147483647, and no
         * date type, zone or format is applied here.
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

        public int getCar_type() {
            return car_type;
        }

        public void setCar_type(int car_type) {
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
         * Lists every field in declaration order, with doubles in Java's default double text, and
         * a null car_name or img prints as 'null' inside quotes. Example: a fresh instance begins
         * DataBean{id=0, series_id=0, car_name='null', img='null', car_type=0, user_space_ave=0.0
         * and continues the same way for the rest.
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
