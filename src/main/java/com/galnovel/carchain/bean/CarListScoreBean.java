/*
 * Holds a list of car records, each with price, tax, insurance, buy date and three identifier
 * strings, plus a nested car_info object with name, image, show name, year type and total score.
 * Every type here is read-only and none overrides toString.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class CarListScoreBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        /**
         * Prices are strings, so a total of bare price, purchase tax and insurance needs each
         * value parsed first; joining them with + concatenates instead, turning "100000" and
         * "5000" into "1000005000".
         */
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

        public String getBare_car_price() {
            return bare_car_price;
        }

        public String getPurchase_tax() {
            return purchase_tax;
        }

        public String getInsurance_price() {
            return insurance_price;
        }

        public String getBuy_date() {
            return buy_date;
        }

        public String getPlato_no() {
            return plato_no;
        }

        public String getEngine_no() {
            return engine_no;
        }

        public String getVin() {
            return vin;
        }

        public CarInfoBean getCar_info() {
            return car_info;
        }

        public static class CarInfoBean {

            private String name;
            private String CarImg;
            private String Cs_ShowName;
            private int Car_YearType;
            /**
             * The score is a string while Car_YearType is an int, so only the year can be compared
             * numerically without parsing.
             */
            private String total_score;

            public String getName() {
                return name;
            }

            public String getCarImg() {
                return CarImg;
            }

            public String getCs_ShowName() {
                return Cs_ShowName;
            }

            public int getCar_YearType() {
                return Car_YearType;
            }

            public String getTotal_score() {
                return total_score;
            }
        }
    }
}
