/*
 * Downloads an update package into a file under the app's external files directory on a background
 * thread, resuming from a position kept in a per-URL record in a ThreadDAO. startDownload looks up
 * that record and reuses it when its stored length matches the requested length; otherwise it
 * drops the record. It then starts a DownloadThread. The thread shares the outer finished counter
 * and cancelled flag, posts percentage progress and a completion event through EventBus, saves the
 * byte count when cancelled and removes the record when the stream ends.
 */
package app.upgrade;

import android.content.Context;
import android.util.Log;

import com.belmeno.cloud.quickcleanserver.bean.FileInfo;
import com.belmeno.cloud.quickcleanserver.bean.ThreadDAO;
import com.belmeno.cloud.quickcleanserver.bean.ThreadDAOImpl;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;
import com.belmeno.cloud.quickcleanserver.upgrade.UpdateService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.simple.eventbus.EventBus;

public class DownloadUtil {
    public Context context;
    /**
     * Bytes written so far, shared with the running DownloadThread and used as the numerator of
     * the progress percentage.
     */
    public int finished = 0;
    /**
     * Polled after each buffer write; setting it true makes the thread save finished to the record
     * and stop.
     */
    public boolean cancelled = false;
    public FileInfo fileInfo;
    public ThreadDAO threadDao;

    public DownloadUtil(Context c, FileInfo f) {
        context = c;
        fileInfo = f;
        // threadDao is always null here in a new instance, so each DownloadUtil builds its own DAO
        // from the given context.
        if (threadDao == null) {
            threadDao = new ThreadDAOImpl(context);
        }
    }

    public void startDownload() {

        List<FileInfo> fileInfos = threadDao.get(fileInfo.getUrl());

        // No saved record for this URL, so the download begins with the caller's FileInfo.
        if (fileInfos.size() == 0) {
            new DownloadThread(fileInfo).start();
        } else {
            FileInfo savedInfo = fileInfos.get(0);
            // A saved record with the same total length is taken as the same file, so its stored
            // offsets drive the resume. A different length deletes the old record and restarts
            // from the fresh FileInfo.
            if (fileInfo.getLength() == savedInfo.getLength()) {
                new DownloadThread(savedInfo).start();
            } else {
                threadDao.delete(savedInfo.getUrl());
                new DownloadThread(fileInfo).start();
            }
        }
    }

    public class DownloadThread extends Thread {
        public FileInfo fileInfo;

        public DownloadThread(FileInfo fileInfo) {
            this.fileInfo = fileInfo;
        }

        @Override
        public void run() {
            // Inserts a record only once per URL, so a resumed download keeps its existing row.
            if (!threadDao.isExits(fileInfo.getUrl())) {//判断线程是否已经存在
                threadDao.insert(fileInfo);
            }
            HttpURLConnection connection = null;
            RandomAccessFile raf = null;
            InputStream in = null;
            try {
                URL url = new URL(OkHttp.url(fileInfo.getUrl()));
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(3 * 1000);
                connection.setRequestMethod("GET");
                // Resume offset is the record's start plus the bytes already stored as now; e.g.
                // start 0 and now 4096 requests from byte 4096.
                int start = fileInfo.getStart() + fileInfo.getNow();
                connection.setRequestProperty(
                        "Range", "bytes=" + start + "-"
                                + fileInfo.getLength());//设置获取实体数据的范围
                File file = new File(context.getExternalFilesDir(UpdateService.DOWNLOAD_DIR), UpdateService.APK_FILE_NAME);
                // In "rwd" mode each write reaches the device synchronously, so bytes counted as
                // finished are on storage even if the process dies.
                raf = new RandomAccessFile(file, "rwd");//生成一个可定位访问的文件
                raf.seek(start);
                // Counts previously saved bytes toward progress, so the percentage continues from
                // where the last run stopped.
                finished += fileInfo.getNow();
                // Resetting finished together with the seek keeps the percentage tied to the bytes
                // actually in the file.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {//服务器不按范围给时发来整个文件，从头写
                    raf.seek(0);
                    finished = 0;
                }
                // Any other status skips the loop, posts no completion event and leaves the record
                // as it was.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK || connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) {
                    in = connection.getInputStream();//获取流
                    byte[] buffer = new byte[1024];
                    int length = 0;
                    long time = System.currentTimeMillis();
                    while ((length = in.read(buffer)) != -1) {
                        raf.write(buffer, 0, length);
                        finished += length;
                        // Throttles progress events to about one per second; e.g. finished 512000
                        // of length 1024000 gives 512000*100/1024000 = 50. The 100L factor keeps
                        // the product in long so large files don't overflow int.
                        if (System.currentTimeMillis() - time > 1000) {
                            time = System.currentTimeMillis();
                            Log.w("test", "Handler" + (int) (finished * 100L / DownloadUtil.this.fileInfo.getLength()));
                            EventBus.getDefault().post((int) (finished * 100L / DownloadUtil.this.fileInfo.getLength()), "e-Netfinished");
                        }
                        // On cancel the current count is stored against the URL, so a later
                        // startDownload can resume from it.
                        if (cancelled) {
                            threadDao.update(fileInfo.getUrl(), finished);
                            return;
                        }
                    }
                    // Reached only when the stream ends normally; the record is deleted so the
                    // next download starts fresh.
                    EventBus.getDefault().post(true, "e-downOrver");
                    threadDao.delete(fileInfo.getUrl());
                }
            } catch (Exception e) {
                // Exceptions are only printed; the record keeps its last saved state and no event
                // is posted.
                e.printStackTrace();
            } finally {
                // Cleanup runs on every exit path, including the return after a cancel.
                if (connection != null) {
                    connection.disconnect();
                }
                try {
                    if (raf != null) {
                        raf.close();
                    }
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Removes the saved progress record for this URL, so the next startDownload has no resume
     * data.
     */
    public void deleteRecord(FileInfo fileInfo){
         threadDao.delete(fileInfo.getUrl());
    }
}
