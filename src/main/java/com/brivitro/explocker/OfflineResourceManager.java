package com.brivitro.explocker;

import java.io.File;

/**
 * Where the web container keeps the offline packages an app registers (zmas/webapp/offline in
 * the app's files).
 */
public final class OfflineResourceManager {
    private static final OfflineResourceManager INSTANCE = new OfflineResourceManager();

    public File offlineDir;

    private OfflineResourceManager() {
    }

    public static OfflineResourceManager getInstance() {
        return INSTANCE;
    }
}
