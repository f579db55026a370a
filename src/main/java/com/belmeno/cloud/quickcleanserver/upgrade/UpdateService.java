/*
 * Runs as a started, unbound service that downloads an update package and launches its installer.
 * onStartCommand takes the name and URL from the intent, registers a NetWorkStateReceiver and this
 * object on the EventBus, shows a progress notification and starts a DownloadThread. That thread
 * asks the server for the length, preallocates the file in the app's external files dir and passes
 * the FileInfo to handler, which creates and starts a DownloadUtil. EventBus tags then drive the
 * rest: "e-NetWorkState" restarts or cancels the download, "e-Netfinished" updates progress,
 * "e-downOrver" installs and stops; the notification button cancels and stops the service.
 */
package com.belmeno.cloud.quickcleanserver.upgrade;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.content.FileProvider;

import com.belmeno.cloud.quickcleanserver.MainActivity;
import com.belmeno.cloud.quickcleanserver.R;
import com.belmeno.cloud.quickcleanserver.bean.FileInfo;
import com.belmeno.cloud.quickcleanserver.okhttp.OkHttp;

import app.upgrade.DownloadUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class UpdateService extends Service {

    public String appName = "default";
    /**
     * DownloadThread writes this name and MSG_INSTALL hands it to the installer; both resolve it
     * under getExternalFilesDir(DOWNLOAD_DIR).
     */
    public static final String APK_FILE_NAME = "kjb.cleaning.apk";
    //安装包放在本应用自己的目录(getExternalFilesDir)下，不放共享的下载目录，免得安装前被别的应用换掉
    public static final String DOWNLOAD_DIR = "download";

    public NotificationManager notificationManager;

    //通知栏RemoteViews
    public RemoteViews remoteViews;

    //通知栏
    public Notification.Builder notificationBuilder;
    //跳转的意图
    public Intent mainIntent;
    //触发的事件
    public PendingIntent pendingIntent;
    //下载进度通知
    public Notification.Builder progressBuilder;
    /**
     * Static, so it is shared by every instance and overwritten by each start command that carries
     * an intent.
     */
    public static String downloadUrl;
    /**
     * The same id is used to show, update and cancel, so each showNotification replaces the
     * previous progress notification.
     */
    public int notificationId = 0;
    //用来下载文件的类
    public DownloadUtil downloadUtil = null;
    // 1 安装程序, 0 开始下载
    public static final int MSG_INSTALL = 1;
    //下载暂停
    public static final String BUTTON_CLICK_ACTION = "com.notifications.intent.action.ButtonClick";
    //接收网络变化的广播
    public NetWorkStateReceiver networkReceiver;
    /**
     * Created once per start command and reused by every DownloadThread started on a network
     * change, so restarts keep the same FileInfo, including the length set by the last thread.
     */
    public FileInfo fileInfo;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding; the service is only driven through startService and
        // stopService.
        return null;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter buttonFilter = new IntentFilter();
        buttonFilter.addAction(BUTTON_CLICK_ACTION);
        // Registered for the whole service life so the notification button works before any
        // download starts; onDestroy unregisters it.
        registerReceiver(buttonClickReceiver, buttonFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (networkReceiver != null) {//没有带 intent 重启时没有注册
            unregisterReceiver(networkReceiver);
        }
        unregisterReceiver(buttonClickReceiver);
        EventBus.getDefault().unregister(this);
        Log.w("oushuhua", "com.belmeno.cloud.quickcleanserver.upgrade.UpdateService   onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With a null intent nothing is set up and networkReceiver stays null, which onDestroy
        // checks.
        if (intent != null) {
            try {
                appName = intent.getStringExtra("app_name");
                downloadUrl = intent.getStringExtra("downurl");
                fileInfo = new FileInfo(downloadUrl, 0, 0, 0);

                if (networkReceiver == null) {
                    networkReceiver = new NetWorkStateReceiver();
                }
                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(networkReceiver, filter);
                // Registration comes before the notification and the thread so this object
                // receives the tagged events handled below.
                EventBus.getDefault().register(this);
               showNotification();
                // The thread only probes and preallocates; the actual transfer starts when handler
                // receives message 0.
                new DownloadThread(fileInfo).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    public void showNotification() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (notificationBuilder == null) {
            notificationBuilder = new Notification.Builder(this);
        }
        notificationBuilder.setContentTitle(appName)
                .setSmallIcon(R.mipmap.ic_launcher);
        // A fresh builder per call; updateProgress rebuilds from it later, so it must carry the
        // content view set at the end of this method.
        progressBuilder = new Notification.Builder(this);
        String chanelId="1";
        // From API 26 a notification needs a channel; channel "1" is created with minimum
        // importance.
        if (Build.VERSION.SDK_INT>=26){
            String chanelName="默认通知";
            int importance = NotificationManager.IMPORTANCE_MIN;
            NotificationChannel notificationChannel = new NotificationChannel(chanelId, chanelName, importance);
            notificationManager.createNotificationChannel(notificationChannel);
            progressBuilder.setChannelId(chanelId);
        }

        progressBuilder.setContentText("开始下载")
                .setTicker("快洁帮专员正在下载...")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setDefaults(Notification.DEFAULT_SOUND)
                .build();

        mainIntent = new Intent(this, MainActivity.class);
        mainIntent.putExtra("mainindex", "0");
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 0, so this
        // call's "mainindex" extra is the one delivered.
        pendingIntent = PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    progressBuilder.setContentIntent(pendingIntent);
        remoteViews = new RemoteViews(getPackageName(), R.layout.notification_item);
        remoteViews.setTextViewText(R.id.notificationTitle, appName);
        remoteViews.setTextViewText(R.id.notificationPercent, "0%");
        remoteViews.setProgressBar(R.id.notificationProgress, 100, 0, false);
        remoteViews.setImageViewResource(R.id.notificationImage, R.mipmap.ic_launcher);
        remoteViews.setImageViewResource(R.id.img_rel_notification, R.drawable.ic_rel_notification);
        // Tapping the icon broadcasts BUTTON_CLICK_ACTION, handled by buttonClickReceiver
        // registered in onCreate.
        remoteViews.setOnClickPendingIntent(R.id.img_rel_notification, PendingIntent.getBroadcast(this, 0, new Intent(BUTTON_CLICK_ACTION), 0));
        notificationManager.notify(notificationId, progressBuilder.setContent(remoteViews).build());

    }

    /**
     * 网络状态改变 UI 需要根据状态改变
     */
    public int networkChangeCount = 1;//忽略第一次收到的网络变化

    /**
     * networkChangeCount 1 means the first true event is still pending: it only sets 2, since
     * onStartCommand already started a thread. Every later true cancels the running DownloadUtil
     * and starts a new DownloadThread with the same fileInfo. False only cancels, with no restart
     * until a later true.
     */
    @Subscriber(tag = "e-NetWorkState")
    private void onNetWorkStateChanged(boolean data) {

        if (data) { //当网络有变换，就重新执行一次下载线程
            Log.w("test", "重新执行  MyThread");
            if (networkChangeCount!=1){
                if (null != downloadUtil) {
                    downloadUtil.cancelled = true;
                }
                new DownloadThread(fileInfo).start();
            }else {
                networkChangeCount=2;
            }


        } else {
            //网络中断，停止下载
            if (null != downloadUtil) {
                downloadUtil.cancelled = true;
                Log.w("test", "downLoadUtil.isPause" + downloadUtil.cancelled);
            }

        }


    }

    /**
     * 更新下载进度
     */
    @Subscriber(tag = "e-Netfinished")
    private void updateProgress(int data) {
        Log.w("oushuhua", "finished==" + data);
        // The int percent is formatted with two decimals, so 42 shows as "42.00%"; the bar's
        // maximum of 100 matches the range set in showNotification.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String result = decimalFormat.format(data);
        remoteViews.setTextViewText(R.id.notificationPercent, result + "%");
        remoteViews.setProgressBar(R.id.notificationProgress, 100, data, false);
        // Rebuilds from progressBuilder, whose content view is remoteViews, and posts under the
        // same id so the shown notification is updated.
        notificationManager.notify(notificationId, progressBuilder.build());

    }

    /**
     * 下载结束，发送安装消息
     */
    @Subscriber(tag = "e-downOrver")
    private void onDownloadFinished(boolean data) {

        Log.w("oushuhua", "下载开始工作准备");

        // Installation is routed through handler so it runs on the handler's thread wherever the
        // event was delivered.
        Message message = handler.obtainMessage();
        message.what = MSG_INSTALL;
        handler.sendMessage(message);

    }

    /**
     * Created without a Looper argument, so it is tied to the thread constructing the service, the
     * main thread; message 0 from DownloadThread starts the transfer and MSG_INSTALL installs.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: //刚进入下载
                    FileInfo files = (FileInfo) msg.obj;
                    Log.w("oushuhua", "Handler" + files.toString());
                    // Overwrites any earlier reference; a download cancelled by a network change
                    // was flagged before this new one is created.
                    downloadUtil = new DownloadUtil(UpdateService.this, files);
                    downloadUtil.startDownload();
                    break;
                case MSG_INSTALL:
                    //下载结束
                    notificationBuilder.build().flags |= Notification.FLAG_AUTO_CANCEL;
                    notificationManager.cancel(notificationId);
                    // The path is rebuilt the same way DownloadThread built it.
                    installApk(new File(getExternalFilesDir(DOWNLOAD_DIR), APK_FILE_NAME),
                            UpdateService.this);
                    stopSelf();
                    break;
                default:
                    stopSelf();
                    break;
            }
        }
    };

  /**
   *
   *停止Service
   * */
    public static void stopUpdateService(Context context) {
        Intent intent = new Intent(context, UpdateService.class);
        context.stopService(intent);
    }



    /**
     * 安装应用
     */
    public static void installApk(File file, Context context) {
        Log.w("oushuhua", " 安装程序 update");
        Intent intent = new Intent(Intent.ACTION_VIEW);
       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 24 a file Uri cannot be handed to another app, so the file is shared through
        // the FileProvider authority with read access granted.
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uri= FileProvider.getUriForFile(context,"com.belmeno.cloud.quickcleanserver.provider",file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
      context.startActivity(intent);
      stopUpdateService(context);
    }


    public class DownloadThread extends Thread {
        public FileInfo fileInfo = null;

        public DownloadThread(FileInfo fileInfo) {
            this.fileInfo = fileInfo;
        }

        @Override
        public void run() {
            Log.w("oushuhua", "开始下载");
            HttpURLConnection connection = null;
            RandomAccessFile randomAccessFile = null;
            try {
                // The stored URL is passed through OkHttp.url before the connection is opened.
                URL url = new URL(OkHttp.url(fileInfo.getUrl()));
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(3 * 1000);
                connection.setRequestMethod("GET");
                int fileLength = -1;
                // Any response other than 200 leaves fileLength at -1.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    fileLength = connection.getContentLength();
                }

                // A missing length, an error response or an empty body ends the thread without
                // messaging handler, so no transfer starts.
                if (fileLength <= 0) {
                    return;
                }
                File dir = getExternalFilesDir(DOWNLOAD_DIR);
                Log.w("test", "Path" + dir);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                File file = new File(dir, APK_FILE_NAME);

                // Mode "rwd" writes content updates synchronously; setLength reserves the full
                // size and truncates a longer earlier file of the same name.
                randomAccessFile = new RandomAccessFile(file, "rwd");
                randomAccessFile.setLength(fileLength);


                // The length is stored on the shared fileInfo before it goes to handler as message
                // 0.
                fileInfo.setLength(fileLength);
                handler.obtainMessage(0, fileInfo).sendToTarget();

            } catch (Exception e) {
                e.printStackTrace();

            } finally {
                // Runs on success, failure or early return, closing the probe connection and the
                // preallocated file.
                if (connection != null) {
                    connection.disconnect();
                }
                try {
                    if (randomAccessFile != null) {
                        randomAccessFile.close();
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 广播接受者
     */
    public BroadcastReceiver buttonClickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Cancels the running transfer, removes the notification, deletes the saved record for
            // fileInfo and stops the service; stopping leads to onDestroy, which unregisters the
            // receivers and the EventBus subscription.
            if (intent.getAction().equals(BUTTON_CLICK_ACTION)) {
                // 在这里处理按钮点击事件
                if (downloadUtil != null) {
                    downloadUtil.cancelled = true;
                }
                notificationBuilder.build().flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.cancel(notificationId);
                if (null != downloadUtil) {
                    downloadUtil.deleteRecord(fileInfo);

                }
                UpdateService.stopUpdateService(context);


            }
        }
    };

}
