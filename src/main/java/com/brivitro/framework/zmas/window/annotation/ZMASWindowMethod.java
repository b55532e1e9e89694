/*
 * Names an exposed method for scripts. It has CLASS retention, like ZMASWindowApi.
 */
package com.brivitro.framework.zmas.window.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记API类中对外提供的方法。event为true时回调可多次触发（回调不移除）
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface ZMASWindowMethod {
    String name();

    /**
     * Defaults to false, so a callback fires once unless the method opts in.
     */
    boolean event() default false;
}
