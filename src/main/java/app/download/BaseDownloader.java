/*
 * Holds the context, timeouts and default expiry that a concrete downloader reads through the
 * getters, and declares download, which writes a url's bytes to a stream. Every field stays at
 * zero or null until set.
 */
package app.download;

import android.content.Context;

import loader.Loader;

import java.io.OutputStream;

public abstract class BaseDownloader {
  public Context context;
      public long defaultExpiry;
      public int connectTimeout;
      public int readTimeout;

  public Context getContext() {
    return context;
  }

  public int getConnectTimeout() {
    return connectTimeout;
  }

  public long getDefaultExpiry() {
    return defaultExpiry;
  }

  public int getReadTimeout() {
    return readTimeout;
  }

  public void setContext(Context context) {
    this.context = context;
  }

  public void setConnectTimeout(int connectTimeout) {
    this.connectTimeout = connectTimeout;
  }

  public void setDefaultExpiry(long defaultExpiry) {
    this.defaultExpiry = defaultExpiry;
  }

  public void setReadTimeout(int readTimeout) {
    this.readTimeout = readTimeout;
  }

  /**
   * UrlStreamDownloader returns the expiry time in epoch milliseconds, or -1 on failure or
   * cancellation.
   */
  public abstract long download(String url, OutputStream os, Loader.LoadTask<?> task);
}
