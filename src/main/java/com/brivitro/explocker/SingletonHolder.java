package com.brivitro.explocker;

import java.util.concurrent.atomic.AtomicReference;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    public static boolean sFlag;

    /**
     * The open document picker's callback, held until the next pick replaces it: only the picker
     * and this holder keep the router's wrapper alive while the picker starts.
     */
    public static AtomicReference<FilePickerCallback> sInstanceRef;
}
