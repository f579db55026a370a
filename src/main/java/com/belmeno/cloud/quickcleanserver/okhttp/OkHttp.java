package com.belmeno.cloud.quickcleanserver.okhttp;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Map;

import appui.AppVersionInterceptor;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求。GET 的参数放在查询串里，POST 的参数作为 JSON 请求体；回答交给 RespondCallBack，
 * 回调都在主线程。每个请求带上版本头（AppVersionInterceptor）和登录后的 token。
 */
public class OkHttp {

    /**
     * Sent with code -11 both here and from RespondCallBack when the answer can't be read.
     */
    static final String NETWORK_ERROR = "网络故障，请检查网络!";

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * One shared instance; its appVersion is set by the first interceptor just before this one
     * runs.
     */
    private static final AppVersionInterceptor versionInterceptor = new AppVersionInterceptor("");

    /** 应用的版本名，由版本检查写入，随请求头 AppVersion 发出 */
    public static String version;

    /** 登录后的 token，随请求头 token 发出 */
    public static String KJB_APP_Token;

    /**
     * Posts every callback to the main thread.
     */
    public static Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * The one client of the app, also for downloads (with url() on their address): it sends the
     * token and the version headers.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder request = chain.request().newBuilder();
            // Before login there is no token, and no token header is sent.
            if (!TextUtils.isEmpty(KJB_APP_Token)) {
                request.header("token", KJB_APP_Token);
            }
            // A version not yet set is sent as "".
            versionInterceptor.appVersion = version == null ? "" : version;
            return chain.proceed(request.build());
        }
    }).addInterceptor(versionInterceptor).build();

    /**
     * With the system property {@code server} set (e.g. http://127.0.0.1:8080), the request goes to
     * that scheme, host and port, keeping its own path (a doubled slash made single) and query;
     * unset, the URL stays as written.
     */
    public static String url(String url) {
        String server = System.getProperty("server");
        if (TextUtils.isEmpty(server)) {
            return url;
        }
        HttpUrl base = HttpUrl.get(server);
        HttpUrl target = HttpUrl.get(url);
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port())
                .encodedPath(target.encodedPath().replaceAll("/+", "/")).build().toString();
    }

    public static void get(String url, Params params, RespondCallBack callBack, String tag) {
        HttpUrl.Builder builder = HttpUrl.get(url(url)).newBuilder();
        for (Map.Entry<String, Object> entry : params.list().entrySet()) {
            // Null values are left out; any other value is sent as its toString().
            if (entry.getValue() != null) {
                builder.addQueryParameter(entry.getKey(), entry.getValue().toString());
            }
        }
        call(new Request.Builder().url(builder.build()), callBack, tag);
    }

    public static void post(String url, Params params, RespondCallBack callBack, String tag) {
        // fastjson leaves null values out of the body by default.
        post(url, RequestBody.create(JSON_TYPE, params.list().toJSONString()), callBack, tag);
    }

    /** A POST with a body of its own, such as an upload's form. */
    public static void post(String url, RequestBody body, RespondCallBack callBack, String tag) {
        call(new Request.Builder().url(url(url)).post(body), callBack, tag);
    }

    private static void call(Request.Builder builder, final RespondCallBack callBack, String tag) {
        // Requests can be cancelled by this tag.
        client.newCall(builder.tag(tag).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call never reaches the callback.
                if (call.isCanceled()) {
                    return;
                }
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(-11, NETWORK_ERROR);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String body;
                try {
                    // Read on the network thread; finally closes the response whether or not
                    // reading succeeds.
                    body = response.body().string();
                } catch (IOException e) {
                    // A body cut off while reading is reported like any network failure.
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Parsing and the success or failure callbacks all run on the main thread.
                        callBack.onResponse(body);
                    }
                });
            }
        });
    }
}
