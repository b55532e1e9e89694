/*
 * Writes uncaught exceptions to a log file before the process ends. init must run first: it saves
 * the previous default handler and installs this singleton. When enabled, uncaughtException
 * gathers the app version and Build fields into deviceInfo, appends the stack traces and writes
 * one file to external storage. It then passes the exception to the saved handler and kills the
 * process.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.brivitro.componentlib.app.ZtoApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 应用crash 捕捉
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
  /**
   * Handler installed before this one, called after the report so it still sees the crash; null if
   * none was set.
   */
  public Thread.UncaughtExceptionHandler defaultHandler;
  public static CrashHandler INSTANCE = new CrashHandler();
  public Context context;
  /**
   * Shared across crashes on the singleton; keys are overwritten rather than cleared, and HashMap
   * iteration gives no fixed line order in the file.
   */
  public Map<String, String> deviceInfo = new HashMap<String, String>();
  public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
  /**
   * True only after init(ctx, true), so the context is always set when the report path runs.
   */
  public boolean enabled;

  public static CrashHandler getInstance() {
    return INSTANCE;
  }

  public void init(Context ctx, boolean debug) {
    this.context = ctx;
    this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(this);
    this.enabled = debug;
  }

  @Override
  public void uncaughtException(Thread t, Throwable ex) {
    if (ex != null && enabled) {
      Context ctx = this.context;
      try {
        PackageManager pm = ctx.getPackageManager();
        PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
        if (pi != null) {
          String versionName = pi.versionName == null ? "null" : pi.versionName;
          String versionCode = "" + pi.versionCode;
          deviceInfo.put("versionName", versionName);
          deviceInfo.put("versionCode", versionCode);
        }
      } catch (PackageManager.NameNotFoundException e) {
        Log.e("CrashHandler", "an error occured when collect package info", e);
      }
      // Reads every static field of Build by reflection; a field whose value is null throws on
      // toString, and that error is logged and the field skipped.
      Field[] fields = Build.class.getDeclaredFields();
      for (Field field : fields) {
        try {
          field.setAccessible(true);
          deviceInfo.put(field.getName(), field.get(null).toString());
          String txt = field.getName() + " : " + field.get(null);
        } catch (Exception e) {
          Log.e("CrashHandler", "an error occured when collect crash info", e);
        }
      }

      StringBuffer sb = new StringBuffer();

      for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
        sb.append(entry.getKey() + "=" + entry.getValue() + "\n");
      }

      StringWriter writer = new StringWriter();

      PrintWriter printWriter = new PrintWriter(writer);
      //获取完整的错误信息
      ex.printStackTrace(printWriter);

      //循环获取根源错误信息
      Throwable cause = ex.getCause();
      // Walks the cause chain until getCause returns null, appending each cause's trace after the
      // top-level one.
      while (null != cause) {
        cause.printStackTrace(printWriter);
        cause = cause.getCause();
      }

      printWriter.close();
      String result = writer.toString();
      sb.append(result);

      try {
        long timestamp = System.currentTimeMillis();
        String time = dateFormat.format(new Date());
        // Name has the form crash-yyyy-MM-dd-HH-mm-ss-<epoch millis>.log, so two crashes in the
        // same second still get different files.
        String filename = "crash-" + time + "-" + timestamp + ".log";
        // Without mounted external storage nothing is written; write failures are only logged.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
          String path = Environment.getExternalStorageDirectory() + "/" +
                  ZtoApp.instance.getPackageName() + "/crash/";
          File dir = new File(path);
          if (!dir.exists()) {
            dir.mkdirs();
          }
          FileOutputStream fos = new FileOutputStream(path + filename);
          fos.write(sb.toString().getBytes());
          fos.close();
        }
      } catch (Exception e) {
        Log.e("CrashHandler", "an error occured while writing file...", e);
      }
    }
    // Runs whether or not reporting is enabled.
    if (defaultHandler != null) {
      defaultHandler.uncaughtException(t, ex);
    }
    if (enabled) {
      try {
        // Waits three seconds, in the enabled case only, before the process is killed.
        Thread.sleep(3000);
      } catch (InterruptedException e) {
        Log.e("CrashHandler", "error : ", e);
      }
    }

    // The process ends here in every case; System.exit runs only if killProcess returns.
    android.os.Process.killProcess(android.os.Process.myPid());
    System.exit(1);
  }
}
