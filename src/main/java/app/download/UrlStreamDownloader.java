/*
 * Copies a url's content into a caller's stream on a background thread and returns when that
 * content expires. download picks the source by prefix, opens it and hands it to read, which
 * copies in 4 KB chunks, reports progress and stops once the task is cancelled or loses its
 * target.
 */
package app.download;

import loader.Loader;
import util.IoUtils;
import logging.Logger;
import com.bumptech.glide.util.Util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class UrlStreamDownloader extends BaseDownloader {
  @Override
  public long download(final String url, final OutputStream os, Loader.LoadTask<?> task) {
    long expiry = -1;
    // A missing, cancelled or target-less task fails with -1 before any stream is opened.
    if (task == null || task.isCancelled() || task.getTarget() == null) return expiry;
    Util.assertBackgroundThread();
    InputStream is = null;
    try {
      if (url.startsWith("/")) {
        FileInputStream fs = new FileInputStream(url);
        long total = fs.available();
        is = new BufferedInputStream(fs);
        expiry = System.currentTimeMillis() + this.getDefaultExpiry();
        if (!read(task, os, is, total)) expiry = -1;
      } else if (url.startsWith("assets/")) {
        // substring(7) drops the assets/ prefix, so assets/img/a.png opens img/a.png; assets never
        // expire.
        InputStream fs = getContext().getAssets().open(url.substring(7, url.length()));
        long total = fs.available();
        is = new BufferedInputStream(fs);
        expiry = Long.MAX_VALUE;
        if (!read(task, os, is, total)) expiry = -1;
      } else {
        URLConnection urlConnection = new URL(url).openConnection();
        urlConnection.setConnectTimeout(getConnectTimeout());
        urlConnection.setReadTimeout(getReadTimeout());
        is = new BufferedInputStream(urlConnection.getInputStream());
        // getExpiration is 0 when the server sent no expiry, which is below the current time, so
        // the default expiry from now is used instead.
        expiry = urlConnection.getExpiration();
        if (expiry < System.currentTimeMillis()) {
          expiry = System.currentTimeMillis() + this.getDefaultExpiry();
        }
        if (!read(task, os, is, urlConnection.getContentLength())) expiry = -1;
      }
    } catch (Throwable e) {
      Logger.log(e.getMessage(), e);
      expiry = -1;

    } finally {
      // Only the input stream is closed here; os belongs to the caller and stays open.
      IoUtils.closeQuietly(is);
    }
    return expiry;
  }

  /**
   * Copies is to os and reports the progress to the task.
   *
   * @return false if the task was cancelled or lost its target
   */
  private boolean read(Loader.LoadTask<?> task, OutputStream os, InputStream is, long total)
          throws IOException {
    // Cancellation is checked after each chunk is written, so a cancelled copy returns false with
    // part of the data already in os.
    if (task.isCancelled() || task.getTarget() == null) return false;
    byte[] buffer = new byte[4096];
    long count = 0;
    BufferedOutputStream bos = new BufferedOutputStream(os);
    int bytesRead;
    while ((bytesRead = is.read(buffer)) != -1) {
      bos.write(buffer, 0, bytesRead);
      count += bytesRead;
      if (task.isCancelled() || task.getTarget() == null) return false;
      // total is -1 when the server gave no content length.
      task.onProgress(total, count);
    }
    bos.flush();
    return true;
  }
}
