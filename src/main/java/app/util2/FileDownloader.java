/*
 * Streams a successful HTTP response body into a file.
 */
package app.util2;

import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * 把地址的内容下载到文件，在调用者的线程里执行（经 OkHttp 的 client，地址经 OkHttp.url）
 */
public class FileDownloader {
    public void download(String url, File dest) throws IOException {
        Request request = new Request.Builder().url(OkHttp.url(url)).build();
        // try-with-resources closes the response and its body on every path, including the
        // exception.
        try (Response response = OkHttp.client.newCall(request).execute()) {
            // Any non-2xx status throws before the file is opened, so dest is left untouched.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            // The sink writes dest from the start, and closing it flushes the buffered bytes.
            try (BufferedSink sink = Okio.buffer(Okio.sink(dest))) {
                sink.writeAll(response.body().source());
            }
        }
    }
}
