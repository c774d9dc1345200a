/*
 * Wraps a list of user records under three top-level fields, an int status, a String msg and an
 * int time, with DataBean describing one user: identifiers, names, registration values, counters,
 * flags and two @-prefixed metadata keys. Gson binds each field by its own name except timestamp
 * and version, which @SerializedName ties to @timestamp and @version because those keys are not
 * legal Java names. The outer toString prints the list through List.toString, which calls each
 * DataBean's toString in list order. Each setter only stores its argument, so no field is
 * validated or derived.
 */
package com.galnovel.carchain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserSoSoBean {

    private int status;
    private String msg;
    private int time;
    /**
     * Null until set or bound, while an empty JSON array gives an empty list, so callers should
     * handle both before calling data.get(0).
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * For example, with status 0, msg "ok", time 0 and one user, the output is
     * UserSoSoBean{status=0, msg='ok', time=0, data=[DataBean{...}]}.
     */
    @Override
    public String toString() {
        return "UserSoSoBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", time=" + time +
                ", data=" + data +
                '}';
    }

    /**
     * Static, so it can be created without an outer instance; each instance stands for one element
     * of data.
     */
    public static class DataBean {

        private String certified_info;
        private String wx_openid;
        private int reg_type;
        private int sex;
        @SerializedName("@timestamp")
        private String timestamp;
        @SerializedName("@version")
        private String version;
        private int update_at;
        /**
         * Gold, experience and level are plain ints with no bounds or relation kept here; setting
         * experience, for instance, does not change level.
         */
        private int gold;
        private String wx_unionid;
        private int id;
        private String name;
        private int status;
        /**
         * This and is_certified are booleans, so a JSON true or false is expected; an absent key
         * leaves them false.
         */
        private boolean role;
        private String img;
        /**
         * Typed Object, so its runtime type follows the JSON value: under Gson's defaults a number
         * arrives as a Double (7 becomes 7.0) and a string as a String; it is separate from the
         * int id above.
         */
        private Object user_id;
        private int experience;
        private String nick_name;
        private boolean is_certified;
        private int created_at;
        /**
         * Also typed Object, so it may hold a Map, List, String, Boolean or Double and needs an
         * instanceof check before casting.
         */
        private Object tags_all;
        /**
         * A String, so leading zeros and non-digit characters are kept exactly; parsing "012" as
         * an int would give 12.
         */
        private String mobile;
        private int level;
        private int reg_from;
        private int user_has_follow;

        public int getUser_has_follow() {
            return user_has_follow;
        }

        public void setUser_has_follow(int user_has_follow) {
            this.user_has_follow = user_has_follow;
        }

        public String getCertified_info() {
            return certified_info;
        }

        public void setCertified_info(String certified_info) {
            this.certified_info = certified_info;
        }

        public String getWx_openid() {
            return wx_openid;
        }

        public void setWx_openid(String wx_openid) {
            this.wx_openid = wx_openid;
        }

        public int getReg_type() {
            return reg_type;
        }

        public void setReg_type(int reg_type) {
            this.reg_type = reg_type;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String get_$Timestamp281() {
            return timestamp;
        }

        public void set_$Timestamp281(String timestamp) {
            this.timestamp = timestamp;
        }

        public String get_$Version171() {
            return version;
        }

        public void set_$Version171(String version) {
            this.version = version;
        }

        public int getUpdate_at() {
            return update_at;
        }

        public void setUpdate_at(int update_at) {
            this.update_at = update_at;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public String getWx_unionid() {
            return wx_unionid;
        }

        public void setWx_unionid(String wx_unionid) {
            this.wx_unionid = wx_unionid;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isRole() {
            return role;
        }

        public void setRole(boolean role) {
            this.role = role;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public Object getUser_id() {
            return user_id;
        }

        public void setUser_id(Object user_id) {
            this.user_id = user_id;
        }

        public int getExperience() {
            return experience;
        }

        public void setExperience(int experience) {
            this.experience = experience;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public boolean isIs_certified() {
            return is_certified;
        }

        public void setIs_certified(boolean is_certified) {
            this.is_certified = is_certified;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public Object getTags_all() {
            return tags_all;
        }

        public void setTags_all(Object tags_all) {
            this.tags_all = tags_all;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getReg_from() {
            return reg_from;
        }

        public void setReg_from(int reg_from) {
            this.reg_from = reg_from;
        }

        /**
         * Prints the fields in declaration order except user_has_follow, which it leaves out, and
         * shows timestamp and version under the labels _$Timestamp281 and _$Version171.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "certified_info='" + certified_info + '\'' +
                    ", wx_openid='" + wx_openid + '\'' +
                    ", reg_type=" + reg_type +
                    ", sex=" + sex +
                    ", _$Timestamp281='" + timestamp + '\'' +
                    ", _$Version171='" + version + '\'' +
                    ", update_at=" + update_at +
                    ", gold=" + gold +
                    ", wx_unionid='" + wx_unionid + '\'' +
                    ", id=" + id +
                    ", name='" + name + '\'' +
                    ", status=" + status +
                    ", role=" + role +
                    ", img='" + img + '\'' +
                    ", user_id=" + user_id +
                    ", experience=" + experience +
                    ", nick_name='" + nick_name + '\'' +
                    ", is_certified=" + is_certified +
                    ", created_at=" + created_at +
                    ", tags_all=" + tags_all +
                    ", mobile='" + mobile + '\'' +
                    ", level=" + level +
                    ", reg_from=" + reg_from +
                    '}';
        }
    }
}
