/*
 * Holds one complaint in detail: a status code, summary, detail and reply text, two grades, a
 * satisfaction flag and note, car info, attachment strings, dynamic entries and service names. The
 * dynamic entries use the package-level Dynaic_infoBean. Car info and service are this file's own
 * nested classes, separate from the same-named ones in ComplaintlistBean.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class ComplaintlisttypeBean2 {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int complaint_status;
        private String complaint_summary;
        private String complaint_detail;
        private String reply;
        private int car_company_user_grade;
        private int dealer_grade;
        /**
         * An int, not a boolean, so any whole number can arrive; unsatisfy_note is a separate
         * field and is never cleared or checked against this value.
         */
        private int is_satisfy;
        private String unsatisfy_note;
        private CarInfoBean carInfo;
        private List<String> attachment;
        /**
         * The field is named dynamic_info while its element type is Dynaic_infoBean, whose
         * complaint_status, created_at, message and item can be changed after loading.
         */
        private List<Dynaic_infoBean> dynamic_info;
        private List<ServiceBean> service;

        public int getComplaint_status() {
            return complaint_status;
        }

        public String getComplaint_summary() {
            return complaint_summary;
        }

        public String getComplaint_detail() {
            return complaint_detail;
        }

        public String getReply() {
            return reply;
        }

        public int getCar_company_user_grade() {
            return car_company_user_grade;
        }

        public int getDealer_grade() {
            return dealer_grade;
        }

        public int getIs_satisfy() {
            return is_satisfy;
        }

        public String getUnsatisfy_note() {
            return unsatisfy_note;
        }

        public CarInfoBean getCarInfo() {
            return carInfo;
        }

        public List<String> getAttachment() {
            return attachment;
        }

        public List<Dynaic_infoBean> getDynamic_info() {
            return dynamic_info;
        }

        public List<ServiceBean> getService() {
            return service;
        }

        public static class CarInfoBean {

            private String name;
            private int Car_YearType;
            private String Cs_ShowName;

            public String getName() {
                return name;
            }

            public int getCar_YearType() {
                return Car_YearType;
            }

            public String getCs_ShowName() {
                return Cs_ShowName;
            }
        }

        public static class ServiceBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
