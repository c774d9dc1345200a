/*
 * Models a list of message entries. Each DataBean carries two int codes, content_type and
 * opt_type, along with a content string, an int created_at and four optional detail objects:
 * attention, zan_info, info and scoreInfo. info in turn holds up to five sub-objects, for an
 * article, question, comment, reply or answer. Nothing in these classes ties the codes to which
 * detail object is set, so readers must null-check the one they use.
 */
package com.galnovel.carchain.bean;

import java.util.List;

public class MassageUserAllBean {

    /**
     * No status field accompanies the list here, and data is null when never assigned.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int content_type;
        /**
         * opt_type has a getter but no setter, unlike content_type, content and created_at. It is
         * therefore the one top-level code callers cannot rewrite.
         */
        private int opt_type;
        private String content;
        private int created_at;
        private AttentionBean attention;
        private ZanInfoBean zan_info;
        private InfoBean info;
        private ScoreInfoBean scoreInfo;

        public int getContent_type() {
            return content_type;
        }

        /**
         * Writes the code as given and changes no other field, so the attached detail objects stay
         * as they were.
         */
        public void setContent_type(int content_type) {
            this.content_type = content_type;
        }

        public int getOpt_type() {
            return opt_type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCreated_at() {
            return created_at;
        }

        /**
         * created_at is an int written as given, with no range check.
         */
        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public AttentionBean getAttention() {
            return attention;
        }

        public ZanInfoBean getZan_info() {
            return zan_info;
        }

        public InfoBean getInfo() {
            return info;
        }

        public ScoreInfoBean getScoreInfo() {
            return scoreInfo;
        }

        /**
         * Uses nick_name and img, while ZanInfoBean uses user_nick and user_pic; the two types
         * share no getter names for these values.
         */
        public static class AttentionBean {

            private String nick_name;
            private String img;
            private int created_at;

            public String getNick_name() {
                return nick_name;
            }

            public String getImg() {
                return img;
            }

            public int getCreated_at() {
                return created_at;
            }
        }

        public static class ZanInfoBean {

            private String user_nick;
            private String user_pic;
            private int created_at;

            public String getUser_nick() {
                return user_nick;
            }

            public String getUser_pic() {
                return user_pic;
            }

            public int getCreated_at() {
                return created_at;
            }
        }

        /**
         * Groups five optional sub-objects. Any or all of them may be null, since none has an
         * initializer and no constructor sets them.
         */
        public static class InfoBean {

            private ArticleBean article;
            private QuestionBean question;
            private CommentBean comment;
            private ReplyBean reply;
            private AnswerBean answer;

            public ArticleBean getArticle() {
                return article;
            }

            public QuestionBean getQuestion() {
                return question;
            }

            public CommentBean getComment() {
                return comment;
            }

            public ReplyBean getReply() {
                return reply;
            }

            public AnswerBean getAnswer() {
                return answer;
            }

            /**
             * ArticleBean and QuestionBean each hold only a title, with no id or author.
             */
            public static class ArticleBean {

                private String title;

                public String getTitle() {
                    return title;
                }
            }

            public static class QuestionBean {

                private String title;

                public String getTitle() {
                    return title;
                }
            }

            /**
             * CommentBean, ReplyBean and AnswerBean have identical fields but are separate types.
             * A method that takes one will not accept the others without an overload or a shared
             * mapping.
             */
            public static class CommentBean {

                private String user_name;
                private String user_pic;
                private String content;
                private int created_at;

                public String getUser_name() {
                    return user_name;
                }

                public String getUser_pic() {
                    return user_pic;
                }

                public String getContent() {
                    return content;
                }

                public int getCreated_at() {
                    return created_at;
                }
            }

            public static class ReplyBean {

                private String user_name;
                private String user_pic;
                private String content;
                private int created_at;

                public String getUser_name() {
                    return user_name;
                }

                public String getUser_pic() {
                    return user_pic;
                }

                public String getContent() {
                    return content;
                }

                public int getCreated_at() {
                    return created_at;
                }
            }

            public static class AnswerBean {

                private String user_name;
                private String user_pic;
                private String content;
                private int created_at;

                public String getUser_name() {
                    return user_name;
                }

                public String getUser_pic() {
                    return user_pic;
                }

                public String getContent() {
                    return content;
                }

                public int getCreated_at() {
                    return created_at;
                }
            }
        }

        /**
         * Holds only a comment string and, unlike InfoBean.CommentBean, has no author or time
         * fields.
         */
        public static class ScoreInfoBean {

            private String comment;

            public String getComment() {
                return comment;
            }
        }
    }
}
