/*
 * Static entry point that forwards setup, module configuration, login, logout, cache clearing,
 * logging and debug switches to ZMASManager. Every forwarding method except setLogger is static
 * synchronized, so those calls take the ZMAS class lock and never run at the same time as each
 * other.
 */
package com.brivitro.framework.zmas;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brivitro.framework.zmas.config.ZMASConfig;
import com.brivitro.framework.zmas.core.log.IZMLogger;
import com.brivitro.framework.zmas.manager.ZMASManager;

/**
 * ZMAS控制入口
 *
 */
public final class ZMAS {

    /**
     * Created lazily by the deprecated getInstance; ZMAS declares no instance methods, so the
     * object carries no behavior of its own.
     */
    private static ZMAS instance;
    private ZMAS() {
    }

    public synchronized static void init(Application app, ZMASConfig config) {
        ZMASManager.init(app, config);
    }

    public synchronized static void configModules(int flag) {
        // The flag is handed to ZMASManager unchanged.
        ZMASManager.configModules(flag);
    }

    public synchronized static void login(@NonNull String account, @NonNull String orgCode, @NonNull String code, @NonNull String token) {
        ZMASManager.login(account, orgCode, code, token);
    }

    public synchronized static void logout() {
        ZMASManager.logout();
    }

    public synchronized static void clearCache(){
        ZMASManager.clearCache();
    }

    @Deprecated
    public static ZMAS getInstance() {
        if (null == instance) {
            instance = new ZMAS();
        }
        return instance;
    }

    public synchronized static void openLog() {
        ZMASManager.openLog();
    }

    public static void setLogger(IZMLogger zmLogger) {
        ZMASManager.setLogger(zmLogger);
    }

    public synchronized static void openDebugger() {
        ZMASManager.openDebugger();
    }

}
