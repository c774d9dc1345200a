/*
 * Holds a status and a list of entries. Each entry gives an id, the sender's user id, nick and
 * avatar, a content string and an int created_at. All fields are read-only through getters and
 * default to 0 or null.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class GroupCharBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int user_id;
        private String user_nick;
        private String user_avatar;
        private String content;
        private int created_at;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_nick() {
            return user_nick;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getContent() {
            return content;
        }

        public int getCreated_at() {
            return created_at;
        }

        /**
         * String fields are wrapped in single quotes, so a null nick, avatar or content prints as
         * 'null', which looks the same as the literal text null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", user_id=" + user_id +
                    ", user_nick='" + user_nick + '\'' +
                    ", user_avatar='" + user_avatar + '\'' +
                    ", content='" + content + '\'' +
                    ", created_at=" + created_at +
                    '}';
        }
    }
}
