/*
 * Holds a list of entries, each with an id, name, logo string and first_letter; only name and
 * first_letter have setters, so id and logo stay as loaded.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class Car {

    /**
     * Null until filled by reflection, since no constructor or setter assigns it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String logo;
        private String first_letter;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }
    }
}
