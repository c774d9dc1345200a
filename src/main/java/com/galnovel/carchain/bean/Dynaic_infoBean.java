/*
 * Holds one entry tied to a complaint id, with a status code, a creation value, a message and a
 * UserGradeBean item. Every field except complaint_id can be replaced through a setter, so an
 * entry can be edited in place.
 */
package com.galnovel.carchain.bean;

public class Dynaic_infoBean {

    /**
     * Has a getter only, so the complaint link cannot be changed after loading.
     */
    private int complaint_id;
    private int complaint_status;
    private int created_at;
    private String message;
    private UserGradeBean item;

    public int getComplaint_id() {
        return complaint_id;
    }

    public int getComplaint_status() {
        return complaint_status;
    }

    public void setComplaint_status(int complaint_status) {
        this.complaint_status = complaint_status;
    }

    public int getCreated_at() {
        return created_at;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UserGradeBean getItem() {
        return item;
    }

    public void setItem(UserGradeBean item) {
        this.item = item;
    }
}
