package com.galnovel.carchain.bean;

import java.util.List;

public class QuestioninfoBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private int user_id;
        private String user_name;
        private String user_pic;
        private int role;
        private String certified_info;
        private String title;
        private String content;
        private List<String> image;
        private int created_at;
        private int read_count;
        private int zan_count;
        private int comment_count;
        private int user_has_favorite;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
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

        public int getUser_has_favorite() {
            return user_has_favorite;
        }

        public void setUser_has_favorite(int user_has_favorite) {
            this.user_has_favorite = user_has_favorite;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        @Override
        public String toString() {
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
