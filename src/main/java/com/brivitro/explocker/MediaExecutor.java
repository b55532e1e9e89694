package com.brivitro.explocker;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The photo picker's background thread for scanning the device's media.
 */
public class MediaExecutor {

    public static volatile MediaExecutor instance;

    public final Executor executor = Executors.newSingleThreadExecutor();
}
