/*
 * Records one download so it can be resumed: its address, total length, start offset and bytes
 * done so far. Only length can change after construction. ThreadDAOImpl stores these records and
 * rebuilds them from its table.
 */
package com.belmeno.cloud.quickcleanserver.bean;

/** 一个下载：地址、文件长度、起点和已下载的字节数（断点续传的记录） */
public class FileInfo {

    private String url;
    private int length;
    private int start;
    private int now;

    public FileInfo(String url, int length, int start, int now) {
        this.url = url;
        this.length = length;
        this.start = start;
        this.now = now;
    }

    public String getUrl() {
        return url;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getStart() {
        return start;
    }

    public int getNow() {
        return now;
    }

    @Override
    public String toString() {
        return "FileInfo{url=" + url + ", length=" + length + ", start=" + start + ", now=" + now + "}";
    }
}
