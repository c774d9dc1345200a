/*
 * Nests three levels: status and msg at the top, one data object below them, and inside that a
 * list of car entries holding only an id and a name.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class TagCarBean {

    private int status;
    private String msg;
    /**
     * Null when never set, so a caller reaching getData().getCar() has to check both levels.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CarBean> car;

        public List<CarBean> getCar() {
            return car;
        }

        public static class CarBean {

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
