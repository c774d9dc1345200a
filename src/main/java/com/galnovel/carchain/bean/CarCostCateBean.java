/*
 * Wraps a status code and a list of categories, each an id and a name, that also serve as picker
 * rows by implementing IPickerViewData.
 */
package com.galnovel.carchain.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class CarCostCateBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CarCostCateBean{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }

    public static class DataBean implements IPickerViewData {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The picker shows this text for the row, so a null name gives a null label; the id is not
         * part of the text.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
