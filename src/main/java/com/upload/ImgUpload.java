package com.upload;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Respond;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 上传图片：文件和业务模块以 multipart 表单 POST 到给定地址（经 OkHttp 的 client，地址经 OkHttp.url）。
 * 服务器的回答 {code, msg, data}：code 为 0 时以 data 回调成功，否则以 msg 回调失败，都在主线程。
 */
public class ImgUpload {

    private final String url, filePath, tag;
    private final UpLoadListener listener;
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
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("businessModule", String.valueOf(businessModule))
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        OkHttp.client.newCall(new Request.Builder().url(OkHttp.url(url)).post(body).tag(tag).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(false, "网络故障，请检查网络!");
            }

            @Override
            public void onResponse(Call call, Response response) {
                Respond respond = null;
                try {
                    respond = JSON.parseObject(response.body().string(), Respond.class);
                } catch (IOException | RuntimeException e) {
                    // a cut or foreign answer counts as a failed upload
                } finally {
                    response.close();
                }
                if (respond == null) {
                    complete(false, "上传失败");
                } else {
                    complete(respond.isCorrect(), respond.isCorrect() ? respond.getData() : respond.getMsg());
                }
            }
        });
    }

    private void complete(final boolean ok, final String data) {
        OkHttp.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(ok, data);
            }
        });
    }
}
