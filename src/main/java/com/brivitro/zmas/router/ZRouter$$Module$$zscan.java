/*
 * Route table with one entry: the scan url opens ZMASScanActivity as an activity without extra
 * intent flags.
 */
package com.brivitro.zmas.router;

import com.brivitro.framework.zmas.scan.ZMASScanActivity;
import com.brivitro.router.IRouter;
import com.brivitro.router.annotation.RouterMeat;
import com.brivitro.router.annotation.RouterType;

import java.util.HashMap;

public class ZRouter$$Module$$zscan implements IRouter {
    @Override
    public void addRouter(HashMap<String, RouterMeat> map) {
        map.put("http://com.brivitro.framework/zmas/scan", RouterMeat.build(RouterType.ACTIVITY, ZMASScanActivity.class, 0));
    }
}
