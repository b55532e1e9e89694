/*
 * ShotContentObserver calls this on the main thread with a non-null path and logs whatever it
 * throws.
 */
package com.brivitro.framework.zmas.feedback.shot.content;

import androidx.annotation.Nullable;

/**
 * 媒体库中新增了截屏图片
 */
public interface OnShotContentObserverListener {
    void onShotContentObserver(@Nullable String path) throws Throwable;
}
