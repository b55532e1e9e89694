/*
 * Single callback declared to throw any Throwable, so a caller has to catch around it.
 */
package com.brivitro.framework.zmas.feedback.shot;

/**
 * 截屏监听：path 为截屏的缓存副本，截屏不可用时为 null
 */
public interface OnScreenShotListener {
    void onScreenShot(String shotPath) throws Throwable;
}
