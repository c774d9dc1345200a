/*
 * Wraps an int status and a list of DataBean items with id, name, parent_id, level and power_type.
 * Each item implements IPickerViewData, so a picker can show it by the text getPickerViewText
 * returns.
 */
package com.galnovel.carchain.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class AssemblyBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements IPickerViewData {

        private int id;
        private String name;
        private int parent_id;
        private int level;
        private int power_type;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getParent_id() {
            return parent_id;
        }

        public int getLevel() {
            return level;
        }

        public int getPower_type() {
            return power_type;
        }

        @Override
        public String getPickerViewText() {
            // The picker shows the name as is; a null name gives null text.
            return name;
        }

        @Override
        public String toString() {
            // Prints all five fields, with the name in single quotes.
            return "DataBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", parent_id=" + parent_id +
                    ", level=" + level +
                    ", power_type=" + power_type +
                    '}';
        }
    }
}
