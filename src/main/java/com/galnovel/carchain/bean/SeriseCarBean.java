/*
 * Holds an int status plus a list of entries, each an id, a name and an img string; every field is
 * read-only, and getData returns the list itself, not a copy.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class SeriseCarBean {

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
        private String name;
        private String img;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
