/*
 * Under a lock on the cleaner instance, uploads the newest log that is not today's and then
 * deletes older logs from the directory. File names are sorted, and a name equal to today's
 * yyyyMMdd date plus ".log" is treated as the log still in use. The upload result decides whether
 * the chosen log is kept or deleted.
 */
package com.brivitro.explocker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogCleaner {
    public File logDir = null;
    public LogUploader uploader = null;

    public LogCleaner(String logDirpath, LogUploader uploader) {
        this.logDir = new File(logDirpath);
        this.uploader = uploader;
    }

    public static void cleanOldLogs(LogCleaner logCleaner) throws JSONException {
        synchronized (logCleaner) {
            // Returns without uploading or deleting when the directory is missing, is not a
            // directory, or has no entries.
            if (logCleaner.logDir == null
                    || !logCleaner.logDir.exists()
                    || !logCleaner.logDir.isDirectory()
                    || logCleaner.logDir.list().length == 0) {
                return;
            }
            List<String> logFiles = new ArrayList<>();
            for (String log : logCleaner.logDir.list()) {
                logFiles.add(log);
            }

            // Lexicographic sorting puts yyyyMMdd.log names in date order, so the last entry is
            // the newest.
            Collections.sort(logFiles);
            String lastLog = logFiles.get(logFiles.size() - 1);
            // logCount counts entries from the front of the sorted list that the final loop
            // deletes. For example, with three files where the last is today's, it drops to 2. A
            // failed upload drops it to 1, so only the oldest file goes.
            int logCount = logFiles.size();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            // 如果最后一天日志是（今天）正在使用的，那么忽略这个日志
            // 此时，上传的将是今日前最后一天的日志，或者忽略后，没有日志可以上传了
            if (lastLog.equals(dateFormat.format(Calendar.getInstance()
                    .getTime()) + ".log")) {
                if (logFiles.size() >= 2) { // 至少两个了，上传第2高序号的日志
                    lastLog = logFiles.get(logFiles.size() - 2);
                    logCount--;
                } else { // 只有一个日志，不能上传或清理，直接返回，等明天再说
                    return;
                }
            }

            // 上传最后一天的日志（如果上传不成功，就保留该日志）
            String logContent = FileUtils.readFile(logCleaner.logDir.getAbsolutePath(), lastLog);
            JSONObject report = new JSONObject();
            String reportJson = "";
            try {
                report.put("type", "id");
                report.put("error", logContent);
                reportJson = report.toString();
            } catch (Exception e) {
                // 组装失败时上传空字符串
            }
            // The uploader must be a DefaultLogUploader, or the cast throws ClassCastException. If
            // today's log is not present and the upload succeeds, every file is deleted, including
            // the one just uploaded.
            if (!((DefaultLogUploader) logCleaner.uploader).upload(reportJson)) {
                logCount--; // 日志上传失败，则不删除
            }

            // 删除其余本地日志（保留今天正在用的日志，以及上传失败的日志）
            for (int i = 0; i < logCount; i++) {
                String fileName = logFiles.get(i);
                File file = new File(logCleaner.logDir, fileName);
                file.delete();
            }
        }
    }
}
