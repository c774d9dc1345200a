/*
 * Plain mutable record of eight values, built in one call through the full constructor, with a
 * getter and setter for each field. No validation runs, so every value is stored exactly as
 * passed.
 */
package com.galnovel.carchain.bean;

public class CarBean {

    /**
     * Boxed Long, unlike the other fields, so it alone can hold null; code that unboxes it to a
     * primitive long must check for null first or it throws NullPointerException.
     */
    private Long rowId;
    private int id;
    private String name;
    private int type;
    private int order_num;
    private int status;
    private int created_at;
    private int update_at;

    /**
     * There is no no-argument constructor, so every instance must supply all eight values in this
     * order: rowId, id, name, type, order_num, status, created_at, update_at.
     */
    public CarBean(Long rowId, int id, String name, int type, int order_num, int status, int created_at, int update_at) {
        this.rowId = rowId;
        this.id = id;
        this.name = name;
        this.type = type;
        this.order_num = order_num;
        this.status = status;
        this.created_at = created_at;
        this.update_at = update_at;
    }

    public Long getRowId() {
        return rowId;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrder_num() {
        return order_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCreated_at() {
        return created_at;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public int getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(int update_at) {
        this.update_at = update_at;
    }
}
