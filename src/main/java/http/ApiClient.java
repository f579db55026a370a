/*
 * Wraps the project's OkHttp helper: each method sends one request without a tag and adapts its
 * DataJson_Cb answer to a ResponseCallback.
 */
package http;

import com.belmeno.cloud.quickcleanserver.okhttp.DataJson_Cb;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.okhttp.Params;

/**
 * 接口请求：query 和 request 以 GET，submit 以 POST 经 OkHttp 发出。服务器回答 code 0 时以 data
 * 调用 onResponse，其他 code 和网络故障以 msg 调用 onFailure，都在主线程。
 */
public class ApiClient {

    public void query(String url, Params params, ResponseCallback callback) {
        OkHttp.get(url, params, answer(callback), null);
    }

    /**
     * Same as query: a GET with the given params.
     */
    public void request(String url, Params params, ResponseCallback callback) {
        query(url, params, callback);
    }

    public void submit(String url, Params params, ResponseCallback callback) {
        OkHttp.post(url, params, answer(callback), null);
    }

    /**
     * A new adapter per call; success passes the server code and data through unchanged, and
     * failure passes the code and message.
     */
    private static DataJson_Cb answer(final ResponseCallback callback) {
        return new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String data) {
                callback.onResponse(code, data);
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }
        };
    }

    /**
     * statusCode and errorCode are the codes DataJson_Cb reports for the answer.
     */
    public interface ResponseCallback {
        void onResponse(int statusCode, String result);

        void onFailure(int errorCode, String errorMsg);
    }
}
