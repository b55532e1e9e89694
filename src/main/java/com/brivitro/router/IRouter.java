package com.brivitro.router;

import com.brivitro.router.annotation.RouterMeat;

import java.util.HashMap;

/**
 * A route table (the generated com.brivitro.zmas.router.ZRouter$$... classes): puts its links and
 * their targets into the router's map.
 */
public interface IRouter {
    void addRouter(HashMap<String, RouterMeat> map);
}
