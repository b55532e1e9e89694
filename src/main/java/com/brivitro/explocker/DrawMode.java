package com.brivitro.explocker;

/**
 * 支持的操作模式
 */
public enum DrawMode {
    /**
     * 没有模式
     */
    NONE,
    /**
     * 涂鸦
     */
    DOODLE,
    /**
     * 马赛克
     */
    MOSAIC,
    /**
     * 裁剪
     */
    CLIP
}
