/*
 * Models a status code plus a list of messages. Each message has ids, content, an int send time,
 * the sender's nick and avatar, and the receiver's avatar.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class PrivateMessageBean {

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
        /**
         * Ints default to 0 when the key is absent, so 0 cannot tell a missing value apart from a
         * real zero.
         */
        private int sender_id;
        private String message_content;
        /**
         * Int send time with no unit stated here.
         */
        private int send_time;
        private String send_user_nick;
        private String send_user_avatar;
        private String receive_user_avatar;

        public int getId() {
            return id;
        }

        public int getSender_id() {
            return sender_id;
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

        public String getReceive_user_avatar() {
            return receive_user_avatar;
        }
    }
}
