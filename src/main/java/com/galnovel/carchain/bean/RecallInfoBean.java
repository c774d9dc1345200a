package com.galnovel.carchain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecallInfoBean {

    private int status;
    private String recall_code;
    private int car_serie_id;
    private int repair_at;
    private String dealer_province_name;
    private String dealer_city_name;
    private String dealer_name;
    private String satisfaction_reason;
    private String unsatisfaction_reason;
    private CarInfoBean car_info;
    @SerializedName("new")
    private NewBean newX;
    private List<DynamicTeamIdBean> dynamic;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRecall_code() {
        return recall_code;
    }

    public void setRecall_code(String recall_code) {
        this.recall_code = recall_code;
    }

    public int getCar_serie_id() {
        return car_serie_id;
    }

    public void setCar_serie_id(int car_serie_id) {
        this.car_serie_id = car_serie_id;
    }

    public int getRepair_at() {
        return repair_at;
    }

    public void setRepair_at(int repair_at) {
        this.repair_at = repair_at;
    }

    public String getDealer_province_name() {
        return dealer_province_name;
    }

    public void setDealer_province_name(String dealer_province_name) {
        this.dealer_province_name = dealer_province_name;
    }

    public String getDealer_city_name() {
        return dealer_city_name;
    }

    public void setDealer_city_name(String dealer_city_name) {
        this.dealer_city_name = dealer_city_name;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public void setDealer_name(String dealer_name) {
        this.dealer_name = dealer_name;
    }

    public String getSatisfaction_reason() {
        return satisfaction_reason;
    }

    public void setSatisfaction_reason(String satisfaction_reason) {
        this.satisfaction_reason = satisfaction_reason;
    }

    public String getUnsatisfaction_reason() {
        return unsatisfaction_reason;
    }

    public void setUnsatisfaction_reason(String unsatisfaction_reason) {
        this.unsatisfaction_reason = unsatisfaction_reason;
    }

    public CarInfoBean getCar_info() {
        return car_info;
    }

    public void setCar_info(CarInfoBean car_info) {
        this.car_info = car_info;
    }

    public NewBean getNewX() {
        return newX;
    }

    public void setNewX(NewBean newX) {
        this.newX = newX;
    }

    public List<DynamicTeamIdBean> getDynamic() {
        return dynamic;
    }

    public void setDynamic(List<DynamicTeamIdBean> dynamic) {
        this.dynamic = dynamic;
    }

    public static class CarInfoBean {

        private int car_brand_id;
        private String name;
        private String img;

        public int getCar_brand_id() {
            return car_brand_id;
        }

        public void setCar_brand_id(int car_brand_id) {
            this.car_brand_id = car_brand_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    public static class NewBean {

        private String title;
        private int created_at;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }
    }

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

    public static class Params {

        public int dealer_province_id;
        public String dealer_province_name;
        public int dealer_city_id;
        public String dealer_city_name;
        public String dealer_name;
        public String repair_at;
    }
}
