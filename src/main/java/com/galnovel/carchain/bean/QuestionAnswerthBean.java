/*
 * Models a response with a status code and a list of entries, each pairing one question with a
 * list of answers. The question carries author details, title, timestamps, counters, a cover type,
 * images, two user_has_ ints and tags. The outer class and DataBean both override toString, so
 * printing the response walks into each entry. QuestionBean and TagsBean do not override it, so
 * they print in Object's default form.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class QuestionAnswerthBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        // Delegates to List.toString, e.g. status=1, data=[DataBean{question=...,
        // answerList=[...]}].
        return "QuestionAnswerthBean{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        private QuestionBean question;
        /**
         * Null when unset, which callers must tell apart from an empty list.
         */
        private List<AnswerListBean> answerList;

        public QuestionBean getQuestion() {
            return question;
        }

        public List<AnswerListBean> getAnswerList() {
            return answerList;
        }

        @Override
        public String toString() {
            // question prints as class@hash because QuestionBean has no toString; answerList
            // prints through its elements' toString.
            return "DataBean{" +
                    "question=" + question +
                    ", answerList=" + answerList +
                    '}';
        }

        public static class QuestionBean {

            private int id;
            private int user_id;
            private String user_name;
            private String user_pic;
            /**
             * Int code with no checks; any value the source sends is kept as is.
             */
            private int role;
            private String certified_info;
            private String title;
            private int created_at;
            private int read_count;
            private int zan_count;
            private int comment_count;
            private int cover_type;
            private List<String> image;
            /**
             * Both user_has_ values are ints, not booleans, so callers compare them to a number.
             */
            private int user_has_follow;
            private int user_has_zan;
            /**
             * List of tag objects that each hold only a name; null when unset.
             */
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

            public int getUser_has_follow() {
                return user_has_follow;
            }

            public int getUser_has_zan() {
                return user_has_zan;
            }

            public List<TagsBean> getTags() {
                return tags;
            }

            public static class TagsBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
