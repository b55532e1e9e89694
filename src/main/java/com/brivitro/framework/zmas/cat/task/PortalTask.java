/*
 * Records a portal event with a null module id, so it falls back to "_default". The metric key
 * comes from the mins argument.
 */
package com.brivitro.framework.zmas.cat.task;

import android.text.TextUtils;

import java.util.Map;

public class PortalTask extends CatTask {

    private static final String TASK_TYPE = "portal";
    public static final String URL="url";
    /**
     * Public and mutable, so a change made before call() is the value written.
     */
    public  String source = "";
    public  String dataType = "";
    public static final String SOURCE = "source";
    public static final String DATATYPE = "dataType";
    private final Map<String, Object> portalData;

    public PortalTask( String mins, String source,String dataType,Map<String, Object> portalData) {
        // The portal data is copied here and applied again in initData.
        super(null, mins, TASK_TYPE, portalData);
        this.portalData = portalData;
        this.source=source;
        this.dataType=dataType;
    }

    @Override
    public void initData(Map<String, Object> data) {
        if (!TextUtils.isEmpty(source))
            data.put(SOURCE, source);
        if (!TextUtils.isEmpty(dataType))
            data.put(DATATYPE, dataType);

        // Applied after source and dataType, so a "source" or "dataType" entry in portalData wins
        // over the fields. This also replaces base keys with the same name.
        if (portalData != null) data.putAll(portalData);
    }
}
