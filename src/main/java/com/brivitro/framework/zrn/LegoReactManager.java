/*
 * A deprecated, chainable configuration facade for the React Native container. Each setter writes
 * one setting into ZRN.INSTANCE and returns this instance, so calls can be chained. init hands the
 * Application to ZRN, and the getters read current values back from it. The class holds no state
 * of its own, so settings made through it or directly on ZRN are the same.
 */
package com.brivitro.framework.zrn;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactContext;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.zrn.adapters.RNLoadingViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 类描述：ZRN管理器，用于初始化及配置ZRN
 */
@Deprecated
public class LegoReactManager {
    /**
     * Created eagerly when the class loads, with a private constructor, so it is the only
     * instance.
     */
    private final static LegoReactManager instance = new LegoReactManager();

    private LegoReactManager() {
    }

    public static LegoReactManager getInstance() {
        return instance;
    }

    public LegoReactManager addNativeModules(@Nullable List<Class<?>> nativeModules) {
        // A null list is skipped here, while addReactPackage and addViewManagers pass null on to
        // ZRN unchanged.
        if (nativeModules != null) {
            ZRN.INSTANCE.addNativeModules(nativeModules);
        }
        return this;
    }

    public LegoReactManager addNativeModules(Class<?>... nativeModules) {
        // Arrays.asList wraps the varargs array as a fixed-size list before it is handed to the
        // list overload.
        addNativeModules(Arrays.asList(nativeModules));
        return this;
    }

    public LegoReactManager addReactPackage(@Nullable List<ReactPackage> reactPackages) {
        ZRN.INSTANCE.addReactPackage(reactPackages);
        return this;
    }

    public LegoReactManager addReactPackage(@Nullable ReactPackage reactPackage) {
        List<ReactPackage> packages = new ArrayList<>();
        // A null package is not filtered out: it is passed on as a one-element list that holds
        // null.
        packages.add(reactPackage);
        ZRN.INSTANCE.addReactPackage(packages);
        return this;
    }

    public LegoReactManager addViewManagers(@Nullable List<Class<?>> viewManagerClassList) {
        ZRN.INSTANCE.addViewManagers(viewManagerClassList);
        return this;
    }

    public LegoReactManager addViewManagers(Class<?>... managers) {
        addViewManagers(Arrays.asList(managers));
        return this;
    }

    public LegoReactManager cacheReactHostWithAppKey(String appKey) {
        // Wraps the single key in a list so it takes the same ZRN path as
        // cacheReactHostWithAppKeys.
        ArrayList<String> appKeys = new ArrayList<>();
        appKeys.add(appKey);
        ZRN.INSTANCE.cacheReactHostWithAppKey(appKeys);
        return this;
    }

    public LegoReactManager cacheReactHostWithAppKeys(List<String> appKeys) {
        ZRN.INSTANCE.cacheReactHostWithAppKey(appKeys);
        return this;
    }

    /**
     * 是否开启自动释放ZRNContainer
     *
     * @param enable
     * @return this
     */
    public LegoReactManager enableAutoRelease(boolean enable) {
        ZRN.INSTANCE.setEnableAutoRelease(enable);
        return this;
    }

    @Deprecated
    public LegoReactManager enableCacheReactHost(boolean enableCacheReactHost) {
        // The argument is ignored and no setting changes.
        return this;
    }

    @Deprecated
    public LegoReactManager enableDebug(boolean enableDebug) {
        // Although deprecated, this still sets ZRN's debug flag.
        ZRN.INSTANCE.setOpenDebug(enableDebug);
        return this;
    }

    /**
     * 用于是否开启内部debug日志
     *
     * @param openDebugLog
     * @return this
     */
    public LegoReactManager enableLog(boolean openDebugLog) {
        ZRN.INSTANCE.setOpenLog(openDebugLog);
        return this;
    }

    public LegoReactManager enableReactLog(boolean enableReactLog) {
        // This is a separate flag from enableLog, which sets the internal log flag.
        ZRN.INSTANCE.setOpenReactLog(enableReactLog);
        return this;
    }

    /**
     * 获取当前的可用的ReactContext
     *
     * @return 当前ReactContext
     */
    @Nullable
    public ReactContext getCurrentReactContext() {
        return ZRN.INSTANCE.getCurrentReactContext();
    }

    public int getTitleBarHeightDp() {
        // Reads the value from ZRN, so it reflects the last setTitleBarHeightDp call made through
        // this class or directly on ZRN.
        return ZRN.INSTANCE.getTitleBarHeightDp();
    }

    public int getTitleBarHeightPx() {
        // Converts the dp value to pixels with BridgeUtil.dpToPx.
        return BridgeUtil.dpToPx(getTitleBarHeightDp());
    }

    /**
     * 初始化ZRN
     *
     * @param application the Application object
     */
    public void init(@NonNull Application application) {
        ZRN.INSTANCE.init(application);
    }

    /**
     * 使用了＠ReactModule注解实现方式后需要调用该方法开启注解处理
     *
     * @return LegoReactManager for chaining
     * @see com.facebook.react.module.annotations.ReactModule
     */
    public LegoReactManager openAnnotationProcess() {
        // This can only turn the setting on, and no method here turns it off.
        ZRN.INSTANCE.setOpenAnnotationProcess(true);
        return this;
    }

    /**
     * 公共数据预加载Bundle的缓存数量
     *
     * @param maxCount cacheCount
     * @return LegoReactManager for chaining
     */
    public LegoReactManager setBundleCacheMaxCount(int maxCount) {
        // Stored in ZRN as the maximum preload count.
        ZRN.INSTANCE.setMaxPreloadCount(maxCount);
        return this;
    }

    /**
     * 设置公共Bundle在assets中的相对路径
     *
     * @param relativePath 公共bundle的相对路径
     * @return LegoReactManager for chaining
     */
    public LegoReactManager setCommonBundleAssetName(@NonNull String relativePath) {
        ZRN.INSTANCE.setCommonBundleAssetName(relativePath);
        return this;
    }

    /**
     * 用于设置延迟关闭ZRN loading的时长
     *
     * @param delayDuration 延迟时长
     * @return LegoReactManager for chaining
     */
    public LegoReactManager setHideLoadingDelayTime(long delayDuration) {
        ZRN.INSTANCE.setHideLoadingDelayTime(delayDuration);
        return this;
    }

    /**
     * 用于自定义JS入口模块名称
     *
     * @param moduleName moduleName
     * @return LegoReactManager for chaining
     */
    public LegoReactManager setJSMainModuleName(@NonNull String moduleName) {
        ZRN.INSTANCE.setJsMainModuleName(moduleName);
        return this;
    }

    /**
     * 设置LoadingView 的适配器
     *
     * @param adapter adapter
     * @return LegoReactManager for chaining
     */
    public LegoReactManager setLoadingViewAdapter(@Nullable RNLoadingViewAdapter adapter) {
        ZRN.INSTANCE.setLoadingViewAdapter(adapter);
        return this;
    }

    /**
     * 设置应用最大缓存ReactHost的数量
     *
     * @param cacheMaxSize 最大可缓存的ReactHost
     * @return LegoReactManager for chaining
     */
    public LegoReactManager setMaxCacheReactHost(int cacheMaxSize) {
        // Stored in ZRN as the maximum cache count, separate from the preload count set by
        // setBundleCacheMaxCount.
        ZRN.INSTANCE.setMaxCacheCount(cacheMaxSize);
        return this;
    }

    /**
     * 用于设置ZRN中的TitleBar高度
     *
     * @param height 该页面ZRN Title Bar 的高度
     * @return LegoReactManager for chaining
     */
    public LegoReactManager setTitleBarHeightDp(int height) {
        ZRN.INSTANCE.setTitleBarHeightDp(height);
        return this;
    }

    /**
     * 设置ZRN 加载崩溃时尝试重新加载的次数
     *
     * @param tryReloadMaxCount tryReloadMaxCount
     * @return LegoReactManager for chaining
     */
    public LegoReactManager setTryReloadMaxCount(int tryReloadMaxCount) {
        // Stored in ZRN as the maximum try-reload count.
        ZRN.INSTANCE.setMaxTryReloadCount(tryReloadMaxCount);
        return this;
    }
}
