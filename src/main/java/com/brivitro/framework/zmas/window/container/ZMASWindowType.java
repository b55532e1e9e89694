/*
 * Three constants name the kinds of calling container; compare them with ==.
 */
package com.brivitro.framework.zmas.window.container;

/**
 * API请求来源的容器类型
 */
public enum ZMASWindowType {
    WEBAPP,
    RN,
    FLUTTER
}
