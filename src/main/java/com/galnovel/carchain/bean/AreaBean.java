/*
 * Wraps only a list of CardDataBean, with no status; getData returns null when no list was filled.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class AreaBean {

    private List<CardDataBean> data;

    public List<CardDataBean> getData() {
        return data;
    }
}
