/*
 * Declares the storage operations for download records. Each operation is keyed by the download's
 * address string.
 */
package com.belmeno.cloud.quickcleanserver.bean;

import java.util.List;

/** 下载记录，按地址 */
public interface ThreadDAO {

    List<FileInfo> get(String url);

    void delete(String url);

    boolean isExits(String url);

    void insert(FileInfo fileInfo);

    /** 记下已下载的字节数 */
    void update(String url, int finished);
}
