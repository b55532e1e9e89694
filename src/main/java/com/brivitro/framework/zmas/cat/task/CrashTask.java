/*
 * Records a crash with the crash name as its metric key and type "crash", adding nothing beyond
 * base and caller entries.
 */
package com.brivitro.framework.zmas.cat.task;

import java.util.Map;

public class CrashTask extends CatTask {

    public CrashTask( String moduleId, String crashName, Map<String, Object> data) {
        super(moduleId, crashName, "crash", data);
    }

    @Override
    public void initData(Map<String, Object> data) {

    }
}
