/*
 * Holds one answer: its id, the question id, the author's id, name, picture and role, the content,
 * created_at as an int, the like count and the current user's like flag.
 */
package com.galnovel.carchain.bean;

public class AnswerListBean {

    private int id;
    private int question_id;
    private int user_id;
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
     * Only zan_count and user_has_zan have setters; nothing links them, so each must be updated on
     * its own.
     */
    public void setZan_count(int zan_count) {
        this.zan_count = zan_count;
    }

    public int getUser_has_zan() {
        return user_has_zan;
    }

    public void setUser_has_zan(int user_has_zan) {
        this.user_has_zan = user_has_zan;
    }
}
