/*
 * Shows core count, supported ABIs and this process's CPU time averaged over its run time and its
 * cores.
 */
package com.brivitro.framework.zmas.debug.property;

import android.os.Build;
import android.os.Process;
import android.os.SystemClock;

/**
 * CPU：核数、指令集与本进程自启动以来的 CPU 占用
 */
public class CpuActivity extends PropertyActivity {

    @Override
    protected String title() {
        return "CPU";
    }

    @Override
    protected String info() {
        int cores = Runtime.getRuntime().availableProcessors();
        long cpuMillis = Process.getElapsedCpuTime();
        // Kept at 1 ms or more so the division below can't be by zero.
        long upMillis = Math.max(1, SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());
        // For example, 2000 ms of CPU over 10000 ms of uptime on 4 cores gives 2000*100/10000/4 =
        // 5.0%.
        return "核数：" + cores
                + "\n指令集：" + String.join(", ", Build.SUPPORTED_ABIS)
                + "\n进程CPU时间：" + cpuMillis + "ms"
                + "\n平均占用：" + String.format("%.1f%%", cpuMillis * 100f / upMillis / cores);
    }
}
