/*
 * Listens for system screenshots through a file observer and a content observer, which both report
 * a path to this singleton. Each reported path is checked and copied into a cache directory under
 * the app's files dir. The cached path, or null when the source or the copy is unusable, then goes
 * to every registered OnScreenShotListener. startListener clears that cache and registers with
 * both observers; stopListener unregisters from both.
 */
package com.brivitro.framework.zmas.feedback.shot;

import androidx.annotation.Nullable;

import com.brivitro.explocker.ExplockerUtils;
import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.base.util.FileUtil;
import com.brivitro.framework.zmas.feedback.shot.content.OnShotContentObserverListener;
import com.brivitro.framework.zmas.feedback.shot.content.ShotContentObserver;
import com.brivitro.framework.zmas.feedback.shot.file.OnShotFileObserverListener;
import com.brivitro.framework.zmas.feedback.shot.file.ShotFileObserver;
import com.brivitro.framework.zmas.manager.ZMASManager;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 系统截屏监听管理
 */
public class ScreenShotManager implements OnShotFileObserverListener, OnShotContentObserverListener {

    private static volatile ScreenShotManager mInstance;
    /**
     * Copy-on-write list, so listeners can be added or removed while postListener iterates without
     * disturbing the dispatch in progress.
     */
    private final List<OnScreenShotListener> mScreenShotListenerList = new CopyOnWriteArrayList<>();
    private final String CACHE_PATH = ExplockerUtils.appendTwoStrings(ExplockerUtils.toStringBuilder("zmas"), File.separator, "shot");
    /**
     * Only stored and returned here; this class never reads it itself.
     */
    private ShotKeyWordsAdapter shotKeyWordsAdapter;

    private ScreenShotManager() {
    }

    public static ScreenShotManager getInstance() {
        if (mInstance == null) {
            synchronized (ScreenShotManager.class) {
                if (mInstance == null) {
                    mInstance = new ScreenShotManager();
                }
            }
        }
        return mInstance;
    }

    public void addScreenShotListener(OnScreenShotListener listener) {
        mScreenShotListenerList.add(listener);
    }

    public void setShotKeyWordsAdapter(ShotKeyWordsAdapter shotKeyWordsAdapter) {
        this.shotKeyWordsAdapter = shotKeyWordsAdapter;
    }

    public ShotKeyWordsAdapter getShotKeyWordsAdapter() {
        return shotKeyWordsAdapter;
    }

    public void removeScreenShotListener(OnScreenShotListener listener) {
        mScreenShotListenerList.remove(listener);
    }

    public void startListener() {
        // The cache is cleared before registering, so dealData's existence check does not treat
        // files cached in an earlier session as already seen.
        FileUtil.delete(new File(ApplicationManager.getInstance().getApplication().getFilesDir(), CACHE_PATH));
        ShotFileObserver.getInstance().registerListener(this);
        ShotContentObserver.getInstance().register(ApplicationManager.getInstance().getApplication(), this);
    }

    public void stopListener() {
        ShotFileObserver.getInstance().unregisterListener();
        ShotContentObserver.getInstance().stopListener();
    }

    @Override
    public void onShotFileObserver(String path) throws Throwable {
        ZMASManager.logger.info("[ZMAS_Feedback]", "FileObserver监测到截屏文件，路径：" + path);
        dealData(path);
    }

    @Override
    public void onShotContentObserver(@Nullable String path) throws Throwable {
        ZMASManager.logger.info("[ZMAS_Feedback]", "ContentObserver监测到截屏文件，路径：" + path);
        dealData(path);
    }

    /**
     * A rejected source or a failed copy posts null, so listeners are still called when no usable
     * file exists. The only path that posts nothing is an already-cached name.
     */
    private void dealData(String path) {
        //如果文件不存在，提交null
        File fileTemp = path == null ? null : new File(path);
        if (fileTemp == null || !fileTemp.exists()) {
            ZMASManager.logger.info("[ZMAS_Feedback]", "截屏文件不存在");
            postListener(null);
            return;
        }
        //如果文件大小为0，提交null
        if (fileTemp.length() == 0) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "截屏文件大小为0");
            postListener(null);
            return;
        }
        //如果文件不能读操作，提交null
        if (!fileTemp.canRead()) {
            ZMASManager.logger.info("[ZMAS_Feedback]", "截屏文件无法读取");
            postListener(null);
            return;
        }
        //磁盘中查找，不存在，生成后再通知
        String fileName = fileTemp.getName();
        // A name with a leading dot, such as .shot1.png, is cached as shot1.png, so both forms map
        // to the same cache entry.
        if (fileName.startsWith(".")) {
            fileName = fileName.substring(1);
        }
        File cacheFile = new File(new File(ApplicationManager.getInstance().getApplication().getFilesDir(), CACHE_PATH), fileName);
        //文件存在直接return
        if (cacheFile.exists()) {
            ZMASManager.logger.info("[ZMAS_Feedback]", "缓存文件已存在");
            return;
        }
        // The copy is checked again for size, existence and readability before its path is posted.
        boolean isSuccess = FileUtil.copyFile(fileTemp.getAbsolutePath(), cacheFile.getAbsolutePath());
        if (!isSuccess) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "拷贝到缓存文件失败");
            postListener(null);
            return;
        }
        if (cacheFile.length() == 0) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "缓存文件大小为0KB");
            postListener(null);
            return;
        }
        if (!cacheFile.exists()) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "缓存文件不存在");
            postListener(null);
            return;
        }
        if (!cacheFile.canRead()) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "缓存文件无法读取");
            postListener(null);
            return;
        }
        ZMASManager.logger.info("[ZMAS_Feedback]", ExplockerUtils.toStringBuilder("保存截屏文件成功，路径：").append(cacheFile.getAbsolutePath()).toString());
        postListener(cacheFile.getAbsolutePath());
    }

    /**
     * Calls listeners in registration order on the caller's thread, skipping null entries. An
     * exception from one listener is logged and does not stop delivery to the rest.
     */
    private void postListener(String path) {
        for (final OnScreenShotListener item : mScreenShotListenerList) {
            if (null != item) {
                try {
                    item.onScreenShot(path);
                } catch (Throwable e) {
                    ZMASManager.logger.error("[ZMAS_Feedback]", "系统截屏监听分发异常～", e);
                }
            }
        }
    }
}
