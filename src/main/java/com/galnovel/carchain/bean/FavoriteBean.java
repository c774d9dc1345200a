/*
 * Describes one favorited question entry. The outer class declares no fields of its own and only
 * encloses DataBean, which wraps a single QuestionBean. QuestionBean carries the author's name,
 * picture, role and certification text, plus the title, an int created_at, read, zan and comment
 * counts, a cover_type and an image list. No setters or constructors exist, so each field keeps 0
 * or null until it is written from outside these methods.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class FavoriteBean {

    public static class DataBean {

        private QuestionBean question;

        public QuestionBean getQuestion() {
            return question;
        }

        public static class QuestionBean {

            private int id;
            private String user_name;
            private String user_pic;
            private int role;
            private String certified_info;
            private String title;
            private int created_at;
            private int read_count;
            private int zan_count;
            private int comment_count;
            private int cover_type;
            /**
             * Holds the image strings as a list. getImage returns this same reference, and it is
             * null when never assigned, since the field has no initializer.
             */
            private List<String> image;

            public int getId() {
                return id;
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

            public int getCover_type() {
                return cover_type;
            }

            public List<String> getImage() {
                return image;
            }
        }
    }
}
