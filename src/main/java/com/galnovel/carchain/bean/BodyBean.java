/*
 * Mutable holder for one complaint's values. It stores the user and car ids, the dealer's location
 * and name, the time and mileage of the problem, an assembly id, four int flags, and summary,
 * attachment and detail text. All sixteen fields are public and also have a plain getter and
 * setter, so each can be read or written either way.
 */
package com.galnovel.carchain.bean;

public class BodyBean {

    /**
     * Unset ints stay 0 and unset Strings stay null; no setter checks or converts its value.
     */
    public int complaint_type;
    public int user_id;
    public int dealer_city_id;
    public int dealer_province_id;
    public String dealer_name;
    public int user_car_id;
    /**
     * Time and mileage are kept as Strings, so any format checking or numeric parsing must happen
     * where they are set or read.
     */
    public String problem_time;
    public String problem_mileage;
    public int assembly_id;
    /**
     * The is_ fields are ints, not booleans, so the values they take are decided by whoever sets
     * them.
     */
    public int is_original_parts;
    public int is_traffic_accident;
    public int is_casualty;
    public int is_fire;
    public String complaint_summary;
    /**
     * Stored as a single String; nothing here splits or validates it.
     */
    public String attachment;
    public String complaint_detail;

    /**
     * Accessors read and write the public fields directly, so assigning a field and calling its
     * setter have the same effect.
     */
    public int getComplaint_type() {
        return complaint_type;
    }

    public void setComplaint_type(int complaint_type) {
        this.complaint_type = complaint_type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getDealer_city_id() {
        return dealer_city_id;
    }

    public void setDealer_city_id(int dealer_city_id) {
        this.dealer_city_id = dealer_city_id;
    }

    public int getDealer_province_id() {
        return dealer_province_id;
    }

    public void setDealer_province_id(int dealer_province_id) {
        this.dealer_province_id = dealer_province_id;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public void setDealer_name(String dealer_name) {
        this.dealer_name = dealer_name;
    }

    public int getUser_car_id() {
        return user_car_id;
    }

    public void setUser_car_id(int user_car_id) {
        this.user_car_id = user_car_id;
    }

    public String getProblem_time() {
        return problem_time;
    }

    public void setProblem_time(String problem_time) {
        this.problem_time = problem_time;
    }

    public String getProblem_mileage() {
        return problem_mileage;
    }

    public void setProblem_mileage(String problem_mileage) {
        this.problem_mileage = problem_mileage;
    }

    public int getAssembly_id() {
        return assembly_id;
    }

    public void setAssembly_id(int assembly_id) {
        this.assembly_id = assembly_id;
    }

    public int getIs_original_parts() {
        return is_original_parts;
    }

    public void setIs_original_parts(int is_original_parts) {
        this.is_original_parts = is_original_parts;
    }

    public int getIs_traffic_accident() {
        return is_traffic_accident;
    }

    public void setIs_traffic_accident(int is_traffic_accident) {
        this.is_traffic_accident = is_traffic_accident;
    }

    public int getIs_casualty() {
        return is_casualty;
    }

    public void setIs_casualty(int is_casualty) {
        this.is_casualty = is_casualty;
    }

    public int getIs_fire() {
        return is_fire;
    }

    public void setIs_fire(int is_fire) {
        this.is_fire = is_fire;
    }

    public String getComplaint_summary() {
        return complaint_summary;
    }

    public void setComplaint_summary(String complaint_summary) {
        this.complaint_summary = complaint_summary;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getComplaint_detail() {
        return complaint_detail;
    }

    public void setComplaint_detail(String complaint_detail) {
        this.complaint_detail = complaint_detail;
    }
}
