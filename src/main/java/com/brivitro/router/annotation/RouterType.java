package com.brivitro.router.annotation;

/**
 * What a route opens: an activity, or a handler ({@link com.brivitro.router.ZTPRouterProtocol}).
 */
public enum RouterType {
    ACTIVITY,
    HANDLER
}
