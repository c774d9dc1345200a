package com.galnovel.carchain.bean;

import java.util.List;

public class DynamicsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int type;
        private InfoBean info;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            private int id;
            private String title;
            private String user_name;
            private String user_pic;
            private int role;
            private String certified_info;
            private int created_at;
            private int read_count;
            private int zan_count;
            private int comment_count;
            private int cover_type;
            private List<String> image;
            private CommentBean comment;
            private ArticleBean article;
            private AnswerBean answer;
            private QuestionBean question;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_pic() {
                return user_pic;
            }

            public void setUser_pic(String user_pic) {
                this.user_pic = user_pic;
            }

            public int getRole() {
                return role;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public String getCertified_info() {
                return certified_info;
            }

            public void setCertified_info(String certified_info) {
                this.certified_info = certified_info;
            }

            public int getCreated_at() {
                return created_at;
            }

            public void setCreated_at(int created_at) {
                this.created_at = created_at;
            }

            public int getRead_count() {
                return read_count;
            }

            public void setRead_count(int read_count) {
                this.read_count = read_count;
            }

            public int getZan_count() {
                return zan_count;
            }

            public void setZan_count(int zan_count) {
                this.zan_count = zan_count;
            }

            public int getComment_count() {
                return comment_count;
            }

            public void setComment_count(int comment_count) {
                this.comment_count = comment_count;
            }

            public int getCover_type() {
                return cover_type;
            }

            public void setCover_type(int cover_type) {
                this.cover_type = cover_type;
            }

            public List<String> getImage() {
                return image;
            }

            public void setImage(List<String> image) {
                this.image = image;
            }

            public CommentBean getComment() {
                return comment;
            }

            public void setComment(CommentBean comment) {
                this.comment = comment;
            }

            public ArticleBean getArticle() {
                return article;
            }

            public void setArticle(ArticleBean article) {
                this.article = article;
            }

            public AnswerBean getAnswer() {
                return answer;
            }

            public void setAnswer(AnswerBean answer) {
                this.answer = answer;
            }

            public QuestionBean getQuestion() {
                return question;
            }

            public void setQuestion(QuestionBean question) {
                this.question = question;
            }

            public static class CommentBean {

                private int role;
                private String certified_info;
                private String content;

                public int getRole() {
                    return role;
                }

                public void setRole(int role) {
                    this.role = role;
                }

                public String getCertified_info() {
                    return certified_info;
                }

                public void setCertified_info(String certified_info) {
                    this.certified_info = certified_info;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }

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

                public void setId(int id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUser_name() {
                    return user_name;
                }

                public void setUser_name(String user_name) {
                    this.user_name = user_name;
                }

                public String getUser_pic() {
                    return user_pic;
                }

                public void setUser_pic(String user_pic) {
                    this.user_pic = user_pic;
                }

                public int getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(int created_at) {
                    this.created_at = created_at;
                }

                public int getRead_count() {
                    return read_count;
                }

                public void setRead_count(int read_count) {
                    this.read_count = read_count;
                }

                public int getZan_count() {
                    return zan_count;
                }

                public void setZan_count(int zan_count) {
                    this.zan_count = zan_count;
                }

                public int getComment_count() {
                    return comment_count;
                }

                public void setComment_count(int comment_count) {
                    this.comment_count = comment_count;
                }

                public int getCover_type() {
                    return cover_type;
                }

                public void setCover_type(int cover_type) {
                    this.cover_type = cover_type;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }

            public static class AnswerBean {

                private String user_name;
                private String user_pic;
                private int role;
                private String certified_info;
                private String content;

                public String getUser_name() {
                    return user_name;
                }

                public void setUser_name(String user_name) {
                    this.user_name = user_name;
                }

                public String getUser_pic() {
                    return user_pic;
                }

                public void setUser_pic(String user_pic) {
                    this.user_pic = user_pic;
                }

                public int getRole() {
                    return role;
                }

                public void setRole(int role) {
                    this.role = role;
                }

                public String getCertified_info() {
                    return certified_info;
                }

                public void setCertified_info(String certified_info) {
                    this.certified_info = certified_info;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }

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

                public void setId(int id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(int created_at) {
                    this.created_at = created_at;
                }

                public int getRead_count() {
                    return read_count;
                }

                public void setRead_count(int read_count) {
                    this.read_count = read_count;
                }

                public int getZan_count() {
                    return zan_count;
                }

                public void setZan_count(int zan_count) {
                    this.zan_count = zan_count;
                }

                public int getComment_count() {
                    return comment_count;
                }

                public void setComment_count(int comment_count) {
                    this.comment_count = comment_count;
                }
            }
        }
    }
}
