/*
 * Shows this process's used and maximum Java heap next to the device's available and total memory
 * and its low-memory flag.
 */
package com.brivitro.framework.zmas.debug.property;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;

/**
 * 内存：本进程的 Java 堆与设备可用内存
 */
public class MemActivity extends PropertyActivity {

    @Override
    protected String title() {
        return "内存";
    }

    @Override
    protected String info() {
        Runtime runtime = Runtime.getRuntime();
        // This is the part of the currently allocated heap in use, so it can sit far below
        // maxMemory.
        long used = runtime.totalMemory() - runtime.freeMemory();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        // formatFileSize picks units and the decimal style from the context's locale.
        return "已用堆内存：" + Formatter.formatFileSize(this, used)
                + "\n最大堆内存：" + Formatter.formatFileSize(this, runtime.maxMemory())
                + "\n设备可用内存：" + Formatter.formatFileSize(this, memory.availMem)
                + "\n设备总内存：" + Formatter.formatFileSize(this, memory.totalMem)
                + "\n内存不足：" + (memory.lowMemory ? "是" : "否");
    }
}
