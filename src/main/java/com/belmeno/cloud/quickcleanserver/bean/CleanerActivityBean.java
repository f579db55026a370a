/*
 * One activity shown to cleaners, made of a title, an image address and a content address. All
 * three are plain strings with no checks.
 */
package com.belmeno.cloud.quickcleanserver.bean;

/** 专员活动 */
public class CleanerActivityBean {

    private String title;
    private String imageUrl;
    private String contentUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }
}
