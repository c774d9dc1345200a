/*
 * Carries four values, one String and three ints, each behind a getter and setter that store and
 * return it unchanged. recall_code is the only String, so its text is kept exactly as given,
 * leading zeros included, while the ints default to 0 until set.
 */
package com.galnovel.carchain.bean;

//自定义透传消息
public class PushCustomBean {


    /**
     * recall_code : 1026801029
     * year : 2017
     * user_recall_car_id : 88
     * jump_type : 1
     */

    private String recall_code;
    /**
     * An int, so the class applies no calendar or range check to it.
     */
    private int year;
    private int user_recall_car_id;
    /**
     * The class stores any int here and attaches no meaning to the value.
     */
    private int jump_type;

    public String getRecall_code() {
        return recall_code;
    }

    public void setRecall_code(String recall_code) {
        this.recall_code = recall_code;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getUser_recall_car_id() {
        return user_recall_car_id;
    }

    public void setUser_recall_car_id(int user_recall_car_id) {
        this.user_recall_car_id = user_recall_car_id;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }


}
