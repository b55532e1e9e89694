/*
 * Reports app-wide startup time under "startupTime"; the null module id becomes "_default".
 */
package com.brivitro.framework.zmas.cat.task;

import java.util.Map;

public class StartUpTask extends CatTask {

    private static final String TASK_TYPE = "startup";
    private final long startupTime;

    public StartUpTask(long startupTime) {
        super(null, "Startup", TASK_TYPE, null);
        this.startupTime = startupTime;
    }

    @Override
    public void initData(Map<String, Object> data) {
        data.put("startupTime", startupTime);
    }
}
