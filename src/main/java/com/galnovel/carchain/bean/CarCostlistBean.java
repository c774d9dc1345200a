package com.galnovel.carchain.bean;

import java.util.List;

public class CarCostlistBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CarCostlistBean{" +
                "data=" + data +
                '}';
    }

    public static class DataBean {

        private String sum;
        private String near_manth;
        private List<ListBean> list;

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getNear_manth() {
            return near_manth;
        }

        public void setNear_manth(String near_manth) {
            this.near_manth = near_manth;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        @Override
        public String toString() {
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
            private List<CateInfoBean> cate_info;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUser_car_id() {
                return user_car_id;
            }

            public void setUser_car_id(int user_car_id) {
                this.user_car_id = user_car_id;
            }

            public int getCate_id() {
                return cate_id;
            }

            public void setCate_id(int cate_id) {
                this.cate_id = cate_id;
            }

            public String getCost_date() {
                return cost_date;
            }

            public void setCost_date(String cost_date) {
                this.cost_date = cost_date;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public float getDriven_distance() {
                return driven_distance;
            }

            public void setDriven_distance(float driven_distance) {
                this.driven_distance = driven_distance;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getAttachment() {
                return attachment;
            }

            public void setAttachment(String attachment) {
                this.attachment = attachment;
            }

            public List<CateInfoBean> getCate_info() {
                return cate_info;
            }

            public void setCate_info(List<CateInfoBean> cate_info) {
                this.cate_info = cate_info;
            }

            public static class CateInfoBean {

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
}
