/*
 * Set up through the constructor and the chainable setBusinessModule, and sent once per doUpload
 * call; DataJson_Cb's two outcomes reach the UpLoadListener as a boolean and a string.
 */
package com.upload;

import android.content.Context;

import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传图片：文件和业务模块以 multipart 表单经 OkHttp.post 发到给定地址。服务器的回答 {code, msg, data}：
 * code 为 0 时以 data 回调成功，否则以 msg 回调失败，都在主线程。
 */
public class ImgUpload {

    private final String url, filePath, tag;
    private final UpLoadListener listener;
    /**
     * Sent as the form field businessModule; it stays 0 unless setBusinessModule is called before
     * doUpload.
     */
    private int businessModule;

    public ImgUpload(Context context, String url, String filePath, UpLoadListener listener, String tag) {
        this.url = url;
        this.filePath = filePath;
        this.listener = listener;
        this.tag = tag;
    }

    public ImgUpload setBusinessModule(int businessModule) {
        this.businessModule = businessModule;
        return this;
    }

    public void doUpload() {
        // The part carries the file's own name and the generic binary content type; its bytes are
        // read when the body is written.
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("businessModule", String.valueOf(businessModule))
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        OkHttp.post(url, body, new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String data) {
                listener.onComplete(true, data);
            }

            @Override
            public void onFailure(int code, String msg) {
                listener.onComplete(false, msg);
            }
        }, tag);
    }
}
