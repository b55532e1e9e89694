/*
 * Per-call callbacks around opening a uri; error has an empty default, so implementers may skip
 * it.
 */
package com.brivitro.router;

import com.brivitro.router.error.RouterErrorType;

/**
 * 路由跳转相关回调
 */
public interface RouterCallback {
    boolean beforeOpen(String uri);

    void afterOpen(String uri);

    void notFound(String uri);

    default void error(RouterErrorType e) {
    }
}
