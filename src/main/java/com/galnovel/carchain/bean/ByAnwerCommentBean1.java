/*
 * Holds a list of reply records, each carrying author and target user ids and names, a role code,
 * text, a creation value and a zan count with a per-user flag. Only the count and the flag can be
 * changed after loading; every other field is read-only. toString prints the whole list through
 * the nested element type's own toString.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class ByAnwerCommentBean1 {

    /**
     * Nothing in this class assigns the list, so it stays null unless something fills it by
     * reflection; getData hands back this same list object, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ByAnwerCommentBean1{" +
                "data=" + data +
                '}';
    }

    public static class DataBean {

        private int id;
        private int user_id;
        private String user_name;
        private int role;
        private int to_user_id;
        private String to_user_name;
        private String content;
        private int created_at;
        private int zan_count;
        private int user_has_zan;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getRole() {
            return role;
        }

        public int getTo_user_id() {
            return to_user_id;
        }

        public String getTo_user_name() {
            return to_user_name;
        }

        public String getContent() {
            return content;
        }

        public int getCreated_at() {
            return created_at;
        }

        public int getZan_count() {
            return zan_count;
        }

        /**
         * With setUser_has_zan below, these are the only mutators, so a caller can change one
         * element's count and flag in place inside the list that getData returns.
         */
        public void setZan_count(int zan_count) {
            this.zan_count = zan_count;
        }

        public int getUser_has_zan() {
            return user_has_zan;
        }

        public void setUser_has_zan(int user_has_zan) {
            this.user_has_zan = user_has_zan;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", user_id=" + user_id +
                    ", user_name='" + user_name + '\'' +
                    ", role=" + role +
                    ", to_user_id=" + to_user_id +
                    ", to_user_name='" + to_user_name + '\'' +
                    ", content='" + content + '\'' +
                    ", created_at=" + created_at +
                    ", zan_count=" + zan_count +
                    ", user_has_zan=" + user_has_zan +
                    '}';
        }
    }
}
