/*
 * Models one item that pairs an ArticleBean with a String _type, where ArticleBean holds an
 * article's text, author fields, counters, int flags, timestamps and image and tag lists. Gson's
 * @SerializedName maps the two keys that begin with @ because a Java field cannot be named
 * @timestamp or @version; the other fields carry no annotation and so rely on their names matching
 * the keys under Gson's default naming. Gson reads and writes fields directly, so accessor names
 * such as get_$Timestamp227 play no part in binding. TopBean's toString nests ArticleBean's, so
 * printing a TopBean also prints its article.
 */
package com.galnovel.carchain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopBean {

    /**
     * Null until set or bound; toString then prints article=null instead of failing.
     */
    private ArticleBean article;
    private String _type;

    public ArticleBean getArticle() {
        return article;
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
    }

    public String get_type() {
        return _type;
    }

    public void set_type(String _type) {
        this._type = _type;
    }

    @Override
    public String toString() {
        return "TopBean{" +
                "article=" + article +
                ", _type='" + _type + '\'' +
                '}';
    }

    /**
     * An inner, non-static class, so code that creates one directly needs an enclosing TopBean, as
     * in topBean.new ArticleBean().
     */
    public  class ArticleBean {

        /**
         * The annotation fixes the key, so renaming this field does not affect binding, but
         * removing the annotation would make Gson look for a key named timestamp instead.
         */
        @SerializedName("@timestamp")
        private String timestamp;
        /**
         * This and the read, comment and share counts are plain ints with no bounds; a negative
         * value is stored as given.
         */
        private int zan_count;
        private int user_id;
        private int status;
        private int updated_at;
        private int read_count;
        private String source;
        /**
         * Typed Object, so under Gson's defaults it takes the JSON's own shape: a Map for an
         * object, a List for an array, a String, a Boolean, or a Double for any number, which
         * callers must check with instanceof before casting.
         */
        private Object tags_all;
        private int comment_count;
        private String content;
        private String title;
        private int share_count;
        private String user_name;
        /**
         * This, user_top, sys_top, report and the user_has_* fields are ints rather than booleans,
         * so callers compare them with numbers and any integer is kept as is.
         */
        private int is_original;
        private String user_pic;
        private int article_status;
        private int created_at;
        private int user_top;
        private int sys_top;
        /**
         * A String, while id below is an int; the two are set independently and nothing here keeps
         * them in step.
         */
        private String article_id;
        @SerializedName("@version")
        private String version;
        private int cover_type;
        private int report;
        private int id;
        private int user_has_zan;
        private int user_has_favorite;
        private int user_has_follow;
        private int role;
        private String certified_info;
        /**
         * Stays null when the key is absent, so callers should null-check before iterating.
         */
        private List<String> image;
        /**
         * With List<?> Gson has no element type, so each element arrives as a plain Object such as
         * a Map, String or Double, as with tags_all.
         */
        private List<?> tags;

        public String get_$Timestamp227() {
            return timestamp;
        }

        public void set_$Timestamp227(String timestamp) {
            this.timestamp = timestamp;
        }

        public int getZan_count() {
            return zan_count;
        }

        public void setZan_count(int zan_count) {
            this.zan_count = zan_count;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(int updated_at) {
            this.updated_at = updated_at;
        }

        public int getRead_count() {
            return read_count;
        }

        public void setRead_count(int read_count) {
            this.read_count = read_count;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public Object getTags_all() {
            return tags_all;
        }

        public void setTags_all(Object tags_all) {
            this.tags_all = tags_all;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getShare_count() {
            return share_count;
        }

        public void setShare_count(int share_count) {
            this.share_count = share_count;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public int getIs_original() {
            return is_original;
        }

        public void setIs_original(int is_original) {
            this.is_original = is_original;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }

        public int getArticle_status() {
            return article_status;
        }

        public void setArticle_status(int article_status) {
            this.article_status = article_status;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public int getUser_top() {
            return user_top;
        }

        public void setUser_top(int user_top) {
            this.user_top = user_top;
        }

        public int getSys_top() {
            return sys_top;
        }

        public void setSys_top(int sys_top) {
            this.sys_top = sys_top;
        }

        public String getArticle_id() {
            return article_id;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        public String get_$Version274() {
            return version;
        }

        public void set_$Version274(String version) {
            this.version = version;
        }

        /**
         * Despite the is prefix this returns the int cover_type unchanged, so callers compare it
         * with numbers rather than using it as a condition.
         */
        public int isCover_type() {
            return cover_type;
        }

        public void setCover_type(int cover_type) {
            this.cover_type = cover_type;
        }

        public int getReport() {
            return report;
        }

        public void setReport(int report) {
            this.report = report;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_has_zan() {
            return user_has_zan;
        }

        public void setUser_has_zan(int user_has_zan) {
            this.user_has_zan = user_has_zan;
        }

        public int getUser_has_favorite() {
            return user_has_favorite;
        }

        public void setUser_has_favorite(int user_has_favorite) {
            this.user_has_favorite = user_has_favorite;
        }

        public int getUser_has_follow() {
            return user_has_follow;
        }

        public void setUser_has_follow(int user_has_follow) {
            this.user_has_follow = user_has_follow;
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

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public List<?> getTags() {
            return tags;
        }

        public void setTags(List<?> tags) {
            this.tags = tags;
        }

        /**
         * Labels timestamp and version as _$Timestamp227 and _$Version274, matching the accessor
         * names and not the JSON keys; lists print through List.toString, as in image=[a.jpg,
         * b.jpg], and null values print as null.
         */
        @Override
        public String toString() {
            return "ArticleBean{" +
                    "_$Timestamp227='" + timestamp + '\'' +
                    ", zan_count=" + zan_count +
                    ", user_id=" + user_id +
                    ", status=" + status +
                    ", updated_at=" + updated_at +
                    ", read_count=" + read_count +
                    ", source='" + source + '\'' +
                    ", tags_all=" + tags_all +
                    ", comment_count=" + comment_count +
                    ", content='" + content + '\'' +
                    ", title='" + title + '\'' +
                    ", share_count=" + share_count +
                    ", user_name='" + user_name + '\'' +
                    ", is_original=" + is_original +
                    ", user_pic='" + user_pic + '\'' +
                    ", article_status=" + article_status +
                    ", created_at=" + created_at +
                    ", user_top=" + user_top +
                    ", sys_top=" + sys_top +
                    ", article_id=" + article_id +
                    ", _$Version274='" + version + '\'' +
                    ", cover_type=" + cover_type +
                    ", report=" + report +
                    ", id=" + id +
                    ", user_has_zan=" + user_has_zan +
                    ", user_has_favorite=" + user_has_favorite +
                    ", user_has_follow=" + user_has_follow +
                    ", role=" + role +
                    ", certified_info='" + certified_info + '\'' +
                    ", image=" + image +
                    ", tags=" + tags +
                    '}';
        }
    }
}
