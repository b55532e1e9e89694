package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.api.permission.PermissionListener;

import io.reactivex.functions.Consumer;

/**
 * Hands each permission answer (true when granted) to the listener, when there is one.
 */
public class PermissionConsumer implements Consumer<Boolean> {
    public final PermissionListener listener;

    public PermissionConsumer() {
        this(null);
    }

    public PermissionConsumer(PermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Boolean granted) {
        if (listener != null) {
            listener.accept(Boolean.TRUE.equals(granted));
        }
    }
}
