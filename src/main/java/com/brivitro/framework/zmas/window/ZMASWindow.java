/*
 * Static entry point of the window framework, forwarding every call to ZMASWindowManager or to the
 * container store in Warehouse. init must run first; it copies the manager's logger into the
 * public field and records success in hasInit so later init calls are skipped. Containers are
 * registered, fetched and removed by any key object, and requests go through call in either a
 * callback form or a blocking form that returns a result object.
 */
package com.brivitro.framework.zmas.window;

import android.app.Application;
import android.content.Context;

import com.brivitro.framework.zmas.window.camera.ZMASWindowCameraAdapter;
import com.brivitro.framework.zmas.window.container.ZMASWindowContainerProtocol;
import com.brivitro.framework.zmas.window.core.Warehouse;
import com.brivitro.framework.zmas.window.data.ZMASWindowRequestBean;
import com.brivitro.framework.zmas.window.log.IWindowLogger;
import com.brivitro.framework.zmas.window.manager.ZMASWindowManager;
import com.brivitro.framework.zmas.window.protocol.ZMASCallProtocol;
import com.brivitro.framework.zmas.window.result.ZMASWindowSyncResult;

/**
 * ZWindow对外接口
 *
 */
public class ZMASWindow {

    /**
     * The single instance is created eagerly; it is only needed for the deprecated instance method
     * enableLog.
     */
    private static final ZMASWindow mInstance = new ZMASWindow();

    /**
     * Volatile so a success recorded on one thread is seen by the others.
     */
    private static volatile boolean hasInit = false;

    public static IWindowLogger logger;

    private ZMASWindow() {
    }

    @Deprecated
    public static ZMASWindow getInstance() {
        return mInstance;
    }

    public static void init(Application application) {
        if (!hasInit) {
            // Read from the manager before its init runs, so the start message goes through the
            // same logger the manager uses.
            logger = ZMASWindowManager.logger;
            logger.info("ZWindow init start.");
            // hasInit takes the manager's return value, so if init reports failure a later call to
            // init tries again.
            hasInit = ZMASWindowManager.init(application);
            ZMASWindowManager.logger.info("ZWindow init over.");
        }
    }

    /**
     * 注册容器,唯一标识为key
     *
     * @param key       唯一key
     * @param container 容器
     */
    public static void registerContainer(Object key, ZMASWindowContainerProtocol container) {
        Warehouse.putContainer(key, container);
    }

    /**
     * 获取容器
     *
     * @param key 容器唯一key
     */
    public static ZMASWindowContainerProtocol getContainer(Object key) {
        return Warehouse.getContainerProtocol(key);
    }

    /**
     * 删除容器
     *
     * @param key 容器唯一key
     */
    public static void removeContainer(Object key) {
        Warehouse.removeContainer(key);
    }

    /**
     * 打开log
     */
    @Deprecated
    public void enableLog(boolean enable) {
        // Passing false does nothing; this method can only turn logging on, never off.
        if (enable) {
            openLog();
        }
    }

    /**
     * 打开debug日志
     */
    public static synchronized void openDebug() {
        ZMASWindowManager.openDebug();
    }

    /**
     * 打开日志
     */
    public static synchronized void openLog() {
        ZMASWindowManager.openLog();
    }

    public static boolean debuggable() {
        return ZMASWindowManager.debuggable();
    }

    public static void setLogger(IWindowLogger iLogger) {
        ZMASWindowManager.setLogger(iLogger);
    }

    /**
     * 相机设置适配器
     *
     * @param adapter 相机适配器
     */
    public static void setZMASWindowCameraAdapter(ZMASWindowCameraAdapter adapter) {
        ZMASWindowManager.getInstance().setZMASWindowCameraAdapter(adapter);
    }

    /**
     * 返回设置好的相机适配器
     */
    public static ZMASWindowCameraAdapter getZMASWindowCameraAdapter() {
        return ZMASWindowManager.getInstance().getZMASWindowCameraAdapter();
    }

    // -------------------------------
    // 全局结果回调

    public static <T> void call(Context context, ZMASWindowRequestBean windowRequest, ZMASCallProtocol<T> callback) {
        // Asynchronous form: the result comes back through the callback, whose type parameter
        // fixes the result type.
        ZMASWindowManager.getInstance().call(context, windowRequest, callback);
    }

    public static <T> ZMASWindowSyncResult<T> call(Context context, ZMASWindowRequestBean windowRequest) {
        // Blocking form: the result is returned wrapped instead of being delivered to a callback.
        return ZMASWindowManager.getInstance().call(context, windowRequest);
    }
}
