package com.galnovel.carchain.bean;

import java.util.List;

public class MyCarBean {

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

    @Override
    public String toString() {
        return "MyCarBean{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        private int id;
        private int power_type;
        private String buy_date;
        private String address;
        private String vin;
        private String engine_no;
        private String plato_no;
        private String register_date;
        private String vehicle_type;
        private String bare_car_price;
        private String purchase_tax;
        private String insurance_price;
        private String dealer;
        private CarInfoBean car_info;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPower_type() {
            return power_type;
        }

        public void setPower_type(int power_type) {
            this.power_type = power_type;
        }

        public String getBuy_date() {
            return buy_date;
        }

        public void setBuy_date(String buy_date) {
            this.buy_date = buy_date;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getEngine_no() {
            return engine_no;
        }

        public void setEngine_no(String engine_no) {
            this.engine_no = engine_no;
        }

        public String getPlato_no() {
            return plato_no;
        }

        public void setPlato_no(String plato_no) {
            this.plato_no = plato_no;
        }

        public String getRegister_date() {
            return register_date;
        }

        public void setRegister_date(String register_date) {
            this.register_date = register_date;
        }

        public String getVehicle_type() {
            return vehicle_type;
        }

        public void setVehicle_type(String vehicle_type) {
            this.vehicle_type = vehicle_type;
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

        public String getDealer() {
            return dealer;
        }

        public void setDealer(String dealer) {
            this.dealer = dealer;
        }

        public CarInfoBean getCar_info() {
            return car_info;
        }

        public void setCar_info(CarInfoBean car_info) {
            this.car_info = car_info;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", power_type=" + power_type +
                    ", buy_date='" + buy_date + '\'' +
                    ", address='" + address + '\'' +
                    ", vin='" + vin + '\'' +
                    ", engine_no='" + engine_no + '\'' +
                    ", plato_no='" + plato_no + '\'' +
                    ", register_date='" + register_date + '\'' +
                    ", vehicle_type='" + vehicle_type + '\'' +
                    ", bare_car_price='" + bare_car_price + '\'' +
                    ", purchase_tax='" + purchase_tax + '\'' +
                    ", insurance_price='" + insurance_price + '\'' +
                    ", dealer='" + dealer + '\'' +
                    ", car_info=" + car_info +
                    '}';
        }

        public static class CarInfoBean {

            private int id;
            private int series_id;
            private String name;
            private String CarImg;
            private String Cs_Name;
            private String Cs_ShowName;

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

            public String getCs_Name() {
                return Cs_Name;
            }

            public void setCs_Name(String Cs_Name) {
                this.Cs_Name = Cs_Name;
            }

            public String getCs_ShowName() {
                return Cs_ShowName;
            }

            public void setCs_ShowName(String Cs_ShowName) {
                this.Cs_ShowName = Cs_ShowName;
            }
        }
    }
}
