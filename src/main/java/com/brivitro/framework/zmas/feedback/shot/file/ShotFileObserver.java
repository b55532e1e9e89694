/*
 * Starts one FileObserver for each of two screenshot folders. Each file finished writing or moved
 * in is reported as a full path built from the folder and the event's file name. One shared
 * instance holds the observers: registerListener first stops any earlier ones, and
 * unregisterListener stops and forgets all of them.
 */
package com.brivitro.framework.zmas.feedback.shot.file;

import android.os.Environment;
import android.os.FileObserver;

import com.brivitro.framework.zmas.manager.ZMASManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 监听系统截屏目录（Pictures/Screenshots、DCIM/Screenshots）中写完的新文件
 */
public class ShotFileObserver {

    private static ShotFileObserver mInstance;
    private final List<FileObserver> observers = new ArrayList<>();

    private ShotFileObserver() {
    }

    public static synchronized ShotFileObserver getInstance() {
        if (mInstance == null) {
            mInstance = new ShotFileObserver();
        }
        return mInstance;
    }

    public synchronized void registerListener(OnShotFileObserverListener listener) {
        // Stopping first leaves exactly one observer per folder when this is called again.
        unregisterListener();
        File[] dirs = {
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots"),
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Screenshots")};
        for (File dir : dirs) {
            final String dirPath = dir.getAbsolutePath();
            // CLOSE_WRITE fires when a writer closes the file, so half-written files are not
            // reported; MOVED_TO covers files renamed into the folder.
            FileObserver observer = new FileObserver(dirPath, FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO) {
                @Override
                public void onEvent(int event, String path) {
                    // The path is relative to the watched folder, and null means the event has no
                    // file name.
                    if (path == null) {
                        return;
                    }
                    try {
                        listener.onShotFileObserver(dirPath + File.separator + path);
                    } catch (Throwable e) {
                        ZMASManager.logger.error("[ZMAS_Feedback]", "截屏文件监听异常", e);
                    }
                }
            };
            observer.startWatching();
            observers.add(observer);
        }
    }

    public synchronized void unregisterListener() {
        for (FileObserver observer : observers) {
            observer.stopWatching();
        }
        observers.clear();
    }
}
