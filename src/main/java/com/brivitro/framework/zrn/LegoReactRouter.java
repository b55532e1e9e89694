/*
 * A deprecated singleton router whose open overloads all end in ZRN.INSTANCE calls. The short
 * overloads fill in nulls and pass cache keys along a chain. For example, open(appKey, keys) goes
 * to the OpenOption overload, then to the Bundle overload, and then to openInternal with
 * initParams set to null. The file and assets variants call ZRN directly and never pass through
 * openInternal.
 */
package com.brivitro.framework.zrn;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brivitro.framework.zrn.bean.OpenOption;
import com.brivitro.framework.zrn.interfaces.ZRNBundlePreloadListener;
import com.brivitro.framework.zrn.interfaces.ZRNRouterListener;

import java.util.Map;

/**
 * 类描述：ZRN路由器，用于打开ZRN页面
 */
@Deprecated
public class LegoReactRouter {
    private final static LegoReactRouter instance = new LegoReactRouter();

    private LegoReactRouter() {
    }

    public static LegoReactRouter getInstance() {
        return instance;
    }

    private void openInternal(@Nullable String appKey,
                              @Nullable Map<String, Object> initParams,
                              @Nullable Bundle extra,
                              @Nullable OpenOption openOption,
                              @Nullable RouterListener listener,
                              String... cacheKey) {
        // Every open overload gets here, and the cacheKey array is passed on as it is.
        ZRN.INSTANCE.open(appKey, initParams, extra, openOption, listener, cacheKey);
    }

    @Deprecated
    public void open(@Nullable String appKey, String... cacheKey) {
        // With a String[] as the last argument, Java picks the (appKey, OpenOption,
        // RouterListener, String...) overload, so the option and the listener are both null.
        open(appKey, null, null, cacheKey);
    }

    @Deprecated
    public void open(@Nullable String appKey, @Nullable Bundle extra, @Nullable OpenOption openOption, @Nullable RouterListener listener, String... cacheKey) {
        openInternal(appKey, null, extra, openOption, listener, cacheKey);
    }

    @Deprecated
    public void openFromAssets(@Nullable String appKey, @Nullable String relativePath, @Nullable OpenOption openOption, @Nullable RouterListener listener) {
        ZRN.INSTANCE.openFromAssets(appKey, relativePath, openOption, listener);
    }

    /**
     * 从文件中打开一个ReactHost
     *
     * @param appKey 特定的JSAppName，一般是JSBundle name
     */
    @Deprecated
    public void openFromFile(@Nullable String appKey,
                             @Nullable String filePath,
                             @Nullable OpenOption openOption,
                             @Nullable RouterListener listener) {
        ZRN.INSTANCE.openFromFile(appKey, filePath, openOption, listener);
    }

    @Deprecated
    public void open(@Nullable String appKey, @Nullable OpenOption openOption, @Nullable RouterListener listener, String... cacheKey) {
        // This resolves to the Bundle overload with extra set to null.
        open(appKey, null, openOption, listener, cacheKey);
    }

    @Deprecated
    public void open(@Nullable String appKey, @Nullable Map<String, Object> initParams, @Nullable Bundle extra, @Nullable OpenOption openOption, @Nullable RouterListener listener) {
        // No cache keys are given here, so openInternal gets an empty varargs array and not null.
        openInternal(appKey, initParams, extra, openOption, listener);
    }

    @Deprecated
    public void prepareLoadBusinessBundle(@Nullable String appKey) {
        // Preloads without a callback, so the listener is null.
        prepareLoadBusinessBundle(appKey, null);
    }

    /**
     * 预加载业务Bundle
     *
     * @param appKey   bundle的appKey
     * @param listener 预加载回调
     */
    @Deprecated
    public void prepareLoadBusinessBundle(@Nullable String appKey, @Nullable ZRNBundlePreloadListener listener) {
        ZRN.INSTANCE.prepareLoadBusinessBundle(appKey, listener);
    }

    /**
     * An empty marker type, so a RouterListener is simply a ZRNRouterListener.
     */
    @Deprecated
    public interface RouterListener extends ZRNRouterListener {
    }
}
