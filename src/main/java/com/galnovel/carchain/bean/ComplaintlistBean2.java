/*
 * Holds one response's data as plain mutable objects: a top-level status, message, time and list
 * of records. Each record nests one CarInfoBean, two lists of unknown element type, a list of
 * ServiceBean and a list of lists of AssemblyBean. None of the classes validates, converts or
 * copies anything: each setter stores the given value or reference as is, and each getter hands
 * back that same reference, so a list a caller edits after getting it changes the bean itself.
 * Until a setter runs, int fields read 0, the double reads 0.0 and every reference reads null. The
 * only behaviour beyond field access is toString, which each class builds by concatenating its
 * fields.
 */
package com.galnovel.carchain.bean;

import android.support.annotation.Nullable;

import java.util.List;

/**
 * Top-level holder. Neither equals nor hashCode is overridden here or in the nested classes, so
 * two instances with identical field values compare unequal and hash apart, and set or map lookups
 * work by identity.
 */
public class ComplaintlistBean2 {

    /**
     * Stored as an int with no range check; the class gives no particular value a meaning, so
     * interpreting it is left to the caller.
     */
    private int status;
    private String msg;
    /**
     * Kept as an int like status, which caps it at Integer.MAX_VALUE; nothing here turns it into a
     * date or a duration.
     */
    private int time;
    /**
     * Null until setData runs; an empty list and a missing list stay distinct, so callers
     * iterating getData must handle null themselves.
     */
    private List<DataBean> data;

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
     * Returns the live list, not a copy; adding or removing elements through it changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * also show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Builds a one-line dump by string concatenation; msg is wrapped in single quotes while
     * numbers are not. Concatenating the data list calls the list's own toString, which for the
     * standard list classes renders each element through DataBean.toString. For status 1, msg
     * "ok", time 5 and no data set, the result is ComplaintlistBean2{status=1, msg='ok', time=5,
     * data=null}.
     */
    @Override
    public String toString() {
        return "ComplaintlistBean2{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", time=" + time +
                ", data=" + data +
                '}';
    }

    /**
     * One record of the list. Being static, it can be created with new
     * ComplaintlistBean2.DataBean() without an enclosing ComplaintlistBean2 instance, and it holds
     * no hidden reference to one.
     */
    public static class DataBean {

        private int id;
        /**
         * Kept as a String rather than a number, so leading zeros or non-digit characters survive
         * exactly as set.
         */
        private String number;
        private int user_id;
        private String name;
        private String phone;
        private int user_car_id;
        /**
         * Province and city are each kept as an id and a name side by side; the class keeps no
         * link between the two, so setting one leaves the other as it was.
         */
        private int dealer_province_id;
        private String dealer_province_name;
        private int dealer_city_id;
        private String dealer_city_name;
        private String dealer_name;
        private int car_brand_id;
        private int car_company_id;
        private int car_series_id;
        private int car_detail_id;
        private int car_company_user_id;
        private String car_company_user_name;
        private String complaint_time;
        /**
         * Like complaint_status below, a plain int whose values the class never checks or names;
         * any int is accepted, including 0 from an unset field.
         */
        private int complaint_type;
        private int complaint_status;
        private String refused_reason;
        private String part_detail;
        private String problem_time;
        /**
         * Held as text, not a number, so no arithmetic or unit handling happens here; the value
         * comes back exactly as set.
         */
        private String problem_mileage;
        private String complaint_summary;
        private String complaint_detail;
        private String complaint_other;
        /**
         * The is_ fields are ints, not booleans, so values other than 0 and 1 are stored without
         * complaint; 0 is also what an unset field reads.
         */
        private int is_original_parts;
        private int is_traffic_accident;
        private int is_fire;
        private int is_casualty;
        private String reply;
        private String end_note;
        /**
         * Grades are bare ints with no bounds; nothing here limits them to a scale.
         */
        private int car_company_user_grade;
        private int dealer_grade;
        private int is_satisfy;
        private String unsatisfy_note;
        /**
         * created_at and updated_at are ints while complaint_time and problem_time are Strings;
         * none of them is parsed here, so each keeps whatever form it was given.
         */
        private int created_at;
        private int updated_at;
        /**
         * May be null; toString then prints carInfo=null rather than failing.
         */
        private CarInfoBean carInfo;
        /**
         * Declared with a wildcard element type, so any list can be stored. Code reading through
         * getAttachment gets elements only as Object and must cast them, and through that type it
         * cannot add anything except null.
         */
        private List<?> attachment;
        /**
         * Same wildcard typing as attachment, with the same rules for casting on read and adding
         * only null.
         */
        private List<?> dynamic_info;
        /**
         * Marked as possibly null, so lint and callers treat a missing service list as normal. The
         * annotation sits on the field, and getService returns that same reference, so callers
         * should null-check before iterating.
         */
        @Nullable
        private List<ServiceBean> service;
        /**
         * Nested lists: each outer element is itself a list of AssemblyBean, so walking the
         * structure takes two loops, and either level may be empty; the annotation also allows the
         * outer list to be null.
         */
        @Nullable
        private List<List<AssemblyBean>> assembly;

        public int getId() {
            return id;
        }

        public void setId(int id) {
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

        public CarInfoBean getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(CarInfoBean carInfo) {
            this.carInfo = carInfo;
        }

        /**
         * Returns the stored wildcard list itself; reading an element yields an Object that the
         * caller must cast to whatever type it expects.
         */
        public List<?> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<?> attachment) {
            this.attachment = attachment;
        }

        public List<?> getDynamic_info() {
            return dynamic_info;
        }

        public void setDynamic_info(List<?> dynamic_info) {
            this.dynamic_info = dynamic_info;
        }

        /**
         * Returns the nullable field directly, so for (ServiceBean s : getService()) throws
         * NullPointerException when no list was set.
         */
        public List<ServiceBean> getService() {
            return service;
        }

        public void setService(List<ServiceBean> service) {
            this.service = service;
        }

        public List<List<AssemblyBean>> getAssembly() {
            return assembly;
        }

        /**
         * Replaces the whole nested structure by reference; inner lists are not copied, so editing
         * one afterwards changes what getAssembly returns.
         */
        public void setAssembly(List<List<AssemblyBean>> assembly) {
            this.assembly = assembly;
        }

        /**
         * Lists every field in declaration order. String fields are wrapped in single quotes, so a
         * null name prints name='null', which looks the same as the text "null". Nested beans and
         * lists print through their own toString, so the output for one record can be long. A
         * field added to this class has to be added here too, or the dump leaves it out.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", number='" + number + '\'' +
                    ", user_id=" + user_id +
                    ", name='" + name + '\'' +
                    ", phone='" + phone + '\'' +
                    ", user_car_id=" + user_car_id +
                    ", dealer_province_id=" + dealer_province_id +
                    ", dealer_province_name='" + dealer_province_name + '\'' +
                    ", dealer_city_id=" + dealer_city_id +
                    ", dealer_city_name='" + dealer_city_name + '\'' +
                    ", dealer_name='" + dealer_name + '\'' +
                    ", car_brand_id=" + car_brand_id +
                    ", car_company_id=" + car_company_id +
                    ", car_series_id=" + car_series_id +
                    ", car_detail_id=" + car_detail_id +
                    ", car_company_user_id=" + car_company_user_id +
                    ", car_company_user_name='" + car_company_user_name + '\'' +
                    ", complaint_time='" + complaint_time + '\'' +
                    ", complaint_type=" + complaint_type +
                    ", complaint_status=" + complaint_status +
                    ", refused_reason='" + refused_reason + '\'' +
                    ", part_detail='" + part_detail + '\'' +
                    ", problem_time='" + problem_time + '\'' +
                    ", problem_mileage='" + problem_mileage + '\'' +
                    ", complaint_summary='" + complaint_summary + '\'' +
                    ", complaint_detail='" + complaint_detail + '\'' +
                    ", complaint_other='" + complaint_other + '\'' +
                    ", is_original_parts=" + is_original_parts +
                    ", is_traffic_accident=" + is_traffic_accident +
                    ", is_fire=" + is_fire +
                    ", is_casualty=" + is_casualty +
                    ", reply='" + reply + '\'' +
                    ", end_note='" + end_note + '\'' +
                    ", car_company_user_grade=" + car_company_user_grade +
                    ", dealer_grade=" + dealer_grade +
                    ", is_satisfy=" + is_satisfy +
                    ", unsatisfy_note='" + unsatisfy_note + '\'' +
                    ", created_at=" + created_at +
                    ", updated_at=" + updated_at +
                    ", carInfo=" + carInfo +
                    ", attachment=" + attachment +
                    ", dynamic_info=" + dynamic_info +
                    ", service=" + service +
                    ", assembly=" + assembly +
                    '}';
        }

        /**
         * Car details nested in a record. Its capitalised field names are kept as declared, and
         * each setter's parameter shares its field's name, which is why the assignments use this.
         */
        public static class CarInfoBean {

            private int id;
            private int Car_YearType;
            /**
             * The only floating-point field across these classes; every other numeric field is an
             * int.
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

            /**
             * Follows the same pattern as the other toString methods. The double prints with
             * Java's default formatting, so 1.5 prints as 1.5 and 2 prints as 2.0, while the four
             * String fields are single-quoted.
             */
            @Override
            public String toString() {
                return "CarInfoBean{" +
                        "id=" + id +
                        ", Car_YearType=" + Car_YearType +
                        ", Engine_ExhaustForFloat=" + Engine_ExhaustForFloat +
                        ", Engine_MaxPower=" + Engine_MaxPower +
                        ", Engine_InhaleType=" + Engine_InhaleType +
                        ", name='" + name + '\'' +
                        ", series_id=" + series_id +
                        ", Cs_Name='" + Cs_Name + '\'' +
                        ", Cs_ShowName='" + Cs_ShowName + '\'' +
                        ", CarImg='" + CarImg + '\'' +
                        '}';
            }
        }

        /**
         * Element type of the service list; static like its siblings, so instances can be built
         * without any DataBean.
         */
        public static class ServiceBean {

            private int id;
            private String name;
            /**
             * Just an int beside id; the class does not check that it matches the id of any other
             * ServiceBean, so any parent lookup must be done by the caller.
             */
            private int parent_id;
            private int status;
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

            public int getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(int updated_at) {
                this.updated_at = updated_at;
            }

            /**
             * Dumps all six fields in declaration order and quotes only name. For id 3, name "A",
             * parent_id 0, status 1 and unset timestamps it yields ServiceBean{id=3, name='A',
             * parent_id=0, status=1, created_at=0, updated_at=0}.
             */
            @Override
            public String toString() {
                return "ServiceBean{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", parent_id=" + parent_id +
                        ", status=" + status +
                        ", created_at=" + created_at +
                        ", updated_at=" + updated_at +
                        '}';
            }
        }

        /**
         * Element type of the inner assembly lists. It shares id, name, parent_id and the two
         * timestamps with ServiceBean and has level and power_type in place of status; the two
         * types are unrelated, so neither can be passed where the other is expected.
         */
        public static class AssemblyBean {

            private int id;
            private String name;
            private int parent_id;
            /**
             * level and parent_id are stored independently; nothing here checks that a bean's
             * level agrees with its parent's or with the position of its inner list in the outer
             * one.
             */
            private int level;
            private int power_type;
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
                this.updated_at = updated_at;
            }

            /**
             * Prints all seven fields in declaration order and quotes only name, using the same
             * layout as ServiceBean.toString so the two read alike.
             */
            @Override
            public String toString() {
                return "AssemblyBean{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", parent_id=" + parent_id +
                        ", level=" + level +
                        ", power_type=" + power_type +
                        ", created_at=" + created_at +
                        ", updated_at=" + updated_at +
                        '}';
            }
        }
    }
}
