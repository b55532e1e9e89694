package com.brivitro.explocker;

import com.brivitro.framework.zmas.cat.db.TrackDatabase;
import com.brivitro.framework.zmas.cat.task.CatTask;
import com.brivitro.framework.zmas.cat.task.CatTaskManager;
import com.brivitro.framework.zmas.config.ZMASConfigManager;
import com.brivitro.framework.zmas.manager.ZMASManager;

/**
 * CatTaskManager's store step, on its work queue: builds the task's record and stores it, keeps
 * at most the configured number of records, and asks for an upload once the trigger count is
 * reached.
 */
public final class AddTaskRunnable implements Runnable {
    private final CatTaskManager manager;
    private final CatTask task;

    public AddTaskRunnable(CatTaskManager manager, CatTask task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            TrackDatabase database = TrackDatabase.getInstance();
            database.insert(task.call());
            database.trim(ZMASConfigManager.getInstance().catMaxStoreNumber());
            if (database.count() >= ZMASConfigManager.getInstance().catUploadTirggerNumber()) {
                manager.uploadTask();
            }
        } catch (Throwable e) {
            ZMASManager.logger.error("[ZMAS_Cat]", "打点记录存储失败", e);
        }
    }
}
