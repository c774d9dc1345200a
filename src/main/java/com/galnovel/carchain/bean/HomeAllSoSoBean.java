/*
 * Models a status plus a list of mixed result entries. Each DataBean carries a _type string and up
 * to four payloads: an article, a recall, a question, or an answer list, plus an untyped info
 * object. The article and question types share the same sixteen fields but use separate tag
 * classes, TagsBean and TagsBeanX, so one cannot be passed where the other is expected. Only the
 * answer entry has setters, for zan_count and user_has_zan, which lets callers update those two
 * values in place.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class HomeAllSoSoBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * _type is a plain string kept apart from the payload fields. Nothing here ties its value
         * to which payload is non-null, so readers should null-check whichever payload they use.
         */
        private String _type;
        /**
         * info is typed Object, so its shape is not fixed here, and reading it needs a runtime
         * type check before any cast.
         */
        private Object info;
        private ArticleBeanX article;
        private RecallBean recall;
        private QuestionBean question;
        /**
         * A list of AnswerListBean entries. When absent it is null rather than empty, since the
         * field has no initializer.
         */
        private List<AnswerListBean> answerList;

        public String get_type() {
            return _type;
        }

        public Object getInfo() {
            return info;
        }

        public ArticleBeanX getArticle() {
            return article;
        }

        public RecallBean getRecall() {
            return recall;
        }

        public QuestionBean getQuestion() {
            return question;
        }

        /**
         * Returns the stored list reference, so adding or removing answers through it changes this
         * entry.
         */
        public List<AnswerListBean> getAnswerList() {
            return answerList;
        }

        /**
         * Article payload in which every field is read-only and starts at 0 or null.
         * user_has_follow and user_has_zan are ints rather than booleans, so nothing here limits
         * the values they can hold.
         */
        public static class ArticleBeanX {

            private int id;
            private int user_id;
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
            private List<String> image;
            private int user_has_follow;
            private int user_has_zan;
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

            /**
             * A tag that carries only a name. It is a distinct class from QuestionBean.TagsBeanX
             * even though the content is identical.
             */
            public static class TagsBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * Recall payload with a title, source, content and an int created_at. Unlike the article
         * and question payloads, it has no counts or author fields.
         */
        public static class RecallBean {

            private String title;
            private String source;
            private String content;
            private int created_at;

            public String getTitle() {
                return title;
            }

            public String getSource() {
                return source;
            }

            public String getContent() {
                return content;
            }

            public int getCreated_at() {
                return created_at;
            }
        }

        /**
         * Question payload with the same field list as ArticleBeanX. It differs only in its tag
         * type, so shared display code must read each getter separately rather than reuse one
         * type.
         */
        public static class QuestionBean {

            private int id;
            private int user_id;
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
            private List<String> image;
            private int user_has_follow;
            private int user_has_zan;
            private List<TagsBeanX> tags;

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

            public List<TagsBeanX> getTags() {
                return tags;
            }

            public static class TagsBeanX {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * Answer entry linked to its question through question_id. Unlike the answer type in
         * HomeBean, it has no user_id.
         */
        public static class AnswerListBean {

            private int id;
            private int question_id;
            private String user_name;
            private String user_pic;
            private int role;
            private String content;
            private int created_at;
            private int zan_count;
            private int user_has_zan;

            public int getId() {
                return id;
            }

            public int getQuestion_id() {
                return question_id;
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
             * Overwrites the stored count directly. Nothing ties it to user_has_zan, so a caller
             * that changes one should update the other to keep them consistent.
             */
            public void setZan_count(int zan_count) {
                this.zan_count = zan_count;
            }

            public int getUser_has_zan() {
                return user_has_zan;
            }

            /**
             * Pairs with setZan_count: this class does not adjust zan_count when the flag changes.
             */
            public void setUser_has_zan(int user_has_zan) {
                this.user_has_zan = user_has_zan;
            }
        }
    }
}
