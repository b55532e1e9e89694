/*
 * Reports a module's startup time under "startupTime" with metric key "Startup".
 */
package com.brivitro.framework.zmas.cat.task;

import java.util.Map;

public class StartUpModuleTask extends CatTask {

    private static final String TASK_TYPE = "startup";
    private final long startupTime;

    public StartUpModuleTask(String moduleId, long startupTime) {
        super(moduleId, "Startup", TASK_TYPE, null);
        this.startupTime = startupTime;
    }

    @Override
    public void initData(Map<String, Object> data) {
        data.put("startupTime", startupTime);
    }

    /**
     * Same as the two-argument form, but it also carries the caller's entries, which "startupTime"
     * replaces if the names collide.
     */
    public StartUpModuleTask(String moduleId, long startupTime, Map<String, Object> data) {
        super(moduleId, "Startup", TASK_TYPE, data);
        this.startupTime = startupTime;
    }
}
