package com.brivitro.framework.zmas.log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @ClassName LogType
 * @Description 日志类型定义
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface LogType {
    //App启动
    String LAUNCH = "Launch";
    //默认分类
    String DEFAULT = "Default";
    //应用异常
    String CRASH = "Crash";
    //用户行为
    String BEHAVIOR = "Behavior";
    //网络
    String NETWORK = "Network";
    //WebSocket
    String WEBSOCKET = "WebSocket";
    //推送
    String PUSH = "Push";
    //性能
    String PERFORMANCE = "Performance";
    // JS调用异常
    String JSERROR = "JSError";
    //ZRN映射
    String ZRN = "ZRN";
    //ZRN异常
    String ZRNEXCEPTION = "ZRNException";
    //RN异常
    String RN_ERROR = "rnerror";
    //H5异常
    String H5_ERROR = "h5error";
    //print捕获分类
    String PRINT = "Print";
}
