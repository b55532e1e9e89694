/*
 * Reports a frame-rate reading as an "fps" metric under "metricValue".
 */
package com.brivitro.framework.zmas.cat.task;

import java.util.Map;

public class FpsTask extends CatTask {

    private final float fpsValue;

    public FpsTask(String moduleId, float fpsValue, Map<String, Object> data) {
        super(moduleId, "fps", "fps", data);
        this.fpsValue = fpsValue;
    }

    @Override
    public void initData(Map<String, Object> data) {
        data.put("metricValue", fpsValue);
    }
}
