/*
 * Reports a CPU reading as a "cpu" metric and adds the value under "metricValue" when call() runs.
 */
package com.brivitro.framework.zmas.cat.task;

import java.util.Map;

public class CpuTask extends CatTask {

    private final float cpuValue;

    public CpuTask( String moduleId, float cpuValue, Map<String, Object> data) {
        super(moduleId, "cpu", "cpu", data);
        this.cpuValue = cpuValue;
    }

    @Override
    public void initData(Map<String, Object> data) {
        data.put("metricValue", cpuValue);
    }
}
