/*
 * Adds one activity route to the caller's shared route map, pointing the inbound waybill page link
 * at MyInboundActivity.
 */
package com.brivitro.zmas.router;

import com.brivitro.explocker.module.waybill.ui.MyInboundActivity;
import com.brivitro.router.IRouter;
import com.brivitro.router.annotation.RouterMeat;
import com.brivitro.router.annotation.RouterType;

import java.util.HashMap;

public class ZRouter$$Activity$$MyInboundActivity implements IRouter {
    @Override
    public void addRouter(HashMap<String, RouterMeat> map) {
        RouterType type = RouterType.ACTIVITY;
        // HashMap put overwrites on a repeated key, so a second registrar using this link would
        // displace this binding.
        map.put("twt://zrn/waybill/inSitePage", RouterMeat.build(type, MyInboundActivity.class, 0));
    }
}
