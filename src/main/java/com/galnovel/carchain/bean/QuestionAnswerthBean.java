package com.galnovel.carchain.bean;

import java.util.List;

public class QuestionAnswerthBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "QuestionAnswerthBean{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        private QuestionBean question;
        private List<AnswerListBean> answerList;

        public QuestionBean getQuestion() {
            return question;
        }

        public void setQuestion(QuestionBean question) {
            this.question = question;
        }

        public List<AnswerListBean> getAnswerList() {
            return answerList;
        }

        public void setAnswerList(List<AnswerListBean> answerList) {
            this.answerList = answerList;
        }

        @Override
        public String toString() {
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

            public void setId(int id) {
                this.id = id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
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

            public int getUser_has_follow() {
                return user_has_follow;
            }

            public void setUser_has_follow(int user_has_follow) {
                this.user_has_follow = user_has_follow;
            }

            public int getUser_has_zan() {
                return user_has_zan;
            }

            public void setUser_has_zan(int user_has_zan) {
                this.user_has_zan = user_has_zan;
            }

            public List<TagsBean> getTags() {
                return tags;
            }

            public void setTags(List<TagsBean> tags) {
                this.tags = tags;
            }

            public static class TagsBean {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
