/*
 * One video for VideoListAdapter: the title and thumbnail address fill each row. That adapter does
 * not read videoUrl.
 */
package com.belmeno.cloud.quickcleanserver.bean;

/** 教学视频 */
public class VideoBean {

    private String title;
    private String thumbnail;
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
