/*
 * When getKeyWords returns null, ShotContentObserver falls back to its built-in keywords.
 */
package com.brivitro.framework.zmas.feedback.shot;

/**
 * 宿主应用提供的截屏文件名关键字（默认 screenshot、截屏等），用于从新增图片中认出截屏
 */
public interface ShotKeyWordsAdapter {
    String[] getKeyWords();
}
