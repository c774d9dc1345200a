/*
 * Wraps a list of entries, each holding a friend id, the message content, an int send time and the
 * sender's nick and avatar. Both levels override toString, so the whole list prints in one line.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class PrivateMsgBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        // With one entry this prints e.g. "PrivateMsgBean{data=[DataBean{friend_id=5, ...}]}", and
        // data=null when no list was set.
        return "PrivateMsgBean{" +
                "data=" + data +
                '}';
    }

    public static class DataBean {

        private int friend_id;
        private String message_content;
        private int send_time;
        private String send_user_nick;
        private String send_user_avatar;

        public int getFriend_id() {
            return friend_id;
        }

        public String getMessage_content() {
            return message_content;
        }

        public int getSend_time() {
            return send_time;
        }

        public String getSend_user_nick() {
            return send_user_nick;
        }

        public String getSend_user_avatar() {
            return send_user_avatar;
        }

        @Override
        public String toString() {
            // Numbers print bare while strings are wrapped in single quotes; a null string prints
            // as 'null'.
            return "DataBean{" +
                    "friend_id=" + friend_id +
                    ", message_content='" + message_content + '\'' +
                    ", send_time=" + send_time +
                    ", send_user_nick='" + send_user_nick + '\'' +
                    ", send_user_avatar='" + send_user_avatar + '\'' +
                    '}';
        }
    }
}
