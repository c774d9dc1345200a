/*
 * Holds a list of the package-level DataBean, each a name with its series.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class CarName {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }
}
