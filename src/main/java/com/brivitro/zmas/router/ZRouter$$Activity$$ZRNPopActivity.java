/*
 * Route table that maps ZRNPopActivity.routePath to ZRNPopActivity as an activity route.
 */
package com.brivitro.zmas.router;

import com.brivitro.framework.zrn.containers.ZRNPopActivity;
import com.brivitro.router.IRouter;
import com.brivitro.router.annotation.RouterMeat;
import com.brivitro.router.annotation.RouterType;

import java.util.HashMap;

/**
 * Registers the ZRN container's route (ZRNPopActivity.routePath) into the caller's map.
 */
public class ZRouter$$Activity$$ZRNPopActivity implements IRouter {
    @Override
    public void addRouter(HashMap<String, RouterMeat> map) {
        // Flags 0 means startActivity adds no flags. put replaces any entry already stored under
        // the same path.
        map.put(ZRNPopActivity.routePath, RouterMeat.build(RouterType.ACTIVITY, ZRNPopActivity.class, 0));
    }
}
