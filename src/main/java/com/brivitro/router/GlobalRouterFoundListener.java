/*
 * Global callbacks for a route that is not found or whose opening fails, registered through
 * ZRouter.setGlobalRouterFoundListener.
 */
package com.brivitro.router;

import com.brivitro.router.error.RouterErrorType;

/**
 * 全局的路由未找到及异常监听器，
 * 见 {@link ZRouterClient.Builder#enableGlobalFoundListener(boolean)}
 */
public interface GlobalRouterFoundListener {
    void notFound(String url, ZRouterClient client);

    void error(RouterErrorType e);
}
