/*
 * ShotFileObserver calls this with the full file path and logs anything it throws.
 */
package com.brivitro.framework.zmas.feedback.shot.file;

/**
 * 截屏目录中出现新文件
 */
public interface OnShotFileObserverListener {
    void onShotFileObserver(String path) throws Throwable;
}
