/*
 * Holds a list in which each element pairs an int type with an info object. Info carries title,
 * author name and picture, role, certification text, counters and images, plus four optional
 * sub-objects: comment, article, answer and question. Nothing here links a type value to which
 * sub-object is filled, so any of them may be null.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class DynamicsBean {

    /**
     * Null until filled by reflection; no class in this file has setters, so every value stays as
     * loaded.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A plain int with no constants or checks here, so whatever its value, each InfoBean
         * getter for comment, article, answer and question still needs a null check.
         */
        private int type;
        private InfoBean info;

        public int getType() {
            return type;
        }

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {

            private int id;
            private String title;
            private String user_name;
            private String user_pic;
            private int role;
            private String certified_info;
            /**
             * An int, like the other created_at fields in this file; no unit or time zone is fixed
             * here.
             */
            private int created_at;
            /**
             * read_count, zan_count and comment_count are separate from the same-named counters in
             * ArticleBean and QuestionBean, so the outer and nested values may differ.
             */
            private int read_count;
            private int zan_count;
            private int comment_count;
            /**
             * cover_type is an int beside image; nothing here checks its value against the number
             * of entries in image.
             */
            private int cover_type;
            /**
             * A list of strings here, while ArticleBean.image below is a single string, so the two
             * image fields cannot be handled the same way.
             */
            private List<String> image;
            private CommentBean comment;
            private ArticleBean article;
            private AnswerBean answer;
            /**
             * Sits beside answer; one entry may have both set or neither, since nothing enforces
             * any combination.
             */
            private QuestionBean question;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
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

            public CommentBean getComment() {
                return comment;
            }

            public ArticleBean getArticle() {
                return article;
            }

            public AnswerBean getAnswer() {
                return answer;
            }

            public QuestionBean getQuestion() {
                return question;
            }

            /**
             * Carries role and certification text but no user name or picture, unlike AnswerBean,
             * which also has user_name and user_pic.
             */
            public static class CommentBean {

                private int role;
                private String certified_info;
                private String content;

                public int getRole() {
                    return role;
                }

                public String getCertified_info() {
                    return certified_info;
                }

                public String getContent() {
                    return content;
                }
            }

            /**
             * Mirrors most of the outer InfoBean fields but has no role, certification text or
             * nested objects, and keeps image as one string.
             */
            public static class ArticleBean {

                private int id;
                private String title;
                private String user_name;
                private String user_pic;
                private int created_at;
                private int read_count;
                private int zan_count;
                private int comment_count;
                private int cover_type;
                private String image;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getUser_name() {
                    return user_name;
                }

                public String getUser_pic() {
                    return user_pic;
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

                public String getImage() {
                    return image;
                }
            }

            /**
             * Author name, picture, role, certification text and content of one answer, with no id
             * or creation value.
             */
            public static class AnswerBean {

                private String user_name;
                private String user_pic;
                private int role;
                private String certified_info;
                private String content;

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

                public String getContent() {
                    return content;
                }
            }

            /**
             * Has an id, title, creation value and three counters, but no author or content
             * fields.
             */
            public static class QuestionBean {

                private int id;
                private String title;
                private int created_at;
                private int read_count;
                private int zan_count;
                private int comment_count;

                public int getId() {
                    return id;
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
            }
        }
    }
}
