/*
 * Fills the caller's shared route map with four web-container entries: three activity routes under
 * a custom-scheme base and one handler route keyed by a web address. The local type variable
 * serves the activity entries, while the handler entry names its type inline.
 */
package com.brivitro.zmas.router;

import com.brivitro.explocker.WebRouterHandler;
import com.brivitro.framework.webapp.WebActivity;
import com.brivitro.framework.webapp.WebPopActivity;
import com.brivitro.framework.webapp.about.MiniAppAboutActivity;
import com.brivitro.router.IRouter;
import com.brivitro.router.annotation.RouterMeat;
import com.brivitro.router.annotation.RouterType;

import java.util.HashMap;

public class ZRouter$$Module$$webapp implements IRouter {
    @Override
    public void addRouter(HashMap<String, RouterMeat> map) {
        RouterType type = RouterType.ACTIVITY;
        map.put("zmas://com.brivitro.webapp/pop", RouterMeat.build(type, WebPopActivity.class, 0));
        // Only this entry is a handler; it passes RouterType.HANDLER directly instead of the local
        // activity type.
        map.put("https://h5.m.zto.cn/web/index.html", RouterMeat.build(RouterType.HANDLER, WebRouterHandler.class, 0));
        map.put("zmas://com.brivitro.webapp/mini/about", RouterMeat.build(type, MiniAppAboutActivity.class, 0));
        map.put("zmas://com.brivitro.webapp", RouterMeat.build(type, WebActivity.class, 0));
    }
}
