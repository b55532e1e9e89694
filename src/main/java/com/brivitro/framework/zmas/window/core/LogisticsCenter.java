/*
 * Fills the shared API table in Warehouse by building each module class listed here through
 * reflection and letting it add its entries. A module that cannot be loaded or built is logged and
 * skipped, so the rest still load. Objects not implementing IZMASWindowApi are ignored without a
 * log.
 */
package com.brivitro.framework.zmas.window.core;

import android.content.Context;

import com.brivitro.framework.zmas.window.manager.IZMASWindowApi;
import com.brivitro.framework.zmas.window.manager.ZMASWindowManager;

/**
 * 加载各模块的API表到Warehouse
 */
public class LogisticsCenter {

    private static final String[] MODULES = {
            "com.brivitro.zmas.window.ZWindow$$Module$$window_api",
            "com.brivitro.zmas.window.ZWindow$$Module$$webapp",
    };

    /**
     * Synchronized so concurrent calls don't fill the table at once; a repeat call runs every
     * module's addApi again.
     */
    public static synchronized void init(Context context) {
        for (String className : MODULES) {
            register(className);
        }
        ZMASWindowManager.logger.info("Load window api finished, size = " + Warehouse.apis.size());
    }

    /**
     * A module missing from this build is only logged.
     */
    private static void register(String className) {
        try {
            // Requires a public no-argument constructor; any reflection failure lands in the catch
            // below.
            Object obj = Class.forName(className).getConstructor().newInstance();
            if (obj instanceof IZMASWindowApi) {
                ((IZMASWindowApi) obj).addApi(Warehouse.apis);
            }
        } catch (Exception e) {
            ZMASWindowManager.logger.error("register " + className + " failed: " + e.getMessage());
        }
    }
}
