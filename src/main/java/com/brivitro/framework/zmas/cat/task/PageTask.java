/*
 * Records a page view with the page name as its metric key. At call time it adds "portTime" and
 * "pageName", and adds a page data type only when one is given. It fills "type" and "loadTime"
 * only when the caller's data does not already hold them.
 */
package com.brivitro.framework.zmas.cat.task;

import android.text.TextUtils;

import java.util.Map;

public class PageTask extends CatTask {

    private static final String TASK_TYPE = "page";
    public static final String URL = "url";
    public static final String PAGE_TYPE = "type";          // H5/native
    public static final String IS_WHITE = "isWhite";      // 是否白名单
    public static final String LOAD_TIME = "loadTime";      // 耗时
    public static final String PAGE_ISFAILURE = "isFailure";  // 加载状态
    public static final String PAGE_FAILURE_REASON = "failureReason"; // 失败原因
    public static final String PAGE_DATA_TYPE = "pageDataType";
    private final long portTime;
    /**
     * Stays 0 unless the six-argument constructor sets it, and that 0 becomes the default
     * "loadTime".
     */
    private long loadTime;
    public String mPageDataType = "";

    public PageTask(String moduleId, String pageName, long portTime, Map<String, Object> data) {
        super(moduleId, pageName, TASK_TYPE, data);
        this.portTime = portTime;
    }

    public PageTask(String moduleId, String pageName, long portTime, String pageDataType, Map<String, Object> data) {
        super(moduleId, pageName, TASK_TYPE, data);
        this.portTime = portTime;
        this.mPageDataType = pageDataType;
    }

    public PageTask(String moduleId, String pageName, long portTime, long loadTime, String pageDataType, Map<String, Object> data) {
        super(moduleId, pageName, TASK_TYPE, data);
        this.portTime = portTime;
        this.loadTime = loadTime;
        this.mPageDataType = pageDataType;
    }

    @Override
    public void initData(Map<String, Object> data) {
        data.put("portTime", portTime);
        // Uses metricKey, the value returned by TaskUtil.checkLength, and not the raw pageName
        // argument.
        data.put("pageName", metricKey);
        // With the first constructor this is "", so no "pageDataType" key is added. A non-empty
        // value replaces any caller entry under that key.
        if (!TextUtils.isEmpty(mPageDataType))
            data.put("pageDataType", mPageDataType);
        // The data map already holds the caller entries and extra params, so a caller-supplied
        // "type" such as H5 is kept.
        if (!data.containsKey(PAGE_TYPE))
            data.put(PAGE_TYPE, "NATIVE");
        if (!data.containsKey(LOAD_TIME))
            data.put(LOAD_TIME, loadTime);
    }
}
