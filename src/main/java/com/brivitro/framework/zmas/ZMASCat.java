/*
 * Static facade that turns each reporting call into one call on the CatManager singleton. Shorter
 * overloads put null in the positions they leave out and then call the same CatManager method as
 * the fullest form. The webError and rnError short forms instead go through their own
 * four-argument overload with a null error status.
 */
package com.brivitro.framework.zmas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.framework.zmas.cat.CatManager;
import com.brivitro.framework.zmas.cat.constants.ErrorLevelEnum;
import com.brivitro.framework.zmas.cat.constants.WSCatModel;

import java.util.Map;

/**
 * CAT事件上报
 */
public class ZMASCat {

    // =============================== track ===============================

    /**
     * 记录CAT日志
     *
     * @param obj    执行打点操作的Object
     * @param type   日志类型
     * @param action 日志记录的方法
     * @param msg    指定参数
     */
    public static void track(@NonNull Object obj, @NonNull String type, @NonNull String action, String msg, String remark, @Nullable Map<String, Object> data) {
        // Forwards the object, type, action, message, remark and optional data map to
        // addTrackEvent in the same order.
        CatManager.getInstance().addTrackEvent(obj, type, action, msg, remark, data);
    }

    public static void event(@NonNull String key) {
        // With only a key, the object, sub key, message and args all reach addEvent as null.
        CatManager.getInstance().addEvent(null, key, null, null, null);
    }

    public static void event(@NonNull String eventType, @Nullable Map<String, Object> args) {
        // The map is passed as args with no object, sub key or message.
        CatManager.getInstance().addEvent(null, eventType, null, null, args);
    }

    public static void event(@NonNull Object obj, @NonNull String eventType) {
        // The object is kept, and the sub key, message and args are null.
        CatManager.getInstance().addEvent(obj, eventType, null, null, null);
    }

    public static void event(@NonNull Object obj, @NonNull String eventType, @Nullable Map<String, Object> args) {
        CatManager.getInstance().addEvent(obj, eventType, null, null, args);
    }

    /**
     * Fullest form, matching addEvent argument for argument; the shorter event overloads call
     * addEvent directly with null for subKey and msg.
     */
    public static void event(Object obj, String key, String subKey, String msg, Map<String, Object> args) {
        CatManager.getInstance().addEvent(obj, key, subKey, msg, args);
    }

    /**
     * 记录PORTAL日志，执行日志埋点操作
     */
    public static void portal(String sceneStatus) {
        // Delegates to the four-argument portal with the scene status in the ability slot and null
        // type, message and args.
        portal(sceneStatus, null, null, null);
    }

    public static void portal(String ability, String type, String msg, Map<String, Object> args) {
        CatManager.getInstance().addPortalEvent(ability, type, msg, args);
    }

    /**
     * 记录发生的crash信息
     *
     * @param thread 记录发生crash的线程
     * @param msg    记录crash的堆栈信息
     */
    public static void crash(String thread, String msg, Map<String, Object> data) {
        // Thread name, stack text and data go to addCrashEvent in that order.
        CatManager.getInstance().addCrashEvent(thread, msg, data);
    }

    public static void crash(String msg) {
        // The thread is null here, as in the two-argument form below.
        CatManager.getInstance().addCrashEvent(null, msg, null);
    }

    public static void crash(String msg, Map<String, Object> data) {
        CatManager.getInstance().addCrashEvent(null, msg, data);
    }

    /**
     * 记录Web端错误信息
     *
     * @param errorStatus 记录错误的类型
     * @param moduleName  发生错误的模块名（页面名）
     * @param errorLevel  错误级别
     */
    public static void webError(String errorStatus, String moduleName, ErrorLevelEnum errorLevel, Map<String, Object> data) {
        CatManager.getInstance().addH5ErrorEvent(errorStatus, moduleName, errorLevel, data);
    }

    public static void webError(String moduleName, ErrorLevelEnum errorLevel, Map<String, Object> data) {
        // Sends null as the error status, so only the module name, level and data describe the
        // error.
        webError(null, moduleName, errorLevel, data);
    }

    /**
     * 记录RN端错误信息
     *
     * @param errorStatus 记录错误的类型
     * @param moduleName  发生错误的模块名
     * @param errorLevel  错误级别
     */
    public static void rnError(String errorStatus, String moduleName, ErrorLevelEnum errorLevel, Map<String, Object> data) {
        CatManager.getInstance().addRNErrorEvent(errorStatus, moduleName, errorLevel, data);
    }

    public static void rnError(String moduleName, ErrorLevelEnum errorLevel, Map<String, Object> data) {
        // Same null-status pattern as webError, but sent to addRNErrorEvent.
        rnError(null, moduleName, errorLevel, data);
    }

    public static void usageDuration(@NonNull String startTime, long duration) {
        // startTime stays a string and duration a long; both reach CatManager without parsing or
        // unit conversion.
        CatManager.getInstance().usageDuration(startTime, duration);
    }

    public static void startDuration(@NonNull String startTime, long duration) {
        CatManager.getInstance().startDuration(startTime, duration);
    }

    public static void startDuration(@NonNull String startTime, long duration, @Nullable Map<String, Object> data) {
        // Same as the two-argument form plus an optional data map passed to CatManager's
        // three-argument startDuration.
        CatManager.getInstance().startDuration(startTime, duration, data);
    }

    public static void updateArgs(@NonNull Object obj, @NonNull String type, @NonNull String airCode, @Nullable Map<String, Object> data) {
        CatManager.getInstance().updateArgs(obj, type, airCode, data);
    }

    public static void updateArgs(@NonNull Object obj, @NonNull String type, @NonNull String airCode, @NonNull String msg, @Nullable Map<String, Object> data) {
        // Differs from the four-argument form only by the extra msg, which goes to CatManager's
        // five-argument updateArgs.
        CatManager.getInstance().updateArgs(obj, type, airCode, msg, data);
    }

    public static void clearArgs(@NonNull Object obj) {
        // Only the object is given, so whatever args CatManager holds for it are addressed by that
        // object alone.
        CatManager.getInstance().clearArgs(obj);
    }

    public static void updateArgs(@NonNull Object obj, @Nullable Map<String, Object> data) {
        // Sends null type and airCode to the four-argument CatManager.updateArgs, so only the data
        // map is given for this object.
        CatManager.getInstance().updateArgs(obj, null, null, data);
    }

    public static void setExtraParams(Map<String, Object> param) {
        // The map is handed to CatManager as given.
        CatManager.getInstance().setExtraParams(param);
    }

    public static void custom(@NonNull String eventType) {
        // The custom family mirrors the event family, filling unspecified positions with null
        // before calling addCustomEvent.
        CatManager.getInstance().addCustomEvent(null, eventType, null, null, null);
    }

    public static void custom(@NonNull String eventType, @Nullable Map<String, Object> args) {
        CatManager.getInstance().addCustomEvent(null, eventType, null, null, args);
    }

    public static void custom(@NonNull Object obj, @NonNull String eventType) {
        CatManager.getInstance().addCustomEvent(obj, eventType, null, null, null);
    }

    public static void custom(@NonNull Object obj, @NonNull String eventType, @Nullable Map<String, Object> args) {
        CatManager.getInstance().addCustomEvent(obj, eventType, null, null, args);
    }

    public static void custom(Object obj, String eventType, String value, String detail, Map<String, Object> args) {
        // Fullest custom form; value and detail sit where subKey and msg sit in the event family.
        CatManager.getInstance().addCustomEvent(obj, eventType, value, detail, args);
    }

    /**
     * 记录fps数据
     *
     * @param fps 当前帧率值
     */
    public static void fps(float fps) {
        // Without a sub type, the fps value is sent with null subType and null args.
        CatManager.getInstance().addFpsEvent(null, fps, null);
    }

    public static void fps(float fps, Map<String, Object> args) {
        CatManager.getInstance().addFpsEvent(null, fps, args);
    }

    public static void fps(String subType, float fps, Map<String, Object> args) {
        // The sub type goes first, ahead of the value, in both this call and addFpsEvent.
        CatManager.getInstance().addFpsEvent(subType, fps, args);
    }

    /**
     * cpu信息上报
     */
    public static void cpu(float cpu) {
        // The cpu overloads follow the fps pattern: sub info and args are null unless given.
        CatManager.getInstance().addCpuEvent(null, cpu, null);
    }

    public static void cpu(float cpu, Map<String, Object> args) {
        CatManager.getInstance().addCpuEvent(null, cpu, args);
    }

    public static void cpu(String subInfo, float cpu, Map<String, Object> args) {
        CatManager.getInstance().addCpuEvent(subInfo, cpu, args);
    }

    /**
     * memory信息上报
     */
    public static void memory(float memory) {
        // The memory overloads use the same null-filling pattern as cpu.
        CatManager.getInstance().addMemoryEvent(null, memory, null);
    }

    public static void memory(float memory, Map<String, Object> args) {
        CatManager.getInstance().addMemoryEvent(null, memory, args);
    }

    public static void memory(String subInfo, float memory, Map<String, Object> args) {
        CatManager.getInstance().addMemoryEvent(subInfo, memory, args);
    }

    /**
     * web socket 打点
     */
    public static void webSocket(String activeRate, WSCatModel model) {
        // Without sub info, null goes first and the active rate and model follow.
        CatManager.getInstance().addWebSocketEvent(null, activeRate, model);
    }

    public static void webSocket(String subInfo, String activeRate, WSCatModel model) {
        CatManager.getInstance().addWebSocketEvent(subInfo, activeRate, model);
    }

    /**
     * 页面打点，区分进入页面和离开页面
     */
    public static void enterPage(@NonNull Object object) {
        // enterPage and leavePage pass only the page object; nothing here pairs or times them.
        CatManager.getInstance().enterPage(object);
    }

    public static void leavePage(@NonNull Object object) {
        CatManager.getInstance().leavePage(object);
    }

    public static void page(@NonNull Object object, @NonNull String action, @NonNull String page, long dis, @Nullable Map<String, Object> args) {
        // action, page, dis and args pass through untouched along with the object.
        CatManager.getInstance().addPageEvent(object, action, page, dis, args);
    }
}
