/*
 * Reports a duration for a given module under "durationTime", with metric key "Duration" and no
 * caller data.
 */
package com.brivitro.framework.zmas.cat.task;

import java.util.Map;

public class DurationModuleTask extends CatTask {

    private static final String TASK_TYPE = "duration";
    private final long durationTime;

    public DurationModuleTask(String moduleId, long durationTime) {
        super(moduleId, "Duration", TASK_TYPE, null);
        this.durationTime = durationTime;
    }

    @Override
    public void initData(Map<String, Object> data) {
        data.put("durationTime", durationTime);
    }
}
