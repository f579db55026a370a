/*
 * Holds the single value an upload reply returns: the address of the stored file.
 */
package com.belmeno.cloud.quickcleanserver.bean;

/** 上传文件的回答 */
public class UploadBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
