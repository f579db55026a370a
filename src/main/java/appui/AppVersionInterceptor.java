/*
 * OkHttp interceptor that adds FromApp=0 and an AppVersion header, holding the version string
 * given to the constructor, to each request passing through it.
 */
package appui;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

//用于网络请求添加统一的请求头
public class AppVersionInterceptor implements Interceptor {
    public String appVersion;

    public AppVersionInterceptor(String version) {
        this.appVersion = version;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request newRequest;
        Request oldRequest = chain.request();

        String requestFrom = oldRequest.header("FromApp");
        // A request that already carries any FromApp header goes on unchanged, so it also gets no
        // AppVersion header.
        if (requestFrom != null) {
            return chain.proceed(oldRequest);
        }

        //给header加入FromApp=0代表来自Android
        newRequest = oldRequest.newBuilder()
                .header("FromApp", "0")
                .header("AppVersion", appVersion).build();


        return chain.proceed(newRequest);
    }
}
