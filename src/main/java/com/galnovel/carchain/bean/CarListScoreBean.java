package com.galnovel.carchain.bean;

import java.util.List;

public class CarListScoreBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String bare_car_price;
        private String purchase_tax;
        private String insurance_price;
        private String buy_date;
        private String plato_no;
        private String engine_no;
        private String vin;
        private CarInfoBean car_info;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBare_car_price() {
            return bare_car_price;
        }

        public void setBare_car_price(String bare_car_price) {
            this.bare_car_price = bare_car_price;
        }

        public String getPurchase_tax() {
            return purchase_tax;
        }

        public void setPurchase_tax(String purchase_tax) {
            this.purchase_tax = purchase_tax;
        }

        public String getInsurance_price() {
            return insurance_price;
        }

        public void setInsurance_price(String insurance_price) {
            this.insurance_price = insurance_price;
        }

        public String getBuy_date() {
            return buy_date;
        }

        public void setBuy_date(String buy_date) {
            this.buy_date = buy_date;
        }

        public String getPlato_no() {
            return plato_no;
        }

        public void setPlato_no(String plato_no) {
            this.plato_no = plato_no;
        }

        public String getEngine_no() {
            return engine_no;
        }

        public void setEngine_no(String engine_no) {
            this.engine_no = engine_no;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public CarInfoBean getCar_info() {
            return car_info;
        }

        public void setCar_info(CarInfoBean car_info) {
            this.car_info = car_info;
        }

        public static class CarInfoBean {

            private String name;
            private String CarImg;
            private String Cs_ShowName;
            private int Car_YearType;
            private String total_score;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCarImg() {
                return CarImg;
            }

            public void setCarImg(String CarImg) {
                this.CarImg = CarImg;
            }

            public String getCs_ShowName() {
                return Cs_ShowName;
            }

            public void setCs_ShowName(String Cs_ShowName) {
                this.Cs_ShowName = Cs_ShowName;
            }

            public int getCar_YearType() {
                return Car_YearType;
            }

            public void setCar_YearType(int Car_YearType) {
                this.Car_YearType = Car_YearType;
            }

            public String getTotal_score() {
                return total_score;
            }

            public void setTotal_score(String total_score) {
                this.total_score = total_score;
            }
        }
    }
}
