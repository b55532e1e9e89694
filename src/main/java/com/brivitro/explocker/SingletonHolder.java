package com.brivitro.explocker;

import java.lang.ref.WeakReference;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    public static boolean sFlag;

    /**
     * Held weakly, so the callback may be collected; check get() for null.
     */
    public static WeakReference<FilePickerCallback> sInstanceRef;
}
