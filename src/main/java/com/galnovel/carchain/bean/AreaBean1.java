/*
 * Same shape as AreaBean, but the list holds CardDataBeanNO items.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class AreaBean1 {

    private List<CardDataBeanNO> data;

    public List<CardDataBeanNO> getData() {
        return data;
    }
}
