/*
 * Single entry point for the cat reporting module. Each report method returns early when
 * ZMASManager has reporting disabled, and methods taking a context fill a missing module id or
 * page name from PageNameManager. The data is then wrapped in a task object and handed to
 * CatTaskManager. Durations come from start/stop pairs (appEnter/appExit, startUp/startEnd and
 * enterPage/leavePage) that share timeMap. Page metadata and custom arguments are kept per context
 * through updateArgs and clearArgs, and leavePage reads them when it builds the page task.
 */
package com.brivitro.framework.zmas.cat;

import androidx.annotation.Nullable;

import com.brivitro.framework.zmas.base.util.GsonUtil;
import com.brivitro.framework.zmas.cat.constants.ErrorLevelEnum;
import com.brivitro.framework.zmas.cat.constants.WSCatModel;
import com.brivitro.framework.zmas.cat.page.PageArgManager;
import com.brivitro.framework.zmas.cat.page.PageNameManager;
import com.brivitro.framework.zmas.cat.page.PageRenderingTimeManager;
import com.brivitro.framework.zmas.cat.task.CatTaskManager;
import com.brivitro.framework.zmas.cat.task.CpuTask;
import com.brivitro.framework.zmas.cat.task.CrashTask;
import com.brivitro.framework.zmas.cat.task.CustomTask;
import com.brivitro.framework.zmas.cat.task.DurationModuleTask;
import com.brivitro.framework.zmas.cat.task.DurationTask;
import com.brivitro.framework.zmas.cat.task.EventTask;
import com.brivitro.framework.zmas.cat.task.FpsTask;
import com.brivitro.framework.zmas.cat.task.H5ErrorTask;
import com.brivitro.framework.zmas.cat.task.MemoryTask;
import com.brivitro.framework.zmas.cat.task.NetWorkTask;
import com.brivitro.framework.zmas.cat.task.PageTask;
import com.brivitro.framework.zmas.cat.task.PortalTask;
import com.brivitro.framework.zmas.cat.task.RNErrorTask;
import com.brivitro.framework.zmas.cat.task.StartTask;
import com.brivitro.framework.zmas.cat.task.StartUpModuleTask;
import com.brivitro.framework.zmas.cat.task.StartUpTask;
import com.brivitro.framework.zmas.cat.task.TrackTask;
import com.brivitro.framework.zmas.cat.task.WebSocketTask;
import com.brivitro.framework.zmas.config.ZMASConfigManager;
import com.brivitro.framework.zmas.manager.ZMASManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 上报管理类
 */
public class CatManager {


    /**
     * Fixed timeMap keys for the app-usage and app-startup timers. They share the map with page
     * entries keyed by context objects.
     */
    private static final String APP_ENTER = "APP_ENTER";
    private static final String APP_START = "APP_START";

    /**
     * Marked volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile CatManager mInstance;

    /**
     * Start timestamps in milliseconds since the epoch. An entry stays until the matching stop
     * call removes it, so a context passed to enterPage is held here until leavePage.
     */
    private final Map<Object, Long> timeMap = new HashMap<>();

    /**
     * Set only by startUp, so it stays 0 if startUp is never called or reporting is disabled at
     * that time.
     */
    private long mStartAppTime;

    /**
     * 自定义参数
     */
    private Map<String, Object> extraParams;

    private CatManager() {
    }

    public static CatManager getInstance() {
        if (mInstance == null) {
            synchronized (CatManager.class) {
                if (mInstance == null) {
                    mInstance = new CatManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取自定义上报参数
     *
     * @return 参数
     */
    public Map<String, Object> getExtraParams() {
        // Null until setExtraParams is called.
        return extraParams;
    }

    /**
     * 设置自定义参数
     *
     * @param extraParams 参数
     */
    public void setExtraParams(Map<String, Object> extraParams) {
        // Stores the caller's map reference as is, so later changes the caller makes to that map
        // show through getExtraParams.
        this.extraParams = extraParams;
    }

    /**
     * 获取启动时间
     *
     * @return long
     */
    public long getStartAppTime() {
        // A negative start time is reported as 0.
        return mStartAppTime < 0 ? 0 : mStartAppTime;
    }


    /**
     * 添加事件
     *
     * @param context   上下文(可以传null,如果获取不到pageId，需要传值)
     * @param eventName (必选)事件类型
     * @param extras    (可选)附加数据
     */
    @Deprecated
    public void addCustomEvent(Object context, String eventName, Map<String, Object> extras) {
        // Passes null for id and pageId so both are resolved from context.
        addCustomEvent(context, eventName, null, null, extras);
    }

    public void addCustomEvent(Object context, String eventName, String id, String pageId, Map<String, Object> extras) {
        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        // Only a null id is looked up; an empty string is kept as given. The same rule applies to
        // pageId.
        if (id == null) {
            id = PageNameManager.getInstance().getModuleId(context);
        }

        if (pageId == null) {
            pageId = PageNameManager.getInstance().getPageName(context);
        }
        // CustomTask takes the id before the event name, whereas EventTask below takes the event
        // name first.
        CatTaskManager.getInstance().addTask(new CustomTask(id, eventName, pageId, extras));
    }

    /**
     * 事件 行为上报
     *
     * @param context   上下文(可以传null,如果获取不到pageId，需要传值)
     * @param eventName (必选)自定义事件名称
     * @param extras    (可选)附加数据
     */
    @Deprecated
    public void addEvent(Object context, String eventName, Map<String, Object> extras) {
        addEvent(context, eventName, null, null, extras);
    }


    public void addEvent(Object context, String eventName, String id, String pageId, Map<String, Object> extras) {
        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        if (id == null) {
            id = PageNameManager.getInstance().getModuleId(context);
        }
        if (pageId == null) {
            pageId = PageNameManager.getInstance().getPageName(context);
        }
        CatTaskManager.getInstance().addTask(new EventTask(eventName, id, pageId, extras));
    }

    /**
     * 页面跟踪 上报
     *
     * @param trackingType 埋点类型
     * @param trackingId   埋点id
     * @param moduleId     模块id
     * @param pageName     客户端页面显示名称
     * @param extras       附加数据
     */
    public void addTrackEvent(Object context, String trackingType, String trackingId, String moduleId, String pageName, Map<String, Object> extras) {
        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }

        if (moduleId == null) {
            moduleId = PageNameManager.getInstance().getModuleId(context);
        }
        if (pageName == null) {
            pageName = PageNameManager.getInstance().getPageName(context);
        }

        // TrackTask receives moduleId, trackingId and trackingType in that order, which differs
        // from this method's parameter order.
        CatTaskManager.getInstance().addTask(new TrackTask(moduleId, trackingId, trackingType, pageName, extras));
    }

    /**
     * 自定义H5 错误上报
     *
     * @param urid  所属的模块名称
     * @param error 错误类型
     * @param level 错误级别
     * @param pid   所属板块名称
     */
    public void addH5ErrorEvent(String urid, String error, ErrorLevelEnum level, Map<String, Object> pid) {

        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        // Unlike the page-related reports, urid is not resolved from any context, and the
        // three-argument overload sends it as null.
        CatTaskManager.getInstance().addTask(new H5ErrorTask(urid, error, level, pid));

    }

    public void addH5ErrorEvent(String error, ErrorLevelEnum level, Map<String, Object> pid) {
        addH5ErrorEvent(null, error, level, pid);
    }

    /**
     * @param urid  所属的模块名称
     * @param error 错误类型
     * @param level 错误级别
     * @param pid   所属板块名称
     */
    public void addRNErrorEvent(String urid, String error, ErrorLevelEnum level, Map<String, Object> pid) {

        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        CatTaskManager.getInstance().addTask(new RNErrorTask(urid, error, level, pid));

    }

    public void addRNErrorEvent(String error, ErrorLevelEnum level, Map<String, Object> pid) {
        addRNErrorEvent(null, error, level, pid);
    }

    /**
     * 页面上报
     *
     * @param moduleId     模块id
     * @param pageName     页面名称
     * @param duration     使用时间
     * @param customParams 页面自定义参数
     */
    public void addPageEvent(Object context, String moduleId, String pageName, long duration, Map<String, Object> customParams) {
        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        if (moduleId == null) {
            moduleId = PageNameManager.getInstance().getModuleId(context);
        }
        if (pageName == null) {
            pageName = PageNameManager.getInstance().getPageName(context);
        }
        // This PageTask carries only the duration given by the caller. The page-exit path in
        // leavePage uses the longer constructor, which also adds render time and page date type.
        CatTaskManager.getInstance().addTask(new PageTask(moduleId, pageName, duration, customParams));
    }

    /**
     * 门户上报
     *
     * @param id          门户id
     * @param pid         门户下用户适用的业务id
     * @param name        门户名称
     * @param customParam 业务自定义参数
     */
    public void addPortalEvent(String id, String pid, String name, Map<String, Object> customParam) {
        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        CatTaskManager.getInstance().addTask(new PortalTask(id, pid, name, customParam));
    }


    public void appEnter() {
        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        // Overwrites any earlier unmatched enter time, so only the latest appEnter counts.
        timeMap.put(APP_ENTER, System.currentTimeMillis());
    }


    public void appExit() {
        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        // Elapsed time is now minus the stored enter time, sent as a DurationTask only when
        // positive. The entry is removed in every case, so a second appExit without a new appEnter
        // sends nothing. Entering at 1,000 and exiting at 61,000 reports 60,000.
        if (timeMap.containsKey(APP_ENTER)) {
            Long sTime = timeMap.get(APP_ENTER);
            if (sTime > 0) {
                Long eTime = System.currentTimeMillis();
                String usageTime = String.valueOf(eTime - sTime);
                long time = Long.parseLong(usageTime);
                if (time > 0) {
                    CatTaskManager.getInstance().addTask(new DurationTask(time));
                }
            }
            timeMap.remove(APP_ENTER);
        }
    }

    public void start() {
        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }

        CatTaskManager.getInstance().addTask(new StartTask());
    }

    /**
     * module
     */
    public void startDuration(String mid, long time) {
        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        CatTaskManager.getInstance().addTask(new StartUpModuleTask(mid, time));
    }

    /**
     * params may be null.
     */
    public void startDuration(String mid, long time, @Nullable Map<String, Object> params) {
        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        CatTaskManager.getInstance().addTask(new StartUpModuleTask(mid, time, params));

    }

    public void addNetWorkEvent(String urid, Map<String, Object> paramsMap) {

        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        // The first NetWorkTask argument is always null here.
        CatTaskManager.getInstance().addTask(new NetWorkTask(null, urid, paramsMap));
    }

    public void usageDuration(String mid, long sTime) {
        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        // sTime is passed to the task unchanged; no duration is computed from it in this class.
        CatTaskManager.getInstance().addTask(new DurationModuleTask(mid, sTime));

    }

    public void addWebSocketEvent(String urid, String moduleName, WSCatModel model) {
        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        if (model == null) {
            return;
        }
        // The model goes through a JSON round trip so the task receives its fields as a plain map.
        // A null model or a null parse result sends nothing.
        String modelJson = GsonUtil.toJson(model);
        Map<String, Object> map = GsonUtil.parse(modelJson, Map.class);
        if (map != null) {
            CatTaskManager.getInstance().addTask(new WebSocketTask(urid, moduleName, map));
        }
    }

    /**
     * @param errorName   错误名称
     * @param errorDetail 错误详细描述
     * @param params      业务自定义参数
     */
    public void addCrashEvent(String errorName, String errorDetail, Map<String, Object> params) {
        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        CatTaskManager.getInstance().addTask(new CrashTask(errorName, errorDetail, params));
    }

    /**
     * cpu 上报
     */
    public void addCpuEvent(String moduleName, float rate, Map<String, Object> pid) {

        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        CatTaskManager.getInstance().addTask(new CpuTask(moduleName, rate, pid));
    }

    /**
     * 内存上传
     */
    public void addMemoryEvent(String moduleName, float rate, Map<String, Object> pid) {

        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        CatTaskManager.getInstance().addTask(new MemoryTask(moduleName, rate, pid));
    }

    /**
     * 帧率上传
     */
    public void addFpsEvent(String moduleName, float rate, Map<String, Object> pid) {

        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        CatTaskManager.getInstance().addTask(new FpsTask(moduleName, rate, pid));
    }


    /**
     * 启动 上传，记录启动开始时间
     */
    @Deprecated
    public void startUp() {
        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        // Also copies the start into mStartAppTime, so getStartAppTime still answers after
        // startEnd removes the map entry.
        timeMap.put(APP_START, System.currentTimeMillis());
        mStartAppTime = timeMap.get(APP_START);
    }

    @Deprecated
    public void startEnd() {
        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        if (timeMap.containsKey(APP_START)) {
            Long sTime = timeMap.get(APP_START);
            if (sTime > 0) {
                Long eTime = System.currentTimeMillis();
                String usageTime = String.valueOf(eTime - sTime);
                long time = Long.parseLong(usageTime);
                // Unlike appExit, a duration above the configured catMaxStartTime is also dropped.
                // The bound is inclusive, so a value equal to the limit is still sent.
                if (time > 0 && time <= ZMASConfigManager.getInstance().catMaxStartTime()) {
                    CatTaskManager.getInstance().addTask(new StartUpTask(time));
                }
            }
            timeMap.remove(APP_START);
        }
    }

    /**
     * 启动耗时上报
     */
    public void appStartDuration(long duration) {
        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        // Sends the given duration directly, without the positivity or maximum checks that
        // startEnd applies.
        CatTaskManager.getInstance().addTask(new StartUpTask(duration));
    }

    /**
     * 开始计算 页面时间
     */
    public void enterPage(Object context) {
        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        if (context == null) {
            return;
        }
        // Only the first enterPage for a context starts the timer. Repeated calls before leavePage
        // keep the original start, so the measured time covers the whole stay.
        if (!timeMap.containsKey(context)) {
            timeMap.put(context, System.currentTimeMillis());
        }
    }

    /**
     * 退出 统计时间
     */
    public void leavePage(Object context) {
        if (!ZMASManager.getInstance().isEnableCat()) {
            return;
        }
        if (context == null) {
            return;
        }
        // Does nothing for a context that was never entered.
        if (timeMap.containsKey(context)) {
            long sTime = timeMap.get(context);
            if (sTime > 0) {

                // The module id is what goes into the task as the page id.
                String pageId = PageNameManager.getInstance().getModuleId(context);
                String mName = PageNameManager.getInstance().getPageName(context);
                String pageDateType = PageNameManager.getInstance().getPageDateType(context);
                Long endTime = System.currentTimeMillis();
                String usageTime = String.valueOf(endTime - sTime);
                long time = Long.parseLong(usageTime);
                // Render time and custom arguments are looked up with the same context key that
                // updateArgs stored them under.
                long nativeTime = PageRenderingTimeManager.getInstance().get(context);
                Map<String, Object> map = PageArgManager.getInstance().get(context);
                CatTaskManager.getInstance().addTask(new PageTask(pageId, mName, time, nativeTime, pageDateType, map));
            }

            // Removes the timer entry, but the page metadata and arguments stay until clearArgs. A
            // later enterPage/leavePage for the same context therefore reuses them.
            timeMap.remove(context);
        }

    }


    /**
     * Neither init nor the updateArgs and clearArgs methods check whether reporting is enabled.
     */
    public void init() {
        PageNameManager.getInstance().init();
    }

    /**
     * 更新页面信息与自定义参数
     *
     * @param context 上下文
     */
    public void updateArgs(Object context, String pageId, String pageName, String pageDateType, Map<String, Object> map) {
        PageNameManager.getInstance().updatePage(context, pageId, pageName, pageDateType);
        PageArgManager.getInstance().put(context, map);
    }

    /**
     * 更新页面信息与自定义参数
     *
     * @param context 上下文
     */
    public void updateArgs(Object context, String pageId, String pageName, Map<String, Object> map) {
        // Passes an empty page date type.
        PageNameManager.getInstance().updatePage(context, pageId, pageName, "");
        PageArgManager.getInstance().put(context, map);
    }

    /**
     * 清除页面信息与自定义参数
     *
     * @param context 上下文
     */
    public void clearArgs(Object context) {
        // Clears both stores that leavePage reads, but leaves any running page timer in timeMap
        // alone.
        PageNameManager.getInstance().remove(context);
        PageArgManager.getInstance().remove(context);
    }

}
