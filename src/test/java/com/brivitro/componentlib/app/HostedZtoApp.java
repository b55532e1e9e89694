package com.brivitro.componentlib.app;

import java.io.File;

/**
 * The app as Robolectric hosts it (robolectric.properties names it): the host leaves the native
 * library folder of the app unset, which a device always sets and which SoLoader (started by
 * Fresco in ZtoApp.onCreate) reads.
 */
public class HostedZtoApp extends ZtoApp {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = new File(getApplicationInfo().dataDir, "lib").getPath();
        super.onCreate();
    }
}
