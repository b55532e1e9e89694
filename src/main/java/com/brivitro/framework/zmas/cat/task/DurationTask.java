/*
 * Reports an app-wide duration; the null module id makes the base class use "_default".
 */
package com.brivitro.framework.zmas.cat.task;

import java.util.Map;

public class DurationTask extends CatTask {

    private static final String TASK_TYPE = "duration";
    private final long durationTime;

    public DurationTask(long durationTime) {
        super(null, "Duration", TASK_TYPE, null);
        this.durationTime = durationTime;
    }

    @Override
    public void initData(Map<String, Object> data) {
        data.put("durationTime", durationTime);
    }
}
