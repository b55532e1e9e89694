/*
 * Adds one activity route to the caller's shared route map, binding the scan view link to
 * ScannerMainActivity.
 */
package com.brivitro.zmas.router;

import com.brivitro.explocker.module.scanner.ui.ScannerMainActivity;
import com.brivitro.router.IRouter;
import com.brivitro.router.annotation.RouterMeat;
import com.brivitro.router.annotation.RouterType;

import java.util.HashMap;

public class ZRouter$$Activity$$ScannerMainActivity implements IRouter {
    @Override
    public void addRouter(HashMap<String, RouterMeat> map) {
        RouterType type = RouterType.ACTIVITY;
        // The map keeps one value per key, so registering this link again elsewhere would replace
        // this entry silently.
        map.put("twt://zrn/main/scanViewPage", RouterMeat.build(type, ScannerMainActivity.class, 0));
    }
}
