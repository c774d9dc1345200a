/*
 * Models a status code and a single question record with author details, title, body, images,
 * counters, a favorite value and tags. Only user_has_favorite has a setter, so it is the one field
 * callers can change after the record is built. DataBean's toString lists every field in one line.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class QuestioninfoBean {

    private int status;
    /**
     * A single object here, not a list; null if the response had no data.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int user_id;
        private String user_name;
        private String user_pic;
        /**
         * role is a bare int code, not checked here.
         */
        private int role;
        private String certified_info;
        private String title;
        private String content;
        /**
         * Null or any size; toString prints it as e.g. [a.jpg, b.jpg].
         */
        private List<String> image;
        private int created_at;
        private int read_count;
        private int zan_count;
        private int comment_count;
        /**
         * Kept as the int the source sends; the setter writes any value with no range check.
         */
        private int user_has_favorite;
        private List<TagsBean> tags;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public int getRole() {
            return role;
        }

        public String getCertified_info() {
            return certified_info;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImage() {
            return image;
        }

        public int getCreated_at() {
            return created_at;
        }

        public int getRead_count() {
            return read_count;
        }

        public int getZan_count() {
            return zan_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getUser_has_favorite() {
            return user_has_favorite;
        }

        /**
         * Overwrites the value in place, so every other holder of this same object sees the
         * change.
         */
        public void setUser_has_favorite(int user_has_favorite) {
            this.user_has_favorite = user_has_favorite;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        @Override
        public String toString() {
            // tags prints as a list of TagsBean@hash entries, since TagsBean does not override
            // toString; a null list prints as tags=null.
            return "DataBean{" +
                    "id=" + id +
                    ", user_id=" + user_id +
                    ", user_name='" + user_name + '\'' +
                    ", user_pic='" + user_pic + '\'' +
                    ", role=" + role +
                    ", certified_info='" + certified_info + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", image=" + image +
                    ", created_at=" + created_at +
                    ", read_count=" + read_count +
                    ", zan_count=" + zan_count +
                    ", comment_count=" + comment_count +
                    ", user_has_favorite=" + user_has_favorite +
                    ", tags=" + tags +
                    '}';
        }

        /**
         * Tag holding only a name, read through its getter.
         */
        public static class TagsBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
