/*
 * Builds a java.util.logging FileHandler whose file pattern, size limit and file count come from
 * LogManager properties prefixed with this class's name. The pattern may name the current Android
 * process with %process and the app's external files directory with %dir, both resolved through a
 * statically stored Context. init must run before the constructor, or getPattern throws
 * IllegalStateException.
 */
package evvirel.commons.util.jlog;

import android.app.ActivityManager;
import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.FileHandler;
import java.util.logging.LogManager;

import evvirel.commons.util.StringUtilities;

/**
 * A file handler whose pattern may contain the '%process' and '%dir' placeholders,
 * resolved against the current process name and the app's external files dir.
 */
public final class GenericFileHandler extends FileHandler {
    private static String cname = GenericFileHandler.class.getName();
    private static Context appContext;

    /**
     * The pattern, limit and count are read once, here, from the current LogManager properties.
     */
    public GenericFileHandler() throws IOException, SecurityException {
        super(getPattern(cname), getLimit(cname), getCount(cname));
    }

    /**
     * A missing, non-numeric or non-positive count falls back to 1; for example "0" gives 1.
     */
    private static int getCount(String cname) {
        String countProp = LogManager.getLogManager().getProperty(cname + ".count");
        if (countProp == null) {
            return 1;
        }
        try {
            int count = Integer.parseInt(countProp.trim());
            return (count > 0 ? count : 1);
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * A missing, non-numeric or negative limit falls back to 0.
     */
    private static int getLimit(String cname) {
        String limitProp = LogManager.getLogManager().getProperty(cname + ".limit");
        if (limitProp == null) {
            return 0;
        }
        try {
            int limit = Integer.parseInt(limitProp.trim());
            return (limit >= 0 ? limit : 0);
        } catch (Exception e) {
            return 0;
        }
    }

    private static String getPattern(String cname) throws IOException {
        if (appContext == null) {
            throw new IllegalStateException(GenericFileHandler.class.getSimpleName()
                    + " has not initialized,call static method init(context) first.");
        }
        String patternProp = LogManager.getLogManager().getProperty(cname + ".pattern");
        if (patternProp == null) {
            // This default is returned untouched, so no placeholder handling applies to it.
            return "%h/java%u.log";
        }
        patternProp = patternProp.trim();
        if (patternProp.contains("%process")) {
            patternProp = StringUtilities.replaceWordsAll(patternProp, "%process", getProcessName());
        }

        int dirIndex = patternProp.indexOf("%dir");
        if (dirIndex != -1) {
            File baseDir = appContext.getExternalFilesDir(null);
            File sub = baseDir;
            // 4 is the length of "%dir". For "%dir/logs/app.log", firstSlash follows %dir and
            // lastSlash precedes the file name, so subDirName is "logs".
            int afterDir = dirIndex + 4;
            int firstSlash = patternProp.indexOf("/", afterDir);
            if (firstSlash != -1) {
                int lastSlash = patternProp.lastIndexOf("/");
                if (lastSlash > firstSlash) {
                    // requesting the sub dir makes sure it exists
                    String subDirName = patternProp.substring(firstSlash + 1, lastSlash);
                    sub = appContext.getExternalFilesDir(subDirName);
                }
            }
            // A null from either lookup means the external files directory could not be obtained.
            if (sub == null || baseDir == null) {
                throw new IOException("can not get external file dir for pattern '%dir'");
            } else {
                String baseDirPath = baseDir.getAbsolutePath();
                // Only the base directory path is substituted; any subdirectory already stays in
                // the pattern text.
                patternProp = StringUtilities.replaceWords(patternProp, "%dir", baseDirPath);
            }
        }
        return patternProp;
    }

    private static String getProcessName() {
        ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        // Returned when the process list is null or has no entry with this pid.
        return "unknown";
    }

    public static void init(Context context) {
        // Keeping the application context rather than the given one ties the static field to the
        // application's lifetime.
        appContext = context.getApplicationContext();
    }
}
