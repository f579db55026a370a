package app.util2;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * 把地址的内容下载到文件，在调用者的线程里执行
 */
public class FileDownloader {
    public void download(String url, File dest) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            try (BufferedSink sink = Okio.buffer(Okio.sink(dest))) {
                sink.writeAll(response.body().source());
            }
        }
    }
}
