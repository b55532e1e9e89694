/*
 * Holds the single package-name constant used for generated router classes.
 */
package com.brivitro.router.annotation;

public class RouterConstant {
    /** 路由组件生成代码前缀*/
    public static final String GENERATE_FILE_PACKAGE = "com.brivitro.zmas.router";
}
