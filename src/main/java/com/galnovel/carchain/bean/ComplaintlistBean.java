package com.galnovel.carchain.bean;

import java.util.List;

public class ComplaintlistBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String number;
        private int complaint_type;
        private int complaint_status;
        private CarInfoBean carInfo;
        private List<ServiceBean> service;
        private List<List<AssemblyBean>> assembly;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getComplaint_type() {
            return complaint_type;
        }

        public void setComplaint_type(int complaint_type) {
            this.complaint_type = complaint_type;
        }

        public int getComplaint_status() {
            return complaint_status;
        }

        public void setComplaint_status(int complaint_status) {
            this.complaint_status = complaint_status;
        }

        public CarInfoBean getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(CarInfoBean carInfo) {
            this.carInfo = carInfo;
        }

        public List<ServiceBean> getService() {
            return service;
        }

        public void setService(List<ServiceBean> service) {
            this.service = service;
        }

        public List<List<AssemblyBean>> getAssembly() {
            return assembly;
        }

        public void setAssembly(List<List<AssemblyBean>> assembly) {
            this.assembly = assembly;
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

        public static class AssemblyBean {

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
