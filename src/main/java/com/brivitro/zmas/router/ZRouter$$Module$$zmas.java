/*
 * Route table for this module: two urls open handlers and two open activities, all without extra
 * intent flags.
 */
package com.brivitro.zmas.router;

import com.brivitro.framework.zmas.handler.log.LogUploadHandler;
import com.brivitro.framework.zmas.handler.test.BugRegisterHandler;
import com.brivitro.framework.zmas.router.logger.ZMASLoggerActivity;
import com.brivitro.framework.zmas.router.resource.ZMASResourceActivity;
import com.brivitro.router.IRouter;
import com.brivitro.router.annotation.RouterMeat;
import com.brivitro.router.annotation.RouterType;

import java.util.HashMap;

public class ZRouter$$Module$$zmas implements IRouter {
    @Override
    public void addRouter(HashMap<String, RouterMeat> map) {
        RouterType type = RouterType.ACTIVITY;
        // Handler classes are created anew on every open and must implement ZTPRouterProtocol, or
        // the open fails as HANDLER_FAILED. A repeated key in the same map replaces the earlier
        // entry.
        map.put("https://sdk.vendor.example/test/bugreport", RouterMeat.build(RouterType.HANDLER, BugRegisterHandler.class, 0));
        map.put("http://com.brivitro.framework/zmas/log/upload", RouterMeat.build(RouterType.HANDLER, LogUploadHandler.class, 0));
        map.put("http://com.brivitro.framework/zmas/resource/info", RouterMeat.build(type, ZMASResourceActivity.class, 0));
        map.put("http://com.brivitro.framework/zmas/logger/info", RouterMeat.build(type, ZMASLoggerActivity.class, 0));
    }
}
