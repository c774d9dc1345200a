/*
 * Holds a four-field rating record: two int grades, an int is_satisfy value and a String note,
 * each with a plain getter and setter and no checks.
 */
package com.galnovel.carchain.bean;

public class UserGradeBean {

    private int car_company_user_grade;
    private int dealer_grade;
    /**
     * An int, and nothing here ties unsatisfy_note to its value.
     */
    private int is_satisfy;
    private String unsatisfy_note;

    public int getCar_company_user_grade() {
        return car_company_user_grade;
    }

    public void setCar_company_user_grade(int car_company_user_grade) {
        this.car_company_user_grade = car_company_user_grade;
    }

    public int getDealer_grade() {
        return dealer_grade;
    }

    public void setDealer_grade(int dealer_grade) {
        this.dealer_grade = dealer_grade;
    }

    public int getIs_satisfy() {
        return is_satisfy;
    }

    public void setIs_satisfy(int is_satisfy) {
        this.is_satisfy = is_satisfy;
    }

    public String getUnsatisfy_note() {
        return unsatisfy_note;
    }

    public void setUnsatisfy_note(String unsatisfy_note) {
        this.unsatisfy_note = unsatisfy_note;
    }
}
