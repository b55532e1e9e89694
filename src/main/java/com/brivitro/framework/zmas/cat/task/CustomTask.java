/*
 * Records a custom metric whose metric key comes from the caller's metricValue.
 */
package com.brivitro.framework.zmas.cat.task;

import java.util.Map;

public class CustomTask extends CatTask {

    private static final String TASK_TYPE = "custom";
    private final String pageName;

    public CustomTask( String moduleId, String metricValue, String pageName, Map<String, Object> data) {
        super(moduleId, metricValue, TASK_TYPE, data);
        this.pageName = pageName;
    }

    @Override
    public void initData(Map<String, Object> data) {
        // Written at call time; it replaces any caller "pageName" and may be null.
        data.put("pageName", pageName);
    }
}
