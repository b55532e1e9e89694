/*
 * Marks an app start with metric key "Start", the "_default" module and no extra entries.
 */
package com.brivitro.framework.zmas.cat.task;

import java.util.Map;

public class StartTask extends CatTask {

    private static final String TASK_TYPE = "start";

    public StartTask() {
        super(null, "Start", TASK_TYPE, null);
    }

    @Override
    public void initData(Map<String, Object> data) {

    }
}
