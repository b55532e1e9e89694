/*
 * Singleton Runnable that, on each run, queues a new MonitorRunnable on the pool from
 * UploadPoolManager.getThreadPoolManager() instead of running it inline.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.power.pool.UploadPoolManager;
import com.brivitro.framework.zmas.power.runnable.MonitorRunnable;

public final class MonitorTaskRunnable implements Runnable {
	public static final MonitorTaskRunnable INSTANCE = new MonitorTaskRunnable();

	@Override
	public final void run() {
		UploadPoolManager.getThreadPoolManager().addTask(new MonitorRunnable());
	}
}
