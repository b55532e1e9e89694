/*
 * Adds a single activity route to the caller's shared map, binding one link key to
 * BalanceActivity.
 */
package com.brivitro.zmas.router;

import com.brivitro.explocker.module.balance.ui.BalanceActivity;
import com.brivitro.router.IRouter;
import com.brivitro.router.annotation.RouterMeat;
import com.brivitro.router.annotation.RouterType;

import java.util.HashMap;

public class ZRouter$$Activity$$BalanceActivity implements IRouter {
    @Override
    public void addRouter(HashMap<String, RouterMeat> map) {
        RouterType type = RouterType.ACTIVITY;
        // Any earlier entry under this key is replaced, so the last registrar called wins.
        map.put("twt://zrn/balance/collectionBalance", RouterMeat.build(type, BalanceActivity.class, 0));
    }
}
