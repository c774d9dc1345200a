/*
 * Pairs a name with a list of series; it is the element type of CarName's list and is distinct
 * from the nested DataBean classes in the other files.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class DataBean {

    private String name;
    private List<SeriesBean> series;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SeriesBean> getSeries() {
        return series;
    }

    @Override
    public String toString() {
        return "DataBean{" +
                "name='" + name + '\'' +
                ", series=" + series +
                '}';
    }
}
