/*
 * Models a car list response: a status code plus a list of cars. Each car has purchase,
 * registration, price and dealer details and a nested model description. Every field has only a
 * getter, so nothing here writes them. They stay at Java defaults (null, 0) unless set by
 * reflection, as a JSON mapper does. toString on the outer object prints each car through the
 * list's own toString.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class MyCarBean {

    /**
     * Plain int with no checks; 0 if never set.
     */
    private int status;
    /**
     * Null when absent, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        // Prints data via List.toString, giving e.g. "MyCarBean{status=1, data=[DataBean{id=3,
        // ...}]}", or data=null when the list is absent.
        return "MyCarBean{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        private int id;
        private int power_type;
        /**
         * Dates here are kept as raw strings and never parsed in this class.
         */
        private String buy_date;
        private String address;
        private String vin;
        private String engine_no;
        private String plato_no;
        private String register_date;
        private String vehicle_type;
        /**
         * Prices and tax are strings, so any arithmetic needs the caller to parse them first.
         */
        private String bare_car_price;
        private String purchase_tax;
        private String insurance_price;
        private String dealer;
        private CarInfoBean car_info;

        public int getId() {
            return id;
        }

        public int getPower_type() {
            return power_type;
        }

        public String getBuy_date() {
            return buy_date;
        }

        public String getAddress() {
            return address;
        }

        public String getVin() {
            return vin;
        }

        public String getEngine_no() {
            return engine_no;
        }

        public String getPlato_no() {
            return plato_no;
        }

        public String getRegister_date() {
            return register_date;
        }

        public String getVehicle_type() {
            return vehicle_type;
        }

        public String getBare_car_price() {
            return bare_car_price;
        }

        public String getPurchase_tax() {
            return purchase_tax;
        }

        public String getInsurance_price() {
            return insurance_price;
        }

        public String getDealer() {
            return dealer;
        }

        public CarInfoBean getCar_info() {
            return car_info;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes. car_info prints in Object's default
            // class@hash form because CarInfoBean does not override toString.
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

        /**
         * Model details for one car. CarImg, Cs_Name and Cs_ShowName keep mixed case, so a
         * name-based mapper must match those exact keys.
         */
        public static class CarInfoBean {

            private int series_id;
            private String name;
            private String CarImg;
            private String Cs_Name;
            private String Cs_ShowName;

            public int getSeries_id() {
                return series_id;
            }

            public String getName() {
                return name;
            }

            public String getCarImg() {
                return CarImg;
            }

            public String getCs_Name() {
                return Cs_Name;
            }

            public String getCs_ShowName() {
                return Cs_ShowName;
            }
        }
    }
}
