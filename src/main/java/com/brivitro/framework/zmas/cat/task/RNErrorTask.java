/*
 * Records a React Native error, using the caller's metricValue as the metric key. The error
 * details arrive as a map that is applied when call() runs.
 */
package com.brivitro.framework.zmas.cat.task;

import com.brivitro.framework.zmas.cat.constants.ErrorLevelEnum;

import java.util.Map;

public class RNErrorTask extends CatTask {

    private static final String TASK_TYPE = "rnerror";
    public static final String ERROR_MSG = "errorMsg";  // 错误信息
    public static final String METHOD = "method";       // 请求类型
    public static final String URL = "url";             // 请求URL
    public static final String STACK = "stack";         // 堆栈信息
    public static final String CODE = "code";           // 错误码
    public static final String FILENAME = "fileName";   // 出错文件
    public static final String LINE = "line";           // 出错行数
    public static final String COLUMN = "column";       // 出错列数
    public static final String CURRENTURL = "currentUrl"; // 出错时页面Url
    public static final String ERROR_DATA = "errorData"; // 其他扩展数据
    public static final String ERROR_LEVEL = "errorLevel"; //错误等级 使用枚举

    /**
     * Static, so every construction overwrites it and it holds the level of the most recently
     * built instance of this class.
     */
    public static ErrorLevelEnum levelEnum; // 错误等级

    private final Map<String, Object> errorData;
    private final ErrorLevelEnum level;

    public RNErrorTask(String moduleId, String metricValue, ErrorLevelEnum levelEnum, Map<String, Object> errorData) {
        super(moduleId, metricValue, TASK_TYPE, null);
        this.errorData = errorData;
        this.level = levelEnum;
        this.levelEnum = levelEnum;
    }

    @Override
    public void initData(Map<String, Object> data) {
        // The errorData entries come after the base entries, so they replace same-named keys such
        // as "path" or "userId".
        if (errorData != null) data.putAll(errorData);
        // Written after errorData, so this level replaces any "errorLevel" in errorData; a null
        // level leaves errorData's value, if any.
        if (level != null) data.put(ERROR_LEVEL, level.toString());
    }
}
