package com.belmeno.cloud.quickcleanserver.okhttp;

import com.alibaba.fastjson.JSON;

/**
 * 请求回调。服务器的回答 {code, msg, data} 读入 Respond：code 为 0 时以转换后的 data 调用
 * onSuccess，其他 code 以服务器的 msg 调用 onFailure。由 OkHttp 在主线程调用。
 */
public abstract class RespondCallBack<T> {

    protected abstract T convert(String data);

    public abstract void onSuccess(int code, T data);

    public abstract void onFailure(int code, String msg);

    void onResponse(String body) {
        Respond respond = null;
        try {
            // A null or empty body gives a null Respond and is reported as a network fault.
            respond = JSON.parseObject(body, Respond.class);
        } catch (RuntimeException e) {
            // not an answer of the server (an error page, a cut body): reported as a network fault
        }
        if (respond == null) {
            onFailure(-11, OkHttp.NETWORK_ERROR);
        } else if (respond.isCorrect()) {
            // Success always passes code 0, whatever the data.
            onSuccess(0, convert(respond.getData()));
        } else {
            // An answer without a code arrives here with -1.
            onFailure(respond.getCode(), respond.getMsg());
        }
    }
}
