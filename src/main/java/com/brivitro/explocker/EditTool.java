package com.brivitro.explocker;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum  EditTool {
    /**没有任何编辑工具被启用*/
    NONE,
    /**涂鸦功能*/
    DOODLE,
    /**马赛克功能*/
    MOSAIC,
    /**剪裁功能*/
    CLIP
}
