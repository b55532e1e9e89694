/*
 * Persists one test record per device, a session id plus the entries submitted so far, under the
 * single preference key "record", and sets up shake reporting. init creates the zmas_power folder
 * in the app's files directory and registers a ShakeDetector. getPowerId and addHistory each read,
 * change and rewrite the whole record. Both are synchronized on this instance so their cycles do
 * not interleave. read() always hands them a record with a non-null list.
 */
package com.brivitro.framework.zmas.power;

import android.app.Application;

import com.brivitro.explocker.ShakeSensorListener;
import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.base.util.UuidUtil;
import com.brivitro.framework.zmas.power.bean.PowerBean;
import com.brivitro.framework.zmas.power.sensor.ShakeDetector;
import com.brivitro.framework.zmas.power.sp.ZPowerSharedPreManager;

import java.io.File;
import java.util.ArrayList;

/**
 * 测试工具：摇一摇提交问题，本地保存提交记录与截图
 */
public class ZPowerManager {

    private static final String KEY_RECORD = "record";

    /**
     * volatile so a thread that sees a non-null instance outside the lock also sees it fully
     * built.
     */
    private static volatile ZPowerManager mInstance;

    private String savePath;
    private boolean initialized;

    private ZPowerManager() {
    }

    public static ZPowerManager getInstance() {
        if (mInstance == null) {
            synchronized (ZPowerManager.class) {
                if (mInstance == null) {
                    mInstance = new ZPowerManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Creates the save folder and starts listening for shakes, once.
     */
    public synchronized void init() {
        if (initialized) {
            return;
        }
        // Set before the work below, so a call that throws partway through is not run again.
        initialized = true;
        Application app = ApplicationManager.getInstance().getApplication();
        File dir = new File(app.getFilesDir(), "zmas_power");
        dir.mkdirs();
        savePath = dir.getAbsolutePath();
        // register returns false when there is no accelerometer. That result is ignored, so such
        // devices simply report no shakes.
        new ShakeDetector(ShakeSensorListener.INSTANCE).register(app);
    }

    public String getSavePath() {
        if (savePath == null) {
            // Before init this yields the same folder path, but does not create the folder.
            savePath = new File(ApplicationManager.getInstance().getApplication().getFilesDir(), "zmas_power").getAbsolutePath();
        }
        return savePath;
    }

    /**
     * The id of this device's test session, made once and kept with the history.
     */
    public synchronized String getPowerId() {
        PowerBean record = read();
        if (record.powerId == null) {
            record.powerId = UuidUtil.getShortUuid();
            // Written back only when the id is new, so the id stays the same across calls and
            // restarts.
            ZPowerSharedPreManager.getInstance().put(KEY_RECORD, record);
        }
        return record.powerId;
    }

    public synchronized void addHistory(PowerBean.Content content) {
        PowerBean record = read();
        record.contents.add(content);
        // Entries keep call order; each call rewrites the full record.
        ZPowerSharedPreManager.getInstance().put(KEY_RECORD, record);
    }

    private PowerBean read() {
        PowerBean record = ZPowerSharedPreManager.getInstance().get(KEY_RECORD, PowerBean.class, null);
        // A missing record or a null list is replaced, so callers can add to the list without
        // checks.
        if (record == null) {
            record = new PowerBean();
        }
        if (record.contents == null) {
            record.contents = new ArrayList<>();
        }
        return record;
    }
}
