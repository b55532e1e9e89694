/*
 * Adds one route of handler type, not activity type, to the caller's shared map, keyed by a web
 * address and bound to DocumentBrowserRouter.
 */
package com.brivitro.zmas.router;

import com.brivitro.explocker.DocumentBrowserRouter;
import com.brivitro.router.IRouter;
import com.brivitro.router.annotation.RouterMeat;
import com.brivitro.router.annotation.RouterType;

import java.util.HashMap;

public class ZRouter$$Handler$$FilePickerHandler implements IRouter {
    @Override
    public void addRouter(HashMap<String, RouterMeat> map) {
        RouterType type = RouterType.HANDLER;
        // The key is an https address rather than a custom-scheme link like the activity routes
        // use.
        map.put("https://docs.example/documentBrowser/index.html", RouterMeat.build(type, DocumentBrowserRouter.class, 0));
    }
}
