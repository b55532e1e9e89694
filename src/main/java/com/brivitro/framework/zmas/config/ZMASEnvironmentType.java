package com.brivitro.framework.zmas.config;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * ZMAS 运行环境：0 开发，1 测试，2 线上
 */
@IntDef({0, 1, 2})
@Retention(RetentionPolicy.SOURCE)
public @interface ZMASEnvironmentType {
}
