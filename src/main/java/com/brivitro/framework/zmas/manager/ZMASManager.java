/*
 * Holds the SDK's global state in static volatile fields and exposes it through a lazily created
 * instance whose getters read those statics. init runs once with a non-null config: it stores the
 * application, copies the key, channel and environment, and queues the start-up tasks, and only
 * after that can isEnable report true. Each feature check combines three things: that init
 * finished, the remote switches held by ZMASConfigManager, and the local module flags written by
 * configModules. login and logout flush pending logs and then replace the user fields that the
 * getters return.
 */
package com.brivitro.framework.zmas.manager;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.config.ZMASConfig;
import com.brivitro.framework.zmas.config.ZMASConfigManager;
import com.brivitro.framework.zmas.config.ZMASEnvironmentType;
import com.brivitro.framework.zmas.core.log.IZMLogger;
import com.brivitro.framework.zmas.core.log.ZMLogger;
import com.brivitro.framework.zmas.logger.LoggerManager;
import com.brivitro.framework.zmas.manager.task.AppAccessPath;
import com.brivitro.framework.zmas.manager.task.AppActivityLifeCycleRegister;
import com.brivitro.framework.zmas.manager.task.AppRenderingTime;
import com.brivitro.framework.zmas.manager.task.Crash;
import com.brivitro.framework.zmas.manager.task.ForegroundListener;
import com.brivitro.framework.zmas.manager.task.ModuleInit;
import com.brivitro.framework.zmas.manager.task.PageRenderingTime;
import com.brivitro.framework.zmas.manager.task.RefreshConfig;
import com.brivitro.framework.zmas.manager.task.Timer;
import com.brivitro.framework.zmas.task.ZMASTakeQueue;
import com.brivitro.framework.zmas.zpackage.PackageManager;

import java.util.HashMap;
import java.util.List;

/**
 * ZMAS 管理类
 */

public class ZMASManager {

    /**
     * Shared logger for the SDK; setLogger can replace it at any time, and init only turns its
     * output on when it is not already showing.
     */
    public static IZMLogger logger = new ZMLogger();
    /**
     * Copied from the config in init; isRelease compares it with 2.
     */
    @ZMASEnvironmentType
    private static volatile int environment;

    /**
     * Set at the end of init; it blocks a second init and is the first condition of isEnable.
     */
    private static volatile boolean hasInit = false;
    private static volatile boolean debuggable = false;

    private static volatile String userId;
    private static volatile String userName;
    private static volatile String userCode;
    private static volatile String siteCode;
    private static volatile String appKey;
    /**
     * Written only through setZgpRnAppKey; init does not touch it.
     */
    private static volatile String zgpRnAppKey;
    private static volatile String channelName;

    /**
     * Local module switches, all on until configModules overwrites them from a bit mask.
     */
    private static volatile boolean catEnable = true;
    private static volatile boolean feedbackEnable = true;
    private static volatile boolean logEnable = true;
    private static volatile boolean networkReporterEnable = true;

    private static ZMASManager manager = null;

    private ZMASManager() {
    }

    /**
     * 清除app缓存
     */
    public static synchronized void clearCache() {
        // When init has not completed or the remote config disables the SDK, the cache is left as
        // it is and only an error is logged.
        if (!getInstance().isEnable()) {
            logger.error("ZMAS不可用");
            return;
        }
        logger.debug("clearCache");
        PackageManager.getInstance().clearCache();
    }

    /**
     * 比较域名列表
     *
     * @param list   域名列表
     * @param domain 请求域名
     * @return true 域名为空或命中列表
     */
    private boolean compareDomain(List<String> list, String domain) {
        // An empty domain counts as a hit, while a missing or empty list counts as a miss.
        if (TextUtils.isEmpty(domain)) {
            return true;
        }
        if (list == null || list.size() <= 0) {
            return false;
        }
        // Each entry must equal the whole domain, ignoring case; there is no suffix or wildcard
        // matching, so a subdomain does not hit its parent entry.
        for (int i = 0; i < list.size(); i++) {
            if (domain.equalsIgnoreCase(list.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 配置需要启动的module
     * 可根据位移任意组合：1 feedback，2 log，4 cat，8 networkReporter
     *
     * @param modules 模块
     */
    public static synchronized void configModules(int modules) {
        // Every call rewrites all four flags, so a bit left out disables its module; for example 5
        // (1 | 4) turns feedback and cat on and log and network reporter off.
        catEnable = (modules & 4) == 4;
        feedbackEnable = (modules & 1) == 1;
        logEnable = (modules & 2) == 2;
        networkReporterEnable = (modules & 8) == 8;
        logger.info("configModules", new HashMap<String, Boolean>() {{
            put("cat", catEnable);
            put("feedback", feedbackEnable);
            put("log", logEnable);
            put("networkReporter", networkReporterEnable);
        }});
    }

    /**
     * Creates the instance on first use; it holds no state of its own, since every getter reads
     * the static fields.
     */
    public static ZMASManager getInstance() {
        if (manager == null) {
            manager = new ZMASManager();
        }
        return manager;
    }

    /**
     * 初始化 zmas
     *
     * @param application application
     * @param config      zmas 配置项
     */
    public static synchronized void init(Application application, ZMASConfig config) {
        // A null config or a repeated call is rejected without changing any state.
        if (config == null || hasInit) {
            logger.error("init error");
            return;
        }
        logger.debug("init");
        // Must come first because queued tasks such as ModuleInit read the application back from
        // ApplicationManager.
        ApplicationManager.getInstance().initApplication(application);
        // A logger that is already switched on, for example by openLog before init, stays on even
        // when the config disables logging.
        if (!logger.isShowLog()) {
            logger.showLog(config.isEnableLog());
        }
        // Environments 0 and 1 make the SDK debuggable; openDebugger can still force it on later.
        debuggable = config.getEnvironment() == 0 || config.getEnvironment() == 1;
        appKey = config.getAppKey();
        channelName = config.getChannel();
        environment = config.getEnvironment();
        // Tasks are queued in this order, ModuleInit first, and run is called once the whole chain
        // is built.
        ZMASTakeQueue.getInstance()
                .addTask(new ModuleInit(config))
                .addTask(new AppActivityLifeCycleRegister(application))
                .addTask(new AppRenderingTime())
                .addTask(new ForegroundListener())
                .addTask(new RefreshConfig())
                .addTask(new AppAccessPath())
                .addTask(new PageRenderingTime())
                .addTask(new Timer())
                .addTask(new Crash(application, config.getEnvironment()))
                .run();
        // Set only after run returns, so isEnable and every isEnable* check stay false during the
        // call to run.
        hasInit = true;
    }

    /**
     * zmas登录
     *
     * @param userId   userId
     * @param userName userName
     * @param userCode userCode
     * @param siteCode siteCode
     */
    public static synchronized void login(@NonNull String userId, @NonNull String userName, @NonNull String userCode, @NonNull String siteCode) {
        logger.info("login", new HashMap<String, String>() {{
            put("userId", userId);
            put("userName", userName);
            put("userCode", userCode);
            put("siteCode", siteCode);
        }});
        // Flushes before the fields change, so logs buffered under the previous user are written
        // out before the identity switches.
        LoggerManager.getInstance().flush();
        ZMASManager.userId = userId;
        ZMASManager.userName = userName;
        ZMASManager.userCode = userCode;
        ZMASManager.siteCode = siteCode;
    }

    /**
     * zmas登出
     */
    public static synchronized void logout() {
        logger.debug("logout");
        // Uses the same flush-then-clear order as login; afterwards every user getter returns null
        // until the next login.
        LoggerManager.getInstance().flush();
        userId = null;
        userName = null;
        userCode = null;
        siteCode = null;
    }

    /**
     * 打开调试模式
     */
    public static synchronized void openDebugger() {
        debuggable = true;
        logger.info("openDebugger");
    }

    /**
     * 显示log
     */
    public static synchronized void openLog() {
        logger.showLog(true);
        logger.info("openLog");
    }

    /**
     * A null logger is ignored, so the current one stays in place.
     */
    public static void setLogger(IZMLogger logger) {
        if (logger != null) {
            ZMASManager.logger = logger;
        }
    }

    public String getAppKey() {
        return appKey;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getZgpRnAppKey() {
        return zgpRnAppKey;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    /**
     * 监控是否可使用状态
     *
     * @return true 可用
     */
    public synchronized boolean isEnable() {
        // False until init completes; after that the remote config from ZMASConfigManager decides.
        return hasInit && ZMASConfigManager.getInstance().enable();
    }

    /**
     * Each isEnable* check needs the SDK enabled, the matching remote switch and the local flag
     * from configModules; cat log and file log both use the log flag.
     */
    public synchronized boolean isEnableCat() {
        return this.isEnable() && ZMASConfigManager.getInstance().catEnable() && catEnable;
    }

    public synchronized boolean isEnableCatLog() {
        return this.isEnable() && ZMASConfigManager.getInstance().logCatEnable() && logEnable;
    }

    public synchronized boolean isEnableFeedback() {
        return this.isEnable() && ZMASConfigManager.getInstance().feedbackEnable() && feedbackEnable;
    }

    public synchronized boolean isEnableFileLog() {
        return this.isEnable() && ZMASConfigManager.getInstance().logFileEnable() && logEnable;
    }

    public synchronized boolean isEnableLog() {
        return this.isEnable() && ZMASConfigManager.getInstance().logEnable() && logEnable;
    }

    public synchronized boolean isEnableNetworkReporter() {
        return this.isEnable() && ZMASConfigManager.getInstance().networkReporterEnable() && networkReporterEnable;
    }

    /**
     * 判断应用是否处于线上状态
     *
     * @return true 线上状态
     */
    @Deprecated
    public boolean isRelease() {
        // Reads the environment copied in init, so it is false before init runs.
        return environment == 2;
    }

    /**
     * 请求域名是否命中黑名单
     *
     * @param domain 请求域名
     * @return true 域名为空、不可用或命中黑名单
     */
    public synchronized boolean networkDomainBlack(String domain) {
        // True is returned for an empty domain or a disabled SDK, before the black list is read.
        if (TextUtils.isEmpty(domain) || !isEnable()) {
            return true;
        }
        // An empty or missing list yields false through compareDomain.
        List<String> list = ZMASConfigManager.getInstance().domainBlackList();
        return compareDomain(list, domain);
    }

    /**
     * 请求域名是否在转换列表
     *
     * @param domain 请求域名
     * @return true 域名为空、不可用或命中转换列表
     */
    public synchronized boolean networkDomainMap(String domain) {
        // Same rules as networkDomainBlack, applied to the domain map list.
        if (TextUtils.isEmpty(domain) || !isEnable()) {
            return true;
        }
        List<String> list = ZMASConfigManager.getInstance().domainMapList();
        return compareDomain(list, domain);
    }

    /**
     * Writes the static field, so the value is shared with every caller of getZgpRnAppKey.
     */
    public void setZgpRnAppKey(String zgpRnAppKey) {
        ZMASManager.zgpRnAppKey = zgpRnAppKey;
    }
}
