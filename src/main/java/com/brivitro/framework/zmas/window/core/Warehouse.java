/*
 * Process-wide static registries: one maps API names to the ApiMeat descriptors that the manager
 * looks up before dispatching a call, and the other maps window objects to their container
 * protocols.
 */
package com.brivitro.framework.zmas.window.core;

import com.brivitro.framework.zmas.window.annotation.ApiMeat;
import com.brivitro.framework.zmas.window.container.ZMASWindowContainerProtocol;

import java.util.HashMap;
import java.util.Map;

public class Warehouse {

    public static HashMap<String, ApiMeat> apis = new HashMap<>();

    public static Map<Object, ZMASWindowContainerProtocol> containerProtocolMap = new HashMap<>();

    public static ApiMeat apiMeat(String api) {
        return apis.get(api);
    }

    public static ZMASWindowContainerProtocol getContainerProtocol(Object windowObj) {
        return containerProtocolMap.get(windowObj);
    }

    public static boolean hasApi(String api) {
        return apis.containsKey(api);
    }

    /**
     * A null window object is skipped rather than stored, so this method never adds a null key.
     */
    public static void putContainer(Object windowObj, ZMASWindowContainerProtocol containerProtocol) {
        if (windowObj != null) {
            containerProtocolMap.put(windowObj, containerProtocol);
        }
    }

    public static void removeContainer(Object windowObj) {
        if (windowObj != null) {
            containerProtocolMap.remove(windowObj);
        }
    }
}
