/*
 * Describes one user: a top-level status and a data object with id, nick_name, img, an int role,
 * certified_info, an int user_has_follow and nested counts of follows, fans, questions and
 * answers. Every field is read-only except user_has_follow.
 */
package com.galnovel.carchain.bean;

public class UserInfoBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String nick_name;
        private String img;
        private int role;
        private String certified_info;
        /**
         * An int, not a boolean; the code here attaches no meaning to its values, so keep whatever
         * encoding callers compare against.
         */
        private int user_has_follow;
        private StatisticalBean statistical;

        public int getId() {
            return id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getImg() {
            return img;
        }

        public int getRole() {
            return role;
        }

        public String getCertified_info() {
            return certified_info;
        }

        public int getUser_has_follow() {
            return user_has_follow;
        }

        /**
         * The only setter in the class, so the follow value can change on an already loaded object
         * while every other field stays as received.
         */
        public void setUser_has_follow(int user_has_follow) {
            this.user_has_follow = user_has_follow;
        }

        public StatisticalBean getStatistical() {
            return statistical;
        }

        public static class StatisticalBean {

            private int follow_count;
            private int fans_count;
            private int question_count;
            private int answer_count;

            public int getFollow_count() {
                return follow_count;
            }

            public int getFans_count() {
                return fans_count;
            }

            public int getQuestion_count() {
                return question_count;
            }

            public int getAnswer_count() {
                return answer_count;
            }
        }
    }
}
