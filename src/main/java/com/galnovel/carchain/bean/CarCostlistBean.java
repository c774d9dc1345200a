/*
 * Holds one cost summary: a sum and a near_manth value, both strings, plus a list of cost entries.
 * Each entry refers to a car and a category by id, keeps price and date as strings and distance as
 * a float, and carries a list of category id and name pairs.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class CarCostlistBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CarCostlistBean{" +
                "data=" + data +
                '}';
    }

    public static class DataBean {

        /**
         * Kept as a String, so arithmetic needs parsing first, for example with
         * Double.parseDouble; an empty or non-numeric value would throw NumberFormatException
         * there.
         */
        private String sum;
        private String near_manth;
        private List<ListBean> list;

        public String getSum() {
            return sum;
        }

        public String getNear_manth() {
            return near_manth;
        }

        public List<ListBean> getList() {
            return list;
        }

        @Override
        public String toString() {
            // ListBean does not override toString, so each list element prints in the default
            // Object form, class name plus hash code, rather than as its fields.
            return "DataBean{" +
                    "sum='" + sum + '\'' +
                    ", near_manth='" + near_manth + '\'' +
                    ", list=" + list +
                    '}';
        }

        public static class ListBean {

            private int id;
            private int user_car_id;
            private int cate_id;
            private String cost_date;
            private String price;
            private float driven_distance;
            private String location;
            private String detail;
            private String attachment;
            /**
             * A list, even though cate_id above holds a single id; nothing here checks that the
             * list contents match cate_id.
             */
            private List<CateInfoBean> cate_info;

            public int getId() {
                return id;
            }

            public int getUser_car_id() {
                return user_car_id;
            }

            public int getCate_id() {
                return cate_id;
            }

            public String getCost_date() {
                return cost_date;
            }

            public String getPrice() {
                return price;
            }

            public float getDriven_distance() {
                return driven_distance;
            }

            public String getLocation() {
                return location;
            }

            public String getDetail() {
                return detail;
            }

            public String getAttachment() {
                return attachment;
            }

            public List<CateInfoBean> getCate_info() {
                return cate_info;
            }

            public static class CateInfoBean {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
