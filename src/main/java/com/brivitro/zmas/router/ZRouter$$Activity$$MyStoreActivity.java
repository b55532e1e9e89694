/*
 * Adds one activity route to the caller's shared map, so the cooperation page link resolves to
 * MyStoreActivity.
 */
package com.brivitro.zmas.router;

import com.brivitro.explocker.module.store.ui.MyStoreActivity;
import com.brivitro.router.IRouter;
import com.brivitro.router.annotation.RouterMeat;
import com.brivitro.router.annotation.RouterType;

import java.util.HashMap;

public class ZRouter$$Activity$$MyStoreActivity implements IRouter {
    @Override
    public void addRouter(HashMap<String, RouterMeat> map) {
        RouterType type = RouterType.ACTIVITY;
        // Replaces any value already held under this key rather than failing, so keys must stay
        // unique across registrars.
        map.put("twt://zrn/main/cooperationPage", RouterMeat.build(type, MyStoreActivity.class, 0));
    }
}
