/*
 * Mutable holder for one series: an int id, a name, an img string and a price range kept as two
 * strings, each with a getter and setter.
 */
package com.galnovel.carchain.bean;

public class SeriesBean {

    private int id;
    private String name;
    private String img;
    private String max_price;
    private String min_price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMax_price() {
        return max_price;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    @Override
    public String toString() {
        // For id 7, name "A", img null and prices "10" and "5" this gives SeriesBean{id=7,
        // name='A', img='null', max_price='10', min_price='5'}, so a null prints as null inside
        // the quotes.
        return "SeriesBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", img='" + img + '\'' +
                ", max_price='" + max_price + '\'' +
                ", min_price='" + min_price + '\'' +
                '}';
    }
}
