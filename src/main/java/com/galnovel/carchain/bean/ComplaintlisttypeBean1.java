/*
 * Holds one response made of a top-level wrapper (data, status, msg, time) and a nested DataBean
 * whose fields are named for a single complaint: dealer location, car ids, complaint text, int
 * flags, grades and two times. DataBean also holds a CarInfoBean, a list of Strings, a list of
 * Dynaic_infoBean entries and a list of AssemblyBean lists. Each field is private and has a plain
 * getter and setter pair, so values go in and come out unchanged. Nothing is computed, validated
 * or converted. Fields that are never set keep Java defaults: 0 for int, 0.0 for double and null
 * for String, list and bean references.
 */
package com.galnovel.carchain.bean;

import java.util.List;

/**
 * The wrapper's data field holds one DataBean reference rather than a list, so an instance carries
 * at most one record beside its status, msg and time.
 */
public class ComplaintlisttypeBean1 {

    /**
     * Stays null until setData runs, so a chained call such as getData().getName() throws
     * NullPointerException on an unfilled wrapper; check for null first.
     */
    private DataBean data;
    /**
     * Stored exactly as given; nothing in this class compares it to any value or reads it for
     * meaning.
     */
    private int status;
    private String msg;
    /**
     * A 32-bit int, so it holds values from -2147483648 to 2147483647, and no unit or conversion
     * is applied on set or get.
     */
    private int time;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Static nested, so it can be created on its own with new ComplaintlisttypeBean1.DataBean()
     * and filled field by field through the setters, with no outer instance needed.
     */
    public static class DataBean {

        /**
         * An unset int id reads as 0, so a getter returning 0 cannot be told apart from a field
         * that was never set.
         */
        private int id;
        /**
         * Kept as a String rather than an int, so its text is stored exactly as given, including
         * any leading zeros or letters.
         */
        private String number;
        private int user_id;
        private String name;
        private String phone;
        private int user_car_id;
        /**
         * Each dealer location is stored twice, as an int id and a String name; setting one never
         * updates the other, so the two can disagree if only one is changed.
         */
        private int dealer_province_id;
        private String dealer_province_name;
        private int dealer_city_id;
        private String dealer_city_name;
        private String dealer_name;
        /**
         * Four separate car ids; nothing here checks them against carInfo, so carInfo's id and
         * series_id may differ from car_detail_id and car_series_id.
         */
        private int car_brand_id;
        private int car_company_id;
        private int car_series_id;
        private int car_detail_id;
        private int car_company_user_id;
        private String car_company_user_name;
        /**
         * A String, so no date parsing or format check happens when it is set.
         */
        private String complaint_time;
        /**
         * Plain ints with no enum or range check; whatever value the setter receives is stored.
         */
        private int complaint_type;
        private int complaint_status;
        private String refused_reason;
        private String part_detail;
        private String problem_time;
        /**
         * Stored as text, not as a number, so arithmetic on it needs a parse step first.
         */
        private String problem_mileage;
        private String complaint_summary;
        private String complaint_detail;
        private String complaint_other;
        /**
         * These yes/no style values are ints rather than booleans, and nothing limits them to 0
         * and 1. For a stored value of 2, a test of == 1 gives false while a test of != 0 gives
         * true.
         */
        private int is_original_parts;
        private int is_traffic_accident;
        private int is_fire;
        private int is_casualty;
        private String reply;
        private String end_note;
        /**
         * Grades are unbounded ints; an unset grade reads as 0.
         */
        private int car_company_user_grade;
        private int dealer_grade;
        /**
         * is_satisfy and unsatisfy_note are independent; the class never clears or requires the
         * note based on the flag.
         */
        private int is_satisfy;
        private String unsatisfy_note;
        /**
         * Both values are stored as int with no conversion, and updated_at is not changed
         * automatically when another setter runs.
         */
        private int created_at;
        private int updated_at;
        /**
         * Refers to this class's own nested CarInfoBean. InfoBean declares its own CarInfoBean
         * with identical fields, but the two are distinct types and neither can be assigned to the
         * other.
         */
        private CarInfoBean carInfo;
        /**
         * List of attachment image addresses (Strings).
         * InfoBean.DataBean holds attachment as a String instead, so the two records do not line
         * up on this field.
         */
        private List<String> attachment;
        /**
         * Element type is Dynaic_infoBean, spelled as written; the list is kept by reference and
         * is null until set.
         */
        private List<Dynaic_infoBean> dynamic_info;
        /**
         * A list of lists: each outer element is itself a list of AssemblyBean, so reaching one
         * entry takes two indexes. For example, getAssembly().get(0).get(1) reads the second entry
         * of the first group.
         */
        private List<List<AssemblyBean>> assembly;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            // The this. prefix is required because the parameter shadows the field; without it the
            // parameter would be assigned to itself and id would stay 0.
            this.id = id;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getUser_car_id() {
            return user_car_id;
        }

        public void setUser_car_id(int user_car_id) {
            this.user_car_id = user_car_id;
        }

        public int getDealer_province_id() {
            return dealer_province_id;
        }

        public void setDealer_province_id(int dealer_province_id) {
            this.dealer_province_id = dealer_province_id;
        }

        public String getDealer_province_name() {
            return dealer_province_name;
        }

        public void setDealer_province_name(String dealer_province_name) {
            this.dealer_province_name = dealer_province_name;
        }

        public int getDealer_city_id() {
            return dealer_city_id;
        }

        public void setDealer_city_id(int dealer_city_id) {
            this.dealer_city_id = dealer_city_id;
        }

        public String getDealer_city_name() {
            return dealer_city_name;
        }

        public void setDealer_city_name(String dealer_city_name) {
            this.dealer_city_name = dealer_city_name;
        }

        public String getDealer_name() {
            return dealer_name;
        }

        public void setDealer_name(String dealer_name) {
            this.dealer_name = dealer_name;
        }

        public int getCar_brand_id() {
            return car_brand_id;
        }

        public void setCar_brand_id(int car_brand_id) {
            this.car_brand_id = car_brand_id;
        }

        public int getCar_company_id() {
            return car_company_id;
        }

        public void setCar_company_id(int car_company_id) {
            this.car_company_id = car_company_id;
        }

        public int getCar_series_id() {
            return car_series_id;
        }

        public void setCar_series_id(int car_series_id) {
            this.car_series_id = car_series_id;
        }

        public int getCar_detail_id() {
            return car_detail_id;
        }

        public void setCar_detail_id(int car_detail_id) {
            this.car_detail_id = car_detail_id;
        }

        public int getCar_company_user_id() {
            return car_company_user_id;
        }

        public void setCar_company_user_id(int car_company_user_id) {
            this.car_company_user_id = car_company_user_id;
        }

        public String getCar_company_user_name() {
            return car_company_user_name;
        }

        public void setCar_company_user_name(String car_company_user_name) {
            this.car_company_user_name = car_company_user_name;
        }

        public String getComplaint_time() {
            return complaint_time;
        }

        public void setComplaint_time(String complaint_time) {
            this.complaint_time = complaint_time;
        }

        public int getComplaint_type() {
            return complaint_type;
        }

        public void setComplaint_type(int complaint_type) {
            this.complaint_type = complaint_type;
        }

        public int getComplaint_status() {
            return complaint_status;
        }

        public void setComplaint_status(int complaint_status) {
            this.complaint_status = complaint_status;
        }

        public String getRefused_reason() {
            return refused_reason;
        }

        public void setRefused_reason(String refused_reason) {
            this.refused_reason = refused_reason;
        }

        public String getPart_detail() {
            return part_detail;
        }

        public void setPart_detail(String part_detail) {
            this.part_detail = part_detail;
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

        public String getComplaint_summary() {
            return complaint_summary;
        }

        public void setComplaint_summary(String complaint_summary) {
            this.complaint_summary = complaint_summary;
        }

        public String getComplaint_detail() {
            return complaint_detail;
        }

        public void setComplaint_detail(String complaint_detail) {
            this.complaint_detail = complaint_detail;
        }

        public String getComplaint_other() {
            return complaint_other;
        }

        public void setComplaint_other(String complaint_other) {
            this.complaint_other = complaint_other;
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

        public int getIs_fire() {
            return is_fire;
        }

        public void setIs_fire(int is_fire) {
            this.is_fire = is_fire;
        }

        public int getIs_casualty() {
            return is_casualty;
        }

        public void setIs_casualty(int is_casualty) {
            this.is_casualty = is_casualty;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to the returned
         * list alter this bean's state as well.
         */
        public List<String> getAttachment() {
            return attachment;
        }

        /**
         * Keeps the caller's reference, so later edits to that list show through getAttachment;
         * passing null clears the field.
         */
        public void setAttachment(List<String> attachment) {
            this.attachment = attachment;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public String getEnd_note() {
            return end_note;
        }

        public void setEnd_note(String end_note) {
            this.end_note = end_note;
        }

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

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(int updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Returns null when no car info was set, so check the result before reading its fields.
         */
        public CarInfoBean getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(CarInfoBean carInfo) {
            this.carInfo = carInfo;
        }

        /**
         * Returns the same list reference that setDynamic_info stored, or null if none was set.
         */
        public List<Dynaic_infoBean> getDynamic_info() {
            return dynamic_info;
        }

        public void setDynamic_info(List<Dynaic_infoBean> dynamic_info) {
            this.dynamic_info = dynamic_info;
        }


        /**
         * Either the outer list or any inner list may be null or empty, so check both levels
         * before indexing.
         */
        public List<List<AssemblyBean>> getAssembly() {
            return assembly;
        }

        /**
         * Stores the outer list by reference; inner lists are not copied either, so edits to them
         * through the caller's reference are visible here.
         */
        public void setAssembly(List<List<AssemblyBean>> assembly) {
            this.assembly = assembly;
        }

        /**
         * The mixed-case field names are kept as written, and each accessor reuses that spelling
         * after get or set: Cs_Name pairs with getCs_Name, and CarImg pairs with setCarImg.
         */
        public static class CarInfoBean  {

            private int id;
            private int Car_YearType;
            /**
             * The only double in the record; it reads 0.0 when unset and is stored without
             * rounding.
             */
            private double Engine_ExhaustForFloat;
            private int Engine_MaxPower;
            private int Engine_InhaleType;
            private String name;
            private int series_id;
            private String Cs_Name;
            private String Cs_ShowName;
            private String CarImg;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCar_YearType() {
                return Car_YearType;
            }

            /**
             * The parameter shares the capitalised field name, so this.Car_YearType is what
             * directs the value to the field.
             */
            public void setCar_YearType(int Car_YearType) {
                this.Car_YearType = Car_YearType;
            }

            public double getEngine_ExhaustForFloat() {
                return Engine_ExhaustForFloat;
            }

            public void setEngine_ExhaustForFloat(double Engine_ExhaustForFloat) {
                this.Engine_ExhaustForFloat = Engine_ExhaustForFloat;
            }

            public int getEngine_MaxPower() {
                return Engine_MaxPower;
            }

            public void setEngine_MaxPower(int Engine_MaxPower) {
                this.Engine_MaxPower = Engine_MaxPower;
            }

            public int getEngine_InhaleType() {
                return Engine_InhaleType;
            }

            public void setEngine_InhaleType(int Engine_InhaleType) {
                this.Engine_InhaleType = Engine_InhaleType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSeries_id() {
                return series_id;
            }

            public void setSeries_id(int series_id) {
                this.series_id = series_id;
            }

            public String getCs_Name() {
                return Cs_Name;
            }

            public void setCs_Name(String Cs_Name) {
                this.Cs_Name = Cs_Name;
            }

            public String getCs_ShowName() {
                return Cs_ShowName;
            }

            public void setCs_ShowName(String Cs_ShowName) {
                this.Cs_ShowName = Cs_ShowName;
            }

            public String getCarImg() {
                return CarImg;
            }

            public void setCarImg(String CarImg) {
                this.CarImg = CarImg;
            }
        }

        /**
         * Each entry carries its own id plus parent_id and level as plain ints. The class does not
         * resolve parent_id to another AssemblyBean, and it does not check that level agrees with
         * the parent's level.
         */
        public static class AssemblyBean {
            /**
             * id : 1
             * name : 车身
             * parent_id : 0
             * level : 1
             * power_type : 1
             * created_at : 0
             * updated_at : 0
             */

            private int id;
            private String name;
            private int parent_id;
            private int level;
            /**
             * Stored as given; no range or meaning is enforced here.
             */
            private int power_type;
            /**
             * Both default to 0 until set, and neither setter changes the other.
             */
            private int created_at;
            private int updated_at;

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

            public int getParent_id() {
                return parent_id;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getPower_type() {
                return power_type;
            }

            public void setPower_type(int power_type) {
                this.power_type = power_type;
            }

            public int getCreated_at() {
                return created_at;
            }

            public void setCreated_at(int created_at) {
                this.created_at = created_at;
            }

            public int getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(int updated_at) {
                // Like every setter in this record, it only assigns its own field and returns
                // nothing, so callers cannot chain setter calls.
                this.updated_at = updated_at;
            }
        }

    }
}
