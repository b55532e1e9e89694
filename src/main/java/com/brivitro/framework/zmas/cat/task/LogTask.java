/*
 * Records one log line with an explicit timestamp and a log level given as an int.
 */
package com.brivitro.framework.zmas.cat.task;

import com.brivitro.framework.zmas.log.LogLevel;
import com.brivitro.framework.zmas.log.LogPagePathManager;

import java.util.Map;

public class LogTask extends CatTask {

    public static final String TYPE = "log";

    private final String logType;
    private final int logLevel;
    private final String logMsg;

    public LogTask(String moduleId, String logType, int level, String logMsg, long time) {
        super(moduleId, null, TYPE, null);
        this.logType = logType;
        this.logLevel = level;
        this.logMsg = TaskUtil.checkLength(logMsg);
        // Replaces the construction time, so the report time and the hour in the message id both
        // follow the log's own time.
        this.time = time;
    }

    @Override
    public void initData(Map<String, Object> data) {
        data.put("logType", logType);
        // The int level is looked up through LogLevel.Value before it is stored.
        data.put("logLevel", LogLevel.Value.get(logLevel));
        // This replaces the "path" set in the base constructor with the path from
        // LogPagePathManager.
        data.put("path", LogPagePathManager.getInstance().getPath());
        data.put("page", LogPagePathManager.getInstance().getTop());
        data.put("content", logMsg);
    }
}
