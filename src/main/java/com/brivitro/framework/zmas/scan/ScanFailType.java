package com.brivitro.framework.zmas.scan;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 扫码失败类型：0 取消，1 未识别，2 未选图片，3 图片无法读取
 */
@IntDef({0, 1, 2, 3})
@Retention(RetentionPolicy.SOURCE)
public @interface ScanFailType {
}
