/*
 * Wraps an int status and a list of DataBean. Each DataBean is an answer text with its question_id
 * and created_at, plus a nested QuestionBean for the question: id, title, read, comment and like
 * counts, cover_type and one image string. All members are read through getters only.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class AnswerSOBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int question_id;
        private String content;
        private int created_at;
        /**
         * An unset question stays null, so callers must check getQuestion before reading its
         * fields.
         */
        private QuestionBean question;

        public int getQuestion_id() {
            return question_id;
        }

        public String getContent() {
            return content;
        }

        public int getCreated_at() {
            return created_at;
        }

        public QuestionBean getQuestion() {
            return question;
        }

        public static class QuestionBean {

            private int id;
            private String title;
            private int read_count;
            private int comment_count;
            private int zan_count;
            private int cover_type;
            /**
             * image here is a single String, unlike the image lists of the article beans.
             */
            private String image;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getRead_count() {
                return read_count;
            }

            public int getComment_count() {
                return comment_count;
            }

            public int getZan_count() {
                return zan_count;
            }

            public int getCover_type() {
                return cover_type;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
