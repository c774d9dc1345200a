/*
 * Holds a recall code, title, content, cover image and two dates, all as strings. The caller must
 * parse the dates before any comparison.
 */
package com.galnovel.carchain.bean;

public class RecallNewsBean {

    private String recall_code;
    private String title;
    private String content;
    private String cover_img;
    private String release_at;
    private String created_at;

    public String getRecall_code() {
        return recall_code;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getRelease_at() {
        return release_at;
    }

    public String getCreated_at() {
        return created_at;
    }
}
