/*
 * Reads the last sticky battery broadcast and formats it as the text of a debug property page.
 */
package com.brivitro.framework.zmas.debug.property;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * 电量：当前电量、充电状态、温度与电压
 */
public class BatteryActivity extends PropertyActivity {

    @Override
    protected String title() {
        return "电量";
    }

    @Override
    protected String info() {
        // A null receiver registers nothing and only returns the sticky broadcast, so nothing has
        // to be unregistered. The result is null when no such broadcast has been sent yet.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return "无法读取电量";
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        // The percent uses integer math: level 45 of scale 50 gives 45*100/50 = 90%, and the
        // default level of -1 shows as unknown. Temperature arrives in tenths of a degree, so 312
        // shows as 31.2℃.
        return "电量：" + (scale > 0 && level >= 0 ? level * 100 / scale + "%" : "未知")
                + "\n状态：" + (charging ? "充电中" : "未充电")
                + "\n温度：" + battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f + "℃"
                + "\n电压：" + battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) + "mV";
    }
}
