/*
 * Downloads files by URL into an app-private cache, checks each against a given MD5, and delivers
 * it, copied or unzipped, into a directory the caller picks. Every file is named by the MD5 string
 * of its URL, so one URL maps to the same name in both the cache and the target directory. load
 * checks its arguments, then loadFile does the work on the queue built from THREAD_NAME: it looks
 * for the target file, then the cache entry, and otherwise downloads into the cache before
 * delivering. Results from that path are posted back through the main-thread handler. preLoad
 * fills only the cache, getLoadFile and isLoadFileExists check synchronously, and clearCache wipes
 * the cache tree.
 */
package com.brivitro.framework.zmas.zpackage.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brivitro.framework.network.ZNet;
import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.base.util.FileUtil;
import com.brivitro.framework.zmas.manager.ZMASManager;
import com.brivitro.framework.zmas.queue.WorkThreadQueue;
import com.brivitro.framework.zmas.zpackage.download.zip.ZipFileUtils;
import com.brivitro.framework.zmas.zpackage.utils.FileMD5Util;
import com.brivitro.framework.zmas.zpackage.utils.MD5Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class PackageFileLoadManager {

    private static final String TAG = "[ZMAS_Feedback]_LoadFile";

    /**
     * Resolved against ApplicationManager's file dir; holds downloaded files named by the MD5 of
     * their URL, and clearCache deletes this whole tree.
     */
    private static final String DOWNLOAD_FILE_CACHE_PATH = "zmas"
            + File.separator + "package"
            + File.separator + "preload";

    /**
     * Nested under the cache path, so clearCache also removes any leftover temporary downloads.
     */
    private static final String DOWNLOAD_FILE_TMP_PATH = DOWNLOAD_FILE_CACHE_PATH
            + File.separator + "tmp";

    private static final String THREAD_NAME = "zmas-package-file-load-thread";

    /**
     * Bound to the main looper; load uses it so the caller's callback runs on the main thread.
     */
    private final Handler mainHandler;

    /**
     * Runs the file work of loadFile and preLoad off the caller's thread.
     */
    private final WorkThreadQueue workThreadQueue;

    /**
     * One shared instance is passed to every onError, so it carries no detail about which step
     * failed.
     */
    private final PackageLoadFileException packageLoadFileException;

    /**
     * volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    private volatile static PackageFileLoadManager mInstance = null;

    private PackageFileLoadManager() {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.workThreadQueue = WorkThreadQueue.create(THREAD_NAME);
        this.packageLoadFileException = new PackageLoadFileException();
    }

    /**
     * Copies sourcePath to targetPath in 1 KB chunks, creating parent dirs and the target as
     * needed; an existing target is truncated by FileOutputStream. Returns the target on success,
     * or null if the source is missing, the target cannot be created, or copying throws.
     */
    private File copyFile(String sourcePath, String targetPath) {
        ZMASManager.logger.debug("[ZMAS_Feedback]", "文件开始拷贝");
        File sourceFile = new File(sourcePath);
        if (!sourceFile.exists()) {
            ZMASManager.logger.debug("[ZMAS_Feedback]", "文件不存在");
            return null;
        }
        FileInputStream inStream = null;
        FileOutputStream outStream = null;

        File targetFile;
        try {
            targetFile = new File(targetPath);
            if (!targetFile.exists()) {
                targetFile.getParentFile().mkdirs();
                targetFile.createNewFile();
            }
        } catch (IOException e) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "拷贝目标文件创建失败", e);
            return null;
        }
        try {
            inStream = new FileInputStream(sourcePath);
            outStream = new FileOutputStream(targetFile);
            int len;
            byte[] buffer = new byte[1024];
            while ((len = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
                outStream.flush();
            }
            ZMASManager.logger.debug("[ZMAS_Feedback]", "文件拷贝成功");
            return targetFile;
        } catch (Throwable t) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "文件拷贝失败", t);
            // Removes the partial copy so later exists() checks in loadFile do not treat a
            // half-written file as complete.
            FileUtil.delete(targetFile);
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    ZMASManager.logger.error("[ZMAS_Feedback]", "文件拷贝失败，资源关闭", e);
                }
            }
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    ZMASManager.logger.error("[ZMAS_Feedback]", "文件拷贝失败，资源关闭", e);
                }
            }
        }
        // Reached only after the catch branch above.
        return null;
    }

    /**
     * Streams fileUrl into tmp/<fileName>.tmp, copies that to fileSavePath/fileName, deletes the
     * temp file, then compares the copy's MD5 with fileMd5. Returns null on a failed or
     * unsuccessful request, an IOException, or an MD5 mismatch, which also deletes the copy.
     */
    private File downLoadFile(String fileUrl, String fileSavePath, String fileName, String fileMd5) {
        ZMASManager.logger.debug("[ZMAS_Feedback]", "文件开始下载");
        File downloadTmpFile, downloadTmpSaveDir;
        downloadTmpSaveDir = new File(ApplicationManager.getInstance().getFileDir(), DOWNLOAD_FILE_TMP_PATH);
        downloadTmpSaveDir.mkdirs();
        downloadTmpFile = new File(downloadTmpSaveDir, fileName + ".tmp");
        // A temp file left by an earlier interrupted download is cleared before the new one
        // starts.
        if (downloadTmpFile.exists()) {
            FileUtil.delete(downloadTmpFile);
            ZMASManager.logger.debug("[ZMAS_Feedback]", "临时文件缓存移除");
        }
        File downLoadFile;
        try {
            Response response = ZNet.downLoad()
                    .url(fileUrl)
                    .execute();
            // Only a successful response with a body is streamed; saveFile closes that body
            // itself.
            if (response != null && response.isSuccessful() && response.body() != null) {
                // 输出临时文件
                File downLoadTempFile = saveFile(response.body(), downloadTmpSaveDir.getAbsolutePath(), downloadTmpFile.getName());
                // saveFile either returns the file or throws an IOException, which the catch below
                // turns into null.
                if (!downLoadTempFile.exists()) {
                    ZMASManager.logger.error("[ZMAS_Feedback]", "临时文件下载失败");
                    return null;
                }
                ZMASManager.logger.debug("[ZMAS_Feedback]", "临时文件下载成功");
                // 拷贝到指定目录
                downLoadFile = copyFile(
                        downLoadTempFile.getAbsolutePath()
                        , new File(fileSavePath, fileName).getAbsolutePath()
                );
            } else {
                if (response != null && response.body() != null) {
                    // Releases the connection when the response is not used.
                    response.close();
                }
                ZMASManager.logger.error("[ZMAS_Feedback]", "文件下载失败");
                return null;
            }
        } catch (IOException e) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "文件下载异常", e);
            return null;
        }
        ZMASManager.logger.debug("[ZMAS_Feedback]", "文件下载完成");
        // 删除临时文件
        FileUtil.delete(downloadTmpFile);
        ZMASManager.logger.debug("[ZMAS_Feedback]", "移除下载临时文件");

        // The check runs on the copied file, so a mismatching file does not stay in fileSavePath.
        if (!FileMD5Util.compareFileMD5(fileMd5, FileMD5Util.getFileMD5(downLoadFile))) {

            FileUtil.delete(downLoadFile);

            ZMASManager.logger.error("[ZMAS_Feedback]", "MD5校验失败");
            return null;
        }

        return downLoadFile;
    }

    /**
     * The lock is taken only while the instance is still null, so later calls skip
     * synchronization.
     */
    public static PackageFileLoadManager getInstance() {
        if (mInstance == null) {
            synchronized (PackageFileLoadManager.class) {
                if (mInstance == null) {
                    mInstance = new PackageFileLoadManager();
                }
            }
        }
        return mInstance;
    }

    private boolean isDownloadUrl(String url) {
        try {
            Uri uri = Uri.parse(url);
            if (TextUtils.isEmpty(uri.getScheme()) || TextUtils.isEmpty(uri.getHost())) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The MD5 name is computed on the caller's thread, and a failure there is reported at once;
     * everything else runs on the work queue, where the callback is invoked.
     */
    private void loadFile(String url, String fileSaveParHDirPath, boolean isUnzip, String md5, @NonNull PackageLoadFileCallback packageLoadFileCallback) {
        String fileSaveName = MD5Util.getMD5String(url);
        if (fileSaveName == null) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "加载文件链接MD5获取异常");
            packageLoadFileCallback.onError(packageLoadFileException);
            return;
        }

        workThreadQueue.post(() -> {

            ZMASManager.logger.info("[ZMAS_Feedback]", "文件加载", new StringBuilder()
                    .append("url:")
                    .append(url)
                    .append(" MD5:")
                    .append(fileSaveName)
                    .append(" path:")
                    .append(fileSaveParHDirPath)
                    .toString());
            // 判断指定目录是否存在文件
            File fileTarget = new File(fileSaveParHDirPath, fileSaveName);
            // An existing target is returned as is, without any MD5 check.
            if (fileTarget.exists()) {
                ZMASManager.logger.info("[ZMAS_Feedback]", "文件已存在");
                packageLoadFileCallback.onSuccess(fileTarget.getAbsolutePath());
                return;
            }
            // 判断缓存目录是否存在文件
            File zmasCacheDir = new File(ApplicationManager.getInstance().getFileDir(), DOWNLOAD_FILE_CACHE_PATH);
            zmasCacheDir.mkdirs();
            // Cache and target share a name: for a URL whose MD5 string is "abc", the cache file
            // is cacheDir/abc and the target is fileSaveParHDirPath/abc.
            File fileZmasCache = new File(zmasCacheDir, fileSaveName);
            if (fileZmasCache.exists()) {
                String fileResourcesPath = fileZmasCache.getAbsolutePath();
                String fileSaveTargetPath = fileTarget.getAbsolutePath();
                File targetFile;
                // isUnzip picks unZipFile over a plain copy; the same choice is made again after a
                // fresh download.
                if (isUnzip) {
                    targetFile = ZipFileUtils.unZipFile(new File(fileResourcesPath), new File(fileSaveTargetPath));
                } else {
                    targetFile = copyFile(fileResourcesPath, fileSaveTargetPath);
                }
                if (targetFile == null || !targetFile.exists()) {
                    ZMASManager.logger.info("[ZMAS_Feedback]", "缓存文件移除，重新下载文件");
                    // 失败全部删除
                    FileUtil.delete(fileZmasCache);
                } else {
                    ZMASManager.logger.info("[ZMAS_Feedback]", "指定目录文件缓存成功");
                    packageLoadFileCallback.onSuccess(targetFile.getAbsolutePath());
                    return;
                }
            }
            // The download lands in the cache dir rather than the target, so later load or preLoad
            // calls find it there.
            File downLoadFile = downLoadFile(url, zmasCacheDir.getAbsolutePath(), fileSaveName, md5);
            if (downLoadFile == null || !downLoadFile.exists()) {
                ZMASManager.logger.error("[ZMAS_Feedback]", "文件下载失败");
                packageLoadFileCallback.onError(packageLoadFileException);
                return;
            }
            ZMASManager.logger.debug("[ZMAS_Feedback]", "文件下载成功");
            String fileResourcesPath = downLoadFile.getAbsolutePath();
            String fileSaveTargetPath = fileTarget.getAbsolutePath();
            File cacheFile;
            if (isUnzip) {
                // A cache file that fails to deliver after a fresh download is kept, unlike the
                // cached case above.
                cacheFile = ZipFileUtils.unZipFile(new File(fileResourcesPath), new File(fileSaveTargetPath));
            } else {
                cacheFile = copyFile(fileResourcesPath, fileSaveTargetPath);
            }
            if (cacheFile == null || !cacheFile.exists()) {
                ZMASManager.logger.error("[ZMAS_Feedback]", "文件缓存指定目录失败");
                packageLoadFileCallback.onError(packageLoadFileException);
                return;
            }
            ZMASManager.logger.debug("[ZMAS_Feedback]", "文件缓存指定目录成功");
            packageLoadFileCallback.onSuccess(cacheFile.getAbsolutePath());
        });
    }

    /**
     * 保存文件
     *
     * @param response 返回体
     * @return 文件
     */
    private File saveFile(ResponseBody response, String path, String fileName) throws IOException {
        // Streams the body into path/fileName in 2 KB chunks, creating the directory if needed,
        // and returns the file. IOExceptions propagate to the caller, but the body and both
        // streams are closed in finally either way.
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = response.byteStream();
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            File savedFile = new File(file, fileName);
            fos = new FileOutputStream(savedFile);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            return savedFile;
        } finally {
            if (response != null) {
                response.close();
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 清空缓存
     */
    public void clearCache() {
        // Only the cache tree, temp files included, is deleted; files already delivered to caller
        // directories stay, so getLoadFile can still find them.
        File zmasCacheDir = new File(ApplicationManager.getInstance().getFileDir(), DOWNLOAD_FILE_CACHE_PATH);
        FileUtil.delete(zmasCacheDir);
    }

    /**
     * 获取文件
     *
     * @param url
     * @param fileSaveParHDirPath
     * @return
     */
    public File getLoadFile(String url, String fileSaveParHDirPath) {
        // Synchronous lookup in the caller's directory only; it never consults the cache or
        // downloads. Returns null when the MD5 name cannot be made or the file is absent.
        String fileSaveName = MD5Util.getMD5String(url);
        ZMASManager.logger.debug("[ZMAS_Feedback]", "文件获取", new StringBuilder()
                .append("url:")
                .append(url)
                .append(" MD5:")
                .append(fileSaveName)
                .append(" path:")
                .append(fileSaveParHDirPath)
                .toString());
        if (fileSaveName == null) {
            return null;
        }
        File fileTarget = new File(fileSaveParHDirPath, fileSaveName);
        if (fileTarget.exists()) {
            return fileTarget;
        }
        return null;
    }

    /**
     * 判断文件是否存在
     *
     * @param url
     * @param fileSaveParHDirPath
     * @return
     */
    public boolean isLoadFileExists(String url, String fileSaveParHDirPath) {
        // True if the file is in the target dir or in the cache, so after a preLoad alone this
        // returns true while getLoadFile still returns null.
        String fileSaveName = MD5Util.getMD5String(url);
        ZMASManager.logger.debug("[ZMAS_Feedback]", "文件校验", new StringBuilder()
                .append("url:")
                .append(url)
                .append(" MD5:")
                .append(fileSaveName)
                .append(" path:")
                .append(fileSaveParHDirPath)
                .toString());
        if (fileSaveName == null) {
            return false;
        }
        File fileTarget = new File(fileSaveParHDirPath, fileSaveName);
        File zmasCacheDir = new File(ApplicationManager.getInstance().getFileDir(), DOWNLOAD_FILE_CACHE_PATH);

        File fileZmasCache = new File(zmasCacheDir, fileSaveName);
        if (fileTarget.exists() || fileZmasCache.exists()) {
            return true;
        }
        return false;
    }

    /**
     * 加载文件
     *
     * @param url                    文件链接
     * @param fileSaveParHDirPath    文件父目录
     * @param isUnzip                是否解压
     * @param packageLoadFileCallback 回调
     */
    public void load(String url, String fileSaveParHDirPath, boolean isUnzip, String md5, PackageLoadFileCallback packageLoadFileCallback) {
        // Argument failures are reported on the caller's thread, unlike results from loadFile,
        // which arrive through the main handler.
        if (!isDownloadUrl(url)) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "文件预加载异常", "下载链接异常：" + url);
            if (packageLoadFileCallback != null) {
                packageLoadFileCallback.onError(packageLoadFileException);
            }
            return;
        }
        if (TextUtils.isEmpty(fileSaveParHDirPath)) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "文件预加载异常", "缓存目录为空");
            if (packageLoadFileCallback != null) {
                packageLoadFileCallback.onError(packageLoadFileException);
            }
            return;
        }
        // 加载文件
        loadFile(url, fileSaveParHDirPath, isUnzip, md5, new PackageLoadFileCallback() {
            @Override
            public void onError(@NonNull Exception exception) {
                if (packageLoadFileCallback != null) {
                    mainHandler.post(() -> packageLoadFileCallback.onError(exception));
                }
            }

            @Override
            public void onSuccess(@NonNull String fileAbsolutePath) {
                if (packageLoadFileCallback != null) {
                    mainHandler.post(() -> packageLoadFileCallback.onSuccess(fileAbsolutePath));
                }
            }
        });
    }

    /**
     * 预加载链接缓存
     *
     * @param url 链接
     */
    public void preLoad(String url) {
        preLoad(url, "");
    }

    /**
     * Fills only the cache, with no callback; the outcome is only logged, and an existing cache
     * entry skips the download entirely.
     */
    public void preLoad(String url, String md5) {
        if (!isDownloadUrl(url)) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "文件预加载链接校验异常", url);
            return;
        }

        String fileSaveName = MD5Util.getMD5String(url);
        if (fileSaveName == null) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "文件预加载异常", "MD5校验失败");
            return;
        }
        workThreadQueue.post(() -> {
            File fileSavePathDir = new File(ApplicationManager.getInstance().getFileDir(), DOWNLOAD_FILE_CACHE_PATH);
            fileSavePathDir.mkdirs();
            // 判断文件是否存在
            File fileDic = new File(fileSavePathDir, fileSaveName);
            if (fileDic.exists()) {
                ZMASManager.logger.debug("[ZMAS_Feedback]", "文件已预加载");
                return;
            }
            // 下载文件
            File downLoadFile = downLoadFile(url, fileDic.getParent(), fileDic.getName(), md5);
            if (downLoadFile == null || !downLoadFile.exists()) {
                ZMASManager.logger.error("[ZMAS_Feedback]", "文件预加载异常");
                return;
            }
            ZMASManager.logger.debug("[ZMAS_Feedback]", "文件预加载成功",
                    new StringBuilder()
                            .append("文件缓存目录：")
                            .append(downLoadFile.getAbsolutePath())
                            .toString());
        });
    }

}
