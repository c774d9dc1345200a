/*
 * Holds one response as plain data: an int status, a String msg and an int time beside a single
 * nested DataBean, which holds one car's identifiers, image, type, a set of per-category averages,
 * two offsets, a date, a total score and a few counts. Every field has a matching getter and
 * setter that store and return it unchanged, so nothing is checked, converted or derived on the
 * way in or out. The outer toString embeds DataBean's own toString, so printing the outer object
 * prints the whole tree on one line. Nothing ties status to data, so a reader must handle data
 * being null independently of status.
 */
package com.galnovel.carchain.bean;

public class SelectCarBean1 {

    /**
     * Stays null until setData is called or a value is bound to it; getData returns this same
     * reference, so changes made through it show up in this object.
     */
    private DataBean data;
    private int status;
    private String msg;
    /**
     * An int, so it holds at most 2147483647; the class fixes no unit or meaning for it.
     */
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
     * Null fields print as the text null through string concatenation; for example, with data
     * unset, status 1, msg "ok" and time left at 0, the result is SelectCarBean1{data=null,
     * status=1, msg='ok', time=0}.
     */
    @Override
    public String toString() {
        return "SelectCarBean1{" +
                "data=" + data +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                ", time=" + time +
                '}';
    }

    /**
     * Static, so it can be created without an outer instance, as in new SelectCarBean1.DataBean();
     * it keeps no link back to the object that holds it.
     */
    public static class DataBean {
        private int id;
        /**
         * A second int key beside id; the class never compares or relates the two.
         */
        private int series_id;
        private String car_name;
        private String img;
        private int car_type;
        /**
         * This and the other averages down to user_final_score_ave are Strings, so arithmetic or
         * sorting needs parsing first: Float.parseFloat throws NullPointerException on null and
         * NumberFormatException on empty or non-numeric text, and sorting as text puts "9.5" after
         * "10.0".
         */
        private String user_space_ave;
        private String user_interior_ave;
        private String user_outward_ave;
        private String user_cost_performance_ave;
        private String user_fuel_economy_ave;
        private String user_comfortable_ave;
        private String user_configuration_ave;
        private String user_power_ave;
        private String user_manipulation_ave;
        private String user_after_sale_ave;
        private String user_final_score_ave;
        /**
         * Both offsets are Strings too, so a sign or decimal point in them is only text until a
         * caller parses it.
         */
        private String user_score_offset;
        private String complaint_tag_ave;
        private String complaint_offset;
        /**
         * Kept as an unparsed String, while created_at below is an int; converting between the two
         * is left to the caller.
         */
        private String statistics_date;
        /**
         * A String set on its own; it is not computed from the per-category averages, so setting
         * an average leaves it unchanged.
         */
        private String total_score;
        private int created_at;
        private int user_score_count;
        /**
         * An int, not a boolean, so any value, including ones other than 0 and 1, is stored as
         * given.
         */
        private int user_has_favorite;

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

        public String getUser_space_ave() {
            return user_space_ave;
        }

        public void setUser_space_ave(String user_space_ave) {
            this.user_space_ave = user_space_ave;
        }

        public String getUser_interior_ave() {
            return user_interior_ave;
        }

        public void setUser_interior_ave(String user_interior_ave) {
            this.user_interior_ave = user_interior_ave;
        }

        public String getUser_outward_ave() {
            return user_outward_ave;
        }

        public void setUser_outward_ave(String user_outward_ave) {
            this.user_outward_ave = user_outward_ave;
        }

        public String getUser_cost_performance_ave() {
            return user_cost_performance_ave;
        }

        public void setUser_cost_performance_ave(String user_cost_performance_ave) {
            this.user_cost_performance_ave = user_cost_performance_ave;
        }

        public String getUser_fuel_economy_ave() {
            return user_fuel_economy_ave;
        }

        public void setUser_fuel_economy_ave(String user_fuel_economy_ave) {
            this.user_fuel_economy_ave = user_fuel_economy_ave;
        }

        public String getUser_comfortable_ave() {
            return user_comfortable_ave;
        }

        public void setUser_comfortable_ave(String user_comfortable_ave) {
            this.user_comfortable_ave = user_comfortable_ave;
        }

        public String getUser_configuration_ave() {
            return user_configuration_ave;
        }

        public void setUser_configuration_ave(String user_configuration_ave) {
            this.user_configuration_ave = user_configuration_ave;
        }

        public String getUser_power_ave() {
            return user_power_ave;
        }

        public void setUser_power_ave(String user_power_ave) {
            this.user_power_ave = user_power_ave;
        }

        public String getUser_manipulation_ave() {
            return user_manipulation_ave;
        }

        public void setUser_manipulation_ave(String user_manipulation_ave) {
            this.user_manipulation_ave = user_manipulation_ave;
        }

        public String getUser_after_sale_ave() {
            return user_after_sale_ave;
        }

        public void setUser_after_sale_ave(String user_after_sale_ave) {
            this.user_after_sale_ave = user_after_sale_ave;
        }

        public String getUser_final_score_ave() {
            return user_final_score_ave;
        }

        public void setUser_final_score_ave(String user_final_score_ave) {
            this.user_final_score_ave = user_final_score_ave;
        }

        public String getUser_score_offset() {
            return user_score_offset;
        }

        public void setUser_score_offset(String user_score_offset) {
            this.user_score_offset = user_score_offset;
        }

        public String getComplaint_tag_ave() {
            return complaint_tag_ave;
        }

        public void setComplaint_tag_ave(String complaint_tag_ave) {
            this.complaint_tag_ave = complaint_tag_ave;
        }

        public String getComplaint_offset() {
            return complaint_offset;
        }

        public void setComplaint_offset(String complaint_offset) {
            this.complaint_offset = complaint_offset;
        }

        public String getStatistics_date() {
            return statistics_date;
        }

        public void setStatistics_date(String statistics_date) {
            this.statistics_date = statistics_date;
        }

        public String getTotal_score() {
            return total_score;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public int getUser_score_count() {
            return user_score_count;
        }

        public void setUser_score_count(int user_score_count) {
            this.user_score_count = user_score_count;
        }

        public int getUser_has_favorite() {
            return user_has_favorite;
        }

        public void setUser_has_favorite(int user_has_favorite) {
            this.user_has_favorite = user_has_favorite;
        }

        /**
         * String fields are wrapped in single quotes and int fields are not, so a null car_name
         * prints as car_name='null', which looks the same as the literal text null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", series_id=" + series_id +
                    ", car_name='" + car_name + '\'' +
                    ", img='" + img + '\'' +
                    ", car_type=" + car_type +
                    ", user_space_ave='" + user_space_ave + '\'' +
                    ", user_interior_ave='" + user_interior_ave + '\'' +
                    ", user_outward_ave='" + user_outward_ave + '\'' +
                    ", user_cost_performance_ave='" + user_cost_performance_ave + '\'' +
                    ", user_fuel_economy_ave='" + user_fuel_economy_ave + '\'' +
                    ", user_comfortable_ave='" + user_comfortable_ave + '\'' +
                    ", user_configuration_ave='" + user_configuration_ave + '\'' +
                    ", user_power_ave='" + user_power_ave + '\'' +
                    ", user_manipulation_ave='" + user_manipulation_ave + '\'' +
                    ", user_after_sale_ave='" + user_after_sale_ave + '\'' +
                    ", user_final_score_ave='" + user_final_score_ave + '\'' +
                    ", user_score_offset='" + user_score_offset + '\'' +
                    ", complaint_tag_ave='" + complaint_tag_ave + '\'' +
                    ", complaint_offset='" + complaint_offset + '\'' +
                    ", statistics_date='" + statistics_date + '\'' +
                    ", total_score='" + total_score + '\'' +
                    ", created_at=" + created_at +
                    ", user_score_count=" + user_score_count +
                    ", user_has_favorite=" + user_has_favorite +
                    '}';
        }
    }
}
