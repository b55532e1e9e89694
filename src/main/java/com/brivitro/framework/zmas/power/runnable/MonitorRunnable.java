/*
 * Samples the heap and reports its use as a percentage of the maximum the runtime allows.
 */
package com.brivitro.framework.zmas.power.runnable;

import com.brivitro.framework.zmas.cat.CatManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 记录一次应用内存占用（已用/最大，百分比）
 */
public class MonitorRunnable implements Runnable {

    @Override
    public void run() {
        Runtime runtime = Runtime.getRuntime();
        long used = runtime.totalMemory() - runtime.freeMemory();
        long max = runtime.maxMemory();
        Map<String, Object> args = new HashMap<>();
        args.put("usedMemory", used);
        args.put("maxMemory", max);
        // For example, 64 MB used of a 256 MB maximum gives 25.0. A zero maximum reports 0 instead
        // of dividing by zero.
        CatManager.getInstance().addMemoryEvent("power", max > 0 ? used * 100f / max : 0f, args);
    }
}
