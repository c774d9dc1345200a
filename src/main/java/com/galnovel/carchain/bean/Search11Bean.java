/*
 * Wraps a list of entries, each holding an id, a source_id, a name and an img string, all readable
 * through getters only; an entry's toString prints the four fields in declaration order.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class Search11Bean {

    /**
     * The getter hands back this same list object, so a caller's changes to it show up here; it is
     * null if never set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int source_id;
        private String name;
        private String img;

        public int getId() {
            return id;
        }

        public int getSource_id() {
            return source_id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", source_id=" + source_id +
                    ", name='" + name + '\'' +
                    ", img='" + img + '\'' +
                    '}';
        }
    }
}
