/*
 * Pairs two public String fields with getters and setters. Because the fields are public, callers
 * can also read or assign them directly without going through the accessors.
 */
package com.galnovel.carchain.bean;

public class ImageTextBean {

    //图片的resID
    public String resImageId;

    //图片下的标题
    public String title;

    public String getResImageId() {
        return resImageId;
    }

    public void setResImageId(String resImageId) {
        this.resImageId = resImageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
