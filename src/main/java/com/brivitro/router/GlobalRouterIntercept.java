package com.brivitro.router;

/**
 * 全局路由拦截器: every open with {@link ZRouterClient#isGlobalIntercept()} asks each interceptor in
 * turn; one that answers true has handled the url and the router opens nothing itself.
 */
public interface GlobalRouterIntercept {
    boolean onIntercept(String url, ZRouterClient client);
}
