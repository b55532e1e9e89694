/*
 * Records a metric whose type is chosen by the caller instead of being fixed. It adds the page
 * name at call time, replacing any caller "pageName".
 */
package com.brivitro.framework.zmas.cat.task;

import java.util.Map;

public class TrackTask extends CatTask {

    private final String pageName;

    public TrackTask( String moduleId,  String metricKey, String taskType, String pageName, Map<String, Object> data) {
        super(moduleId, metricKey, taskType, data);
        this.pageName = pageName;
    }

    @Override
    public void initData(Map<String, Object> data) {
        data.put("pageName", pageName);
    }
}
