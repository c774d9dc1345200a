/*
 * Holds one data object with two lists, car and keyword; CarBean here is the same-package CarBean
 * that CarBeanDao stores, not the one nested in TagCarBean.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class TagsofinTerestBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CarBean> car;
        private List<KeywordBean> keyword;

        public List<CarBean> getCar() {
            return car;
        }

        public List<KeywordBean> getKeyword() {
            return keyword;
        }
    }
}
