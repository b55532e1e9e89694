/*
 * Reports a memory reading as a "memory" metric under "metricValue".
 */
package com.brivitro.framework.zmas.cat.task;

import java.util.Map;

public class MemoryTask extends CatTask {

    private final float memoryValue;

    public MemoryTask(String moduleId, float memoryValue, Map<String, Object> data) {
        super(moduleId, "memory", "memory", data);
        this.memoryValue = memoryValue;
    }

    @Override
    public void initData(Map<String, Object> data) {
        data.put("metricValue", memoryValue);
    }
}
