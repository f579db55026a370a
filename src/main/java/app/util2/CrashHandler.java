/*
 * Once set as a thread's uncaught-exception handler, writes a crash report to a text file and then
 * ends the process. getInstance hands out one lazily created shared instance. init must store a
 * Context before any crash, because getAppVersion reads it; without one the lookup fails inside
 * its try and the report says the version is unknown. uncaughtException gathers the version, the
 * time, each declared field of Build and the stack trace, then passes the text to saveCrashLog,
 * which writes it and exits.
 */
package app.util2;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	
	
	public Context context;
	public static CrashHandler instance;

	/**
	 * synchronized makes the null check and the creation atomic, so concurrent first calls still
	 * share one instance.
	 */
	public synchronized static CrashHandler getInstance() {
		if (instance != null) {
			return instance;
		}

		instance = new CrashHandler();
		return instance;
	}
	 // 获取异常堆栈信息
    public final String getStackTraceString(Throwable e) {
        // Printing the trace through a PrintWriter into a StringWriter captures the full text,
        // including any causes.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        pw.close();
        return sw.toString();
    }

    // 获取硬件信息
    public final String getDeviceInfo() {
        StringBuffer sb = new StringBuffer();
        try {
            Field[] fields = Build.class.getDeclaredFields();
            for (Field field : fields) {
                // setAccessible lets non-public fields be read too, and get(null) reads a static
                // field; an exception on any field stops the loop and keeps only the lines
                // gathered so far.
                field.setAccessible(true);
                // A null field value is listed as "null".
                sb.append(field.getName() + " = " + String.valueOf(field.get(null)));
                sb.append("\n");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();

    }
    
    // 获取版本信息
   	public final String getAppVersion() {
   		try {
   			return context.getPackageManager()
   					.getPackageInfo(context.getPackageName(), 0).versionName;
   		} catch (Exception e) {
   			e.printStackTrace();
   		}
   		// Returned when context is null, when the package lookup fails, or on any other exception.
   		return "版本号未知";
   	}
   	

	public final void saveCrashLog(String content) {
		// The date is used as the file name, so its pattern has no '/' or ':'.
		SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
		Date date = new Date();
		String createDate = myFmt.format(date); // 创建日期
		String path;
		// 获得SD卡状态
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		// With external storage mounted, each crash gets its own dated file; otherwise one fixed
		// file in the download cache directory is used, and because FileOutputStream truncates by
		// default, each crash replaces the last report.
		if (sdCardExist) {
			path = Environment.getExternalStorageDirectory().toString() + File.separator + "KJB/" + createDate + ".txt";
		} else {
			// 获得下载缓存目录
			path = Environment.getDownloadCacheDirectory().toString() + File.separator + "KJB/KuPartsCrash.txt";
		}
		try {
			File f = new File(path);
			// 判断文件是否存在
			if (!f.exists()) {

				// Missing parent folders are created first, since createNewFile fails when the
				// directory does not exist.
				File file = new File(f.getParent());
				file.mkdirs();
				f.createNewFile();
			}

			FileOutputStream fos = new FileOutputStream(f);
			fos.write(content.getBytes());
			fos.close();
		} catch (Exception e) {
			// Write failures are only printed; control still reaches the exit below, so the
			// process ends either way.
			e.printStackTrace();
		}
		 //退出当前程序
		System.exit(0);
        //杀死当前进程
        android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	public void uncaughtException(Thread t, Throwable e) {
		System.out.println("程序挂掉了 ");
		String version = getAppVersion();
		String info = getDeviceInfo();
		// The default pattern follows the device locale, unlike the fixed file-name pattern in
		// saveCrashLog.
		SimpleDateFormat myFmt = new SimpleDateFormat();
        Date date = new Date();
		String crashTime = myFmt.format(date); // 创建日期
		String stackTrace = getStackTraceString(e);
		e.printStackTrace();
		saveCrashLog("应用版本: " + version + "\n" + "时间: " + crashTime + "\n"
				 + "设备信息: " + info + "\n" + "错误信息:\n" + stackTrace);
	}

	public void init(Context ctx) {
		this.context = ctx;
	}

}
