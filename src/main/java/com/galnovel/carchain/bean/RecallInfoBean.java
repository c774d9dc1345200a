/*
 * Models one record with a status, recall code, series id, an int repair time, dealer location
 * names and satisfaction reasons. It also holds car details, an item read from the key new, and a
 * list of dynamic entries. Gson maps keys to fields by name, and @SerializedName supplies the one
 * key that is not a legal Java identifier. Status and each dynamic entry have setters, so callers
 * can change them in place.
 */
package com.galnovel.carchain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecallInfoBean {

    private int status;
    private String recall_code;
    private int car_serie_id;
    /**
     * Int value; converting it to a date is left to callers.
     */
    private int repair_at;
    private String dealer_province_name;
    private String dealer_city_name;
    private String dealer_name;
    private String satisfaction_reason;
    private String unsatisfaction_reason;
    private CarInfoBean car_info;
    /**
     * new is a Java keyword, so the field is named newX and this annotation tells Gson to read and
     * write it under the key new.
     */
    @SerializedName("new")
    private NewBean newX;
    private List<DynamicTeamIdBean> dynamic;

    public int getStatus() {
        return status;
    }

    /**
     * Writes the given status without checks, and other holders of this object see it.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getRecall_code() {
        return recall_code;
    }

    public int getCar_serie_id() {
        return car_serie_id;
    }

    public int getRepair_at() {
        return repair_at;
    }

    public String getDealer_province_name() {
        return dealer_province_name;
    }

    public String getDealer_city_name() {
        return dealer_city_name;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public String getSatisfaction_reason() {
        return satisfaction_reason;
    }

    public String getUnsatisfaction_reason() {
        return unsatisfaction_reason;
    }

    public CarInfoBean getCar_info() {
        return car_info;
    }

    public NewBean getNewX() {
        return newX;
    }

    public List<DynamicTeamIdBean> getDynamic() {
        return dynamic;
    }

    public static class CarInfoBean {

        private int car_brand_id;
        private String name;
        private String img;

        public int getCar_brand_id() {
            return car_brand_id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }

    public static class NewBean {

        private String title;
        private int created_at;

        public String getTitle() {
            return title;
        }

        public int getCreated_at() {
            return created_at;
        }
    }

    /**
     * One entry of the dynamic list, fully mutable through setters, with params holding the
     * entry's dealer and repair details.
     */
    public static class DynamicTeamIdBean {

        private int status;
        private String content;
        private int created_at;
        private Params params;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public Params getParams() {
            return params;
        }

        public void setParams(Params params) {
            this.params = params;
        }
    }

    /**
     * Public fields with no getters; repair_at is a String here while the outer class keeps
     * repair_at as an int.
     */
    public static class Params {

        public int dealer_province_id;
        public String dealer_province_name;
        public int dealer_city_id;
        public String dealer_city_name;
        public String dealer_name;
        public String repair_at;
    }
}
