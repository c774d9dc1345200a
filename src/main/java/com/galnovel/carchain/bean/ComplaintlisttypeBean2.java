package com.galnovel.carchain.bean;

import java.util.List;

public class ComplaintlisttypeBean2 {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int complaint_status;
        private String complaint_summary;
        private String complaint_detail;
        private String reply;
        private int car_company_user_grade;
        private int dealer_grade;
        private int is_satisfy;
        private String unsatisfy_note;
        private CarInfoBean carInfo;
        private List<String> attachment;
        private List<Dynaic_infoBean> dynamic_info;
        private List<ServiceBean> service;

        public int getComplaint_status() {
            return complaint_status;
        }

        public void setComplaint_status(int complaint_status) {
            this.complaint_status = complaint_status;
        }

        public String getComplaint_summary() {
            return complaint_summary;
        }

        public void setComplaint_summary(String complaint_summary) {
            this.complaint_summary = complaint_summary;
        }

        public String getComplaint_detail() {
            return complaint_detail;
        }

        public void setComplaint_detail(String complaint_detail) {
            this.complaint_detail = complaint_detail;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public int getCar_company_user_grade() {
            return car_company_user_grade;
        }

        public void setCar_company_user_grade(int car_company_user_grade) {
            this.car_company_user_grade = car_company_user_grade;
        }

        public int getDealer_grade() {
            return dealer_grade;
        }

        public void setDealer_grade(int dealer_grade) {
            this.dealer_grade = dealer_grade;
        }

        public int getIs_satisfy() {
            return is_satisfy;
        }

        public void setIs_satisfy(int is_satisfy) {
            this.is_satisfy = is_satisfy;
        }

        public String getUnsatisfy_note() {
            return unsatisfy_note;
        }

        public void setUnsatisfy_note(String unsatisfy_note) {
            this.unsatisfy_note = unsatisfy_note;
        }

        public CarInfoBean getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(CarInfoBean carInfo) {
            this.carInfo = carInfo;
        }

        public List<String> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<String> attachment) {
            this.attachment = attachment;
        }

        public List<Dynaic_infoBean> getDynamic_info() {
            return dynamic_info;
        }

        public void setDynamic_info(List<Dynaic_infoBean> dynamic_info) {
            this.dynamic_info = dynamic_info;
        }

        public List<ServiceBean> getService() {
            return service;
        }

        public void setService(List<ServiceBean> service) {
            this.service = service;
        }

        public static class CarInfoBean {

            private String name;
            private int Car_YearType;
            private String Cs_ShowName;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCar_YearType() {
                return Car_YearType;
            }

            public void setCar_YearType(int Car_YearType) {
                this.Car_YearType = Car_YearType;
            }

            public String getCs_ShowName() {
                return Cs_ShowName;
            }

            public void setCs_ShowName(String Cs_ShowName) {
                this.Cs_ShowName = Cs_ShowName;
            }
        }

        public static class ServiceBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
