/*
 * Wraps a status code and a list of complaint summaries. Each summary has an id, a number string,
 * type and status codes, a nested car info object, a list of service names and a list of lists of
 * assembly names. All fields are read-only.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class ComplaintlistBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String number;
        private int complaint_type;
        private int complaint_status;
        private CarInfoBean carInfo;
        private List<ServiceBean> service;
        /**
         * Nested two levels deep, so reaching a name takes two indexes:
         * getAssembly().get(1).get(0).getName() reads the first name in the second group. Either
         * list level may be null or empty.
         */
        private List<List<AssemblyBean>> assembly;

        public int getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public int getComplaint_type() {
            return complaint_type;
        }

        public int getComplaint_status() {
            return complaint_status;
        }

        public CarInfoBean getCarInfo() {
            return carInfo;
        }

        public List<ServiceBean> getService() {
            return service;
        }

        public List<List<AssemblyBean>> getAssembly() {
            return assembly;
        }

        /**
         * A separate type from ComplaintlisttypeBean2.DataBean.CarInfoBean despite having the same
         * fields, so an instance of one cannot be passed where the other is expected.
         */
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

        public static class AssemblyBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
