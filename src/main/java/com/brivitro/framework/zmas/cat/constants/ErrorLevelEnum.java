/*
 * Three levels whose ordinals follow the declared order INFO, WARN, ERROR.
 */
package com.brivitro.framework.zmas.cat.constants;

/**
 * 错误上报的级别，以名称写入上报数据
 */
public enum ErrorLevelEnum {
    INFO,
    WARN,
    ERROR
}
