/*
 * Pooled OkHttp Callback that forwards one call's outcome to a listener and then returns itself to
 * a shared pool. obtain reuses an idle instance or creates one. Every terminal path calls recycle,
 * which clears the listener and releases the instance, so the same object may serve a later call.
 * Failures are posted through OkHttp.uiHandler with a fixed code and message. Responses are
 * delivered directly on the thread that invokes onResponse.
 */
package com.belmeno.cloud.quickcleanserver.okhttp;

import logging.Logger;

import java.io.IOException;

import androidx.core.util.Pools;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 下载回调，从对象池中复用
 */
public class DownLoadCallback implements Callback {

    /**
     * Keeps at most ten idle callbacks; releasing into a full pool simply drops the instance.
     */
    private static final Pools.SimplePool<DownLoadCallback> sPool = new Pools.SimplePool<>(10);

    private DownLoadCallBackListener callBackListener;

    private DownLoadCallback(DownLoadCallBackListener listener) {
        this.callBackListener = listener;
    }

    /**
     * 获取回调
     */
    public static DownLoadCallback obtain(DownLoadCallBackListener listener) {
        DownLoadCallback callback = sPool.acquire();
        if (callback != null) {
            callback.setListener(listener);
        } else {
            callback = new DownLoadCallback(listener);
        }
        return callback;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        // Cancelled calls and closed sockets are recycled silently, and the listener hears
        // nothing.
        if ("Canceled".equalsIgnoreCase(e.getMessage()) || "Socket closed".equalsIgnoreCase(e.getMessage())) {
            recycle();
            return;
        }
        OkHttp.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is captured before recycle() nulls the field, because the pool may
                // hand this instance out again at once.
                DownLoadCallBackListener listener = callBackListener;
                recycle();
                if (listener!=null) {
                    listener.onFailure(-11, "网络故障，请检查网络!");
                }
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Same capture-then-recycle order as in onFailure, so the pooled instance is free before
        // the listener runs.
        DownLoadCallBackListener listener = callBackListener;
        recycle();
        if (listener != null) {
            listener.onResponse(response);
        } else {
            Logger.log("找不到回调了");
        }
    }

    /**
     * 设置回调
     */
    public void setListener(DownLoadCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * Drops the listener reference so an idle pooled instance does not keep it alive.
     */
    public void recycle() {
        callBackListener = null;
        sPool.release(this);
    }

    public interface DownLoadCallBackListener {
        void onFailure(int code, String error);

        void onResponse(Response response);
    }
}
