/*
 * Data holder for a response made of an int status, a message, an int time and a list of entries.
 * Each entry is a nested DataBean carrying a user, a series id, ten int ratings, comment text, a
 * total score, zan_count, two int timestamps, a role and several display strings. Both classes are
 * plain getter and setter beans with no logic apart from toString. toString flattens the whole
 * structure into one line for logging.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class CommentBean {

    /**
     * status and time are ints that default to 0 when never set; msg and data default to null.
     */
    private int status;
    private String msg;
    private int time;
    /**
     * May be null or empty, so callers iterating it must handle both.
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
     * Stores the list reference as given, so later changes to that list are visible through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // data is rendered through List.toString, which calls DataBean.toString on each entry; a
        // null list prints as null.
        return "CommentBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", time=" + time +
                ", data=" + data +
                '}';
    }

    /**
     * Declared static, so entries can be created without an enclosing CommentBean instance.
     */
    public static class DataBean {

        /**
         * id identifies this entry; user_id and series_id are separate ids, kept as given.
         */
        private int id;
        private int user_id;
        private String user_nick;
        private int series_id;
        /**
         * The ten rating fields, from space through after_sale, are plain ints with no range
         * check.
         */
        private int space;
        private int interior;
        private int outward;
        private int cost_performance;
        private int fuel_economy;
        private int comfortable;
        private int configuration;
        private int power;
        private int manipulation;
        private int after_sale;
        private String comment;
        /**
         * total_score and score_ave are stored independently of each other. Nothing here computes
         * either one from the ratings, and score_ave is a String rather than a number.
         */
        private int total_score;
        /**
         * zan_count is an int stored as given; no method here increments it.
         */
        private int zan_count;
        /**
         * The timestamps are ints, so values above 2147483647 cannot be stored.
         */
        private int created_at;
        private int updated_at;
        private int role;
        private String certified_info;
        /**
         * user_avatar and certified_info are free-form Strings that are not checked here.
         */
        private String user_avatar;
        private String score_ave;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUser_nick() {
            return user_nick;
        }

        public void setUser_nick(String user_nick) {
            this.user_nick = user_nick;
        }

        public int getSeries_id() {
            return series_id;
        }

        public void setSeries_id(int series_id) {
            this.series_id = series_id;
        }

        public int getSpace() {
            return space;
        }

        public void setSpace(int space) {
            this.space = space;
        }

        public int getInterior() {
            return interior;
        }

        public void setInterior(int interior) {
            this.interior = interior;
        }

        public int getOutward() {
            return outward;
        }

        public void setOutward(int outward) {
            this.outward = outward;
        }

        public int getCost_performance() {
            return cost_performance;
        }

        public void setCost_performance(int cost_performance) {
            this.cost_performance = cost_performance;
        }

        public int getFuel_economy() {
            return fuel_economy;
        }

        public void setFuel_economy(int fuel_economy) {
            this.fuel_economy = fuel_economy;
        }

        public int getComfortable() {
            return comfortable;
        }

        public void setComfortable(int comfortable) {
            this.comfortable = comfortable;
        }

        public int getConfiguration() {
            return configuration;
        }

        public void setConfiguration(int configuration) {
            this.configuration = configuration;
        }

        public int getPower() {
            return power;
        }

        public void setPower(int power) {
            this.power = power;
        }

        public int getManipulation() {
            return manipulation;
        }

        public void setManipulation(int manipulation) {
            this.manipulation = manipulation;
        }

        public int getAfter_sale() {
            return after_sale;
        }

        public void setAfter_sale(int after_sale) {
            this.after_sale = after_sale;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getTotal_score() {
            return total_score;
        }

        public void setTotal_score(int total_score) {
            this.total_score = total_score;
        }

        public int getZan_count() {
            return zan_count;
        }

        public void setZan_count(int zan_count) {
            this.zan_count = zan_count;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(int updated_at) {
            this.updated_at = updated_at;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getCertified_info() {
            return certified_info;
        }

        public void setCertified_info(String certified_info) {
            this.certified_info = certified_info;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getScore_ave() {
            return score_ave;
        }

        public void setScore_ave(String score_ave) {
            this.score_ave = score_ave;
        }

        @Override
        public String toString() {
            // String fields are quoted, so an unset user_nick prints as user_nick='null'.
            return "DataBean{" +
                    "id=" + id +
                    ", user_id=" + user_id +
                    ", user_nick='" + user_nick + '\'' +
                    ", series_id=" + series_id +
                    ", space=" + space +
                    ", interior=" + interior +
                    ", outward=" + outward +
                    ", cost_performance=" + cost_performance +
                    ", fuel_economy=" + fuel_economy +
                    ", comfortable=" + comfortable +
                    ", configuration=" + configuration +
                    ", power=" + power +
                    ", manipulation=" + manipulation +
                    ", after_sale=" + after_sale +
                    ", comment='" + comment + '\'' +
                    ", total_score=" + total_score +
                    ", zan_count=" + zan_count +
                    ", created_at=" + created_at +
                    ", updated_at=" + updated_at +
                    ", role=" + role +
                    ", certified_info='" + certified_info + '\'' +
                    ", user_avatar='" + user_avatar + '\'' +
                    ", score_ave='" + score_ave + '\'' +
                    '}';
        }
    }
}
