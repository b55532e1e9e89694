package com.brivitro.explocker;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus (greenrobot's default bus) as the push receiver posts to it. Events are posted sticky, so a
 * screen that the push opens receives the event once it registers.
 */
public final class PushEventBus {
    private static final PushEventBus INSTANCE = new PushEventBus();

    private PushEventBus() {
    }

    public static PushEventBus getDefault() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
