/*
 * Buffers formatted log lines in one cache file, moves them into per-user log files named by time,
 * and zips and uploads those files. write appends to the cache and flushes it when it grows past a
 * limit. flush appends the cache to the user's current log file and then truncates the cache.
 * upload zips each selected log file, uploads it, queues a FileLogTask with the returned URL, and
 * deletes both files. All file work runs as jobs on one single-thread executor, so the jobs run in
 * submission order and never interleave on the same files.
 */
package com.brivitro.framework.zmas.logger;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brivitro.explocker.ExplockerUtils;
import com.brivitro.explocker.FileModifiedComparator;
import com.brivitro.explocker.LogInitTask;
import com.brivitro.explocker.LogFileFilter;
import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.base.util.FileUtil;
import com.brivitro.framework.zmas.base.util.ListUtils;
import com.brivitro.framework.zmas.base.util.TimeUtils;
import com.brivitro.framework.zmas.base.util.UrlUtils;
import com.brivitro.framework.zmas.cat.task.CatTaskManager;
import com.brivitro.framework.zmas.cat.task.FileLogTask;
import com.brivitro.framework.zmas.manager.ZMASManager;
import com.brivitro.framework.zmas.upload.FileUpLoadManager;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @ClassName FileLogManager
 * @Description 日志管理者
 */
public class FileLogManager {

    /**
     * 日志文件存储形式：
     * zmas -> log -> mmap          -> logFile.log (缓冲日志文件)
     *             -> userId_userName -> log01 (最新日志文件)
     *                                -> log02 ...
     *             -> default         -> log1 (最新日志文件)
     */
    private static final String    LOG_FIlE_DIR_PATH = "zmas/log";
    /**
     * Directory that holds the cache file. upload skips it, so unflushed lines are never uploaded
     * as a log.
     */
    private static final String    FILE_CACHE_DIR = "mmap";
    private static final String    FILE_LINE_FEED = "\n";
    private static final String    FILE_DEFAULT_DIR = "default";
    /**
     * Joins the union id and user id into the per-user directory name. upload splits on the same
     * separator to recover both ids.
     */
    private static final String    USER_DIR_SEPARATOR = "_";
    //缓冲文件大小控制在400K
    private static final long      CACHE_FILE_WRITE_DATA_LENGTH = 4 * 100 * 1024;
    private static final String    CACHE_FILE_NAME = "logFile.log";
    public static final  int       unusedZero = 0;
    /**
     * Relative path of the cache directory. Each caller combines it with the app's files
     * directory.
     */
    private static final String    CACHE_FIlE_PATH = ExplockerUtils.joinPath(ExplockerUtils.resolvePath(LOG_FIlE_DIR_PATH), File.separator, FILE_CACHE_DIR);
    //日志文件最大容量
    private static final long      LOG_FILE_SIZE = 10 * 1024 * 1024 * 8L;
    //日志文件写入时长控制 2 hour
    private static final long      LOG_FILE_TINE = 1000 * 60 * 60 * 2;
    //2 day
    private static final long      LOG_FILE_CACHE_TINE = 1000 * 60 * 60 * 24 * 2;

    private static FileLogManager                       mInstance;
    /**
     * Single worker thread that runs the init, write, flush and upload jobs one after another.
     * Every read, write and clear of the cache and log files happens inside these jobs.
     */
    private final  ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();

    private FileLogManager() {
    }

    public static FileLogManager getInstance() {
        if (mInstance == null) {
            synchronized (FileLogManager.class) {
                if (mInstance == null) {
                    mInstance = new FileLogManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 启动时文件初始化
     */
    public void init() {
        // Jobs queued later on the same executor run only after LogInitTask finishes.
        singleThreadExecutor.execute(LogInitTask.INSTANCE);
    }

    /**
     * 日志上传
     */
    public void upload() {
        final String unionId;
        final String userId;

        // The ids are read on the calling thread, so the job works with the user who was current
        // when upload was called, even if the user changes before the job runs.
        unionId = ZMASManager.getInstance().getUserId();
        userId = ZMASManager.getInstance().getUserName();

        singleThreadExecutor.execute(() -> {

            // A missing or empty log directory means there is nothing to upload.
            File[] logDirs = new File(ApplicationManager.getInstance().getFileDir(), LOG_FIlE_DIR_PATH).listFiles();
            if (logDirs == null || logDirs.length == 0) {
                return;
            }

            // This is the file that flush would append to right now. The LogFileFilter built from
            // it decides which files in each directory are uploaded.
            File waitingFile = queryWaitingFile(unionId, userId);
            List<File> logFiles;
            for (File logDir : logDirs) {
                if (logDir.isFile()) {
                    continue;
                }

                // The cache directory holds unflushed lines, not finished log files.
                if (TextUtils.equals(logDir.getName(), FILE_CACHE_DIR)) {
                    continue;
                }

                File[] files = logDir.listFiles();
                if (files == null || files.length == 0) {
                    continue;
                }

                logFiles = ListUtils.filter(Arrays.asList(files), new LogFileFilter(waitingFile));
                if (logFiles.isEmpty()) {
                    continue;
                }

                for (File logFile : logFiles) {
                    File zipFile = new File(logFile.getParentFile(), logFile.getName() + ".zip");
                    FileUtil.zip(logFile.getAbsolutePath(), zipFile.getAbsolutePath());
                    // If zipping produced no file, the log is left in place for a later upload.
                    if (!zipFile.exists()) {
                        continue;
                    }

                    String fileUrl = FileUpLoadManager.getInstance().updateFile(zipFile);
                    // On upload failure only the zip is removed. The log stays and is tried again
                    // on the next upload.
                    if (fileUrl == null) {
                        zipFile.delete();
                        continue;
                    }

                    // Recovers the ids from the directory name: an encoded a_b gives union id a
                    // and user id b. The default directory, or a name with extra separators, gives
                    // a different part count and leaves both ids null.
                    String[] infos = UrlUtils.urlDecoder(logDir.getName()).split(USER_DIR_SEPARATOR);
                    String dirUnionId = null;
                    String dirUserId = null;
                    if (infos.length == 2) {
                        dirUnionId = infos[0];
                        dirUserId = infos[1];
                    }

                    // The timestamp is parsed from the zip's name through FileUtil.getFileName,
                    // using the same yyyyMMddHHmmss pattern that names the log files.
                    long time = TimeUtils.formatTime(FileUtil.getFileName(zipFile.getName()), "yyyyMMddHHmmss");
                    // The reported size is the zip length times 8, so a 1,000-byte zip is reported
                    // as 8000.
                    CatTaskManager.getInstance().addTask(
                            new FileLogTask(
                                    dirUnionId,
                                    dirUserId,
                                    time,
                                    fileUrl,
                                    zipFile.length() * 8,
                                    "sdk"
                            )
                    );

                    // Both files are deleted only after the task has been queued.
                    logFile.delete();
                    zipFile.delete();
                }
            }
        });
    }

    /**
     * 日志写入
     */
    public void write(String messageInfo) {

        // Null or empty messages are dropped before any job is queued.
        if (TextUtils.isEmpty(messageInfo)) {
            return;
        }

        singleThreadExecutor.execute(() -> {

            File cacheFile = new File(new File(ApplicationManager.getInstance().getFileDir(), CACHE_FIlE_PATH), CACHE_FILE_NAME);
            // mappedRead returns an empty array when the cache does not exist yet, so the first
            // write adds no separator.
            byte[] contents = mappedRead(cacheFile);
            long fileBitSize = contents.length * 8L;

            // A newline separates the new message from existing content. An empty cache gets no
            // newline.
            if (fileBitSize > unusedZero) {
                mappedWrite(cacheFile, FILE_LINE_FEED.getBytes());
            }

            byte[] message = messageInfo.getBytes();
            // The check adds the cache length times 8 to the byte counts of the message and the
            // newline, then compares the sum with 409,600. A 51,200-byte cache therefore already
            // reaches the limit. The flush runs before the message is written, so the message
            // starts the emptied cache, and the newline written above leaves with the flushed
            // content.
            if ((fileBitSize + message.length + FILE_LINE_FEED.getBytes().length) >= CACHE_FILE_WRITE_DATA_LENGTH) {
                // Unlike flush() and upload(), this reads the ids when the job runs, not when
                // write is called.
                flush(ZMASManager.getInstance().getUserId(), ZMASManager.getInstance().getUserName());
            }

            mappedWrite(cacheFile, message);

        });
    }

    /**
     * 及时将缓存日志写入文件
     */
    public void flush() {

        final String unionId;
        final String userId;
        unionId = ZMASManager.getInstance().getUserId();
        userId = ZMASManager.getInstance().getUserName();

        // The ids were captured above, while the copy runs later on the executor.
        singleThreadExecutor.execute(() -> flush(unionId, userId));
    }

    /**
     * Appends the whole cache to the user's current log file, with a newline first when that file
     * already has content, and then truncates the cache. It does nothing when the cache is empty.
     */
    private void flush(String unionId, String userId) {

        File cacheFile = new File(new File(ApplicationManager.getInstance().getFileDir(), CACHE_FIlE_PATH), CACHE_FILE_NAME);
        byte[] contents = mappedRead(cacheFile);
        if (contents.length == 0) {
            return;
        }

        File waitingFile = queryWaitingFile(unionId, userId);
        if (mappedRead(waitingFile).length > unusedZero) {
            mappedWrite(waitingFile, FILE_LINE_FEED.getBytes());
        }

        mappedWrite(waitingFile, contents);
        // Truncating after the copy keeps the same lines from being appended again on the next
        // flush.
        mappedClear(cacheFile);
    }

    /**
     * Builds the user's directory name from the URL-encoded union id and user id joined by an
     * underscore when either is non-empty; otherwise it uses default. A null part is concatenated
     * as the text null.
     */
    private File queryWaitingFile(String unionId, String userId) {

        String dirName;

        if (!TextUtils.isEmpty(unionId) || !TextUtils.isEmpty(userId)) {
            dirName = UrlUtils.urlEncode(unionId + USER_DIR_SEPARATOR + userId);
        } else {
            dirName = FILE_DEFAULT_DIR;
        }

        return queryLogFile(
                new File(
                        ApplicationManager.getInstance().getFileDir(),
                        ExplockerUtils.joinPath(ExplockerUtils.resolvePath(LOG_FIlE_DIR_PATH), File.separator, dirName)
                )
        );
    }

    /**
     * Reuses the first file after sorting with FileModifiedComparator, unless it holds 10,485,760
     * bytes or more (its length times 8 checked against 83,886,080) or the time in its name is at
     * least two hours (7,200,000 ms) old. In those cases, or when the directory is empty or
     * missing, it returns a new file named by the current time as yyyyMMddHHmmss.log. The new file
     * is only a path, and mappedWrite creates it on the first write.
     */
    private File queryLogFile(@NonNull File dir) {

        File waitingFile = new File(dir.getAbsolutePath(), TimeUtils.formatTime(System.currentTimeMillis(), "yyyyMMddHHmmss") + ".log");
        File[] logFiles = dir.listFiles();
        if (logFiles == null || logFiles.length == 0) {
            return waitingFile;
        }

        Arrays.sort(logFiles, FileModifiedComparator.INSTANCE);
        File lastFile = logFiles[0];
        if (lastFile.length() * 8 >= LOG_FILE_SIZE) {
            return waitingFile;
        }

        long fileTimestamp = TimeUtils.formatTime(FileUtil.getFileName(lastFile.getName()), "yyyyMMddHHmmss");
        if (System.currentTimeMillis() - fileTimestamp >= LOG_FILE_TINE) {
            return waitingFile;
        }

        return lastFile;
    }

    /**
     * Reads the whole file into memory and creates its parent directory if needed. A missing or
     * unreadable file is logged and yields an empty array, which callers treat as empty content.
     */
    private byte[] mappedRead(File cacheFile) {

        byte[] data = new byte[unusedZero];
        File parentFile = cacheFile.getParentFile();

        RandomAccessFile accessFile = null;
        if (parentFile != null && (parentFile.exists() || parentFile.mkdirs())) {
            try {

                accessFile = new RandomAccessFile(cacheFile, "r");
                // The length is cast to int, so a file must stay under 2 GiB to be read whole.
                data = new byte[(int) accessFile.length()];
                accessFile.read(data);

            } catch (Throwable throwable) {
                ZMASManager.logger.error("[ZMAS_Feedback]", "日志文件读取", throwable);
            } finally {
                if (accessFile != null) {
                    try {
                        accessFile.close();
                    } catch (IOException ioException) {
                        ZMASManager.logger.error("[ZMAS_Feedback]", "日志文件读取资源关闭", ioException);
                    }
                }
            }
        }

        return data;
    }

    /**
     * Appends by mapping a region that starts at the current file length and has the content's
     * size. Mapping past the end grows the file, and put copies the bytes in. Opening in rw mode
     * creates a missing file, and errors are logged, not thrown.
     */
    private void mappedWrite(File cacheFile, byte[] content) {

        File parentFile = cacheFile.getParentFile();
        RandomAccessFile accessFile = null;
        if (parentFile != null && (parentFile.exists() || parentFile.mkdirs())) {
            try {
                accessFile = new RandomAccessFile(cacheFile, "rw");
                accessFile.getChannel().map(FileChannel.MapMode.READ_WRITE, accessFile.length(), content.length)
                        .put(content);
            } catch (Throwable throwable) {
                ZMASManager.logger.error("[ZMAS_Feedback]", "日志文件写入", throwable);
            } finally {
                if (accessFile != null) {
                    try {
                        accessFile.close();
                    } catch (IOException ioException) {
                        ZMASManager.logger.error("[ZMAS_Feedback]", "日志文件写入资源关闭", ioException);
                    }
                }
            }
        }
    }

    /**
     * Truncates the file to zero length, creating it if it is absent. Errors are only logged.
     */
    private void mappedClear(File cacheFile) {

        File parentFile = cacheFile.getParentFile();
        RandomAccessFile accessFile = null;
        if (parentFile != null && (parentFile.exists() || parentFile.mkdirs())) {
            try {
                accessFile = new RandomAccessFile(cacheFile, "rw");
                accessFile.setLength(unusedZero);
            } catch (Throwable throwable) {
                ZMASManager.logger.error("[ZMAS_Feedback]", "日志文件清空资源", throwable);
            } finally {
                if (accessFile != null) {
                    try {
                        accessFile.close();
                    } catch (IOException ioException) {
                        ZMASManager.logger.error("[ZMAS_Feedback]", "日志文件清空资源关闭", ioException);
                    }
                }
            }
        }
    }
}
