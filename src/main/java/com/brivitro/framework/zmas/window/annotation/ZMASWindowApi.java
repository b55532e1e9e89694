/*
 * Names an API class for scripts. CLASS retention keeps it out of runtime reflection, so it can
 * only be read from class files or at build time.
 */
package com.brivitro.framework.zmas.window.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记一个对外提供的API类，name为脚本侧使用的对象名（如ZMAlert）
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface ZMASWindowApi {
    String name();
}
