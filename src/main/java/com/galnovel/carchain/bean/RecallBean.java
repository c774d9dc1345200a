/*
 * Wraps a list of DataBean elements that declare no fields.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class RecallBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
