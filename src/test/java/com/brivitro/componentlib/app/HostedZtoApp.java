package com.brivitro.componentlib.app;

import com.brivitro.explocker.AppComponent;
import com.brivitro.explocker.AppInjectorHolder;
import com.brivitro.explocker.AppRoleConfig;
import com.brivitro.explocker.PreferenceStore;
import com.brivitro.explocker.inject.module.ExpLockerModule;
import com.brivitro.framework.zrn.ZRN;
import com.brivitro.router.ZRouterManager;

import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The app as Robolectric hosts it (robolectric.properties names it). The host leaves the native
 * library folder unset, which a device always sets and which SoLoader (started by Fresco in
 * ZtoApp.onCreate) reads. And it makes a new application for each test in one process, where the
 * screens' component that AppInjectorHolder holds once was built on the first application's graph:
 * each later application gives it its own graph and modules, as a new process would. It also has no
 * ANDROID_ID, which a phone always has. The router, started once per process, is pointed at each
 * application too, and the settings file that the process keeps is emptied for each.
 */
public class HostedZtoApp extends ZtoApp {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = new File(getApplicationInfo().dataDir, "lib").getPath();
        // A phone always has an ANDROID_ID (BridgeUtil.getDeviceId, DeviceIdentity2 read it); the host has none.
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c0d2e9a7b3c41");
        // Each test is a new install: the settings file, held once per process, still holds the last test's
        // sign-in; ZRN starts once per process and would build its pages' React hosts on the first application.
        PreferenceStore.prefs.edit().clear().commit();
        AppRoleConfig.INSTANCE.initRoles();
        try {
            Field started = ZRN.class.getDeclaredField("application");
            started.setAccessible(true);
            started.set(null, null);
            // FileProvider keeps each authority's folders once per process: the first test's temporary folders.
            Field folders = FileProvider.class.getDeclaredField("sCache");
            folders.setAccessible(true);
            ((java.util.Map<?, ?>) folders.get(null)).clear();
            // The gateway lines' store is opened once per process: the first test's database, with its lines.
            Field lines = com.welretro.netswitch.db.DomainUrlDatabase.class.getDeclaredField("INSTANCE");
            lines.setAccessible(true);
            lines.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        // ZOriginal starts the SDKs once per process, so the router (which opens the RN login from
        // the top screen or the application) would keep the first test's application.
        ZRouterManager.init(this);
        AppComponent held = (AppComponent) AppInjectorHolder.INSTANCE.getInjector();
        if (held.appComponent != getAppGraph()) {
            AppComponent.Builder builder = new AppComponent.Builder(null);
            builder.appComponent = getAppGraph();
            builder.expLockerModule = new ExpLockerModule(this);
            AppComponent fresh = new AppComponent(builder, null);
            try {
                for (Field field : AppComponent.class.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(held, field.get(fresh));
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            // The dispatching injectors took the providers the component held before (the last test's graph).
            AppInjectorHolder.INSTANCE.injectAppInjectors();
        }
    }
}
