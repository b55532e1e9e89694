package com.brivitro.explocker;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus (greenrobot's default bus) as the push receiver posts to it. Events are posted sticky, so a
 * screen that the push opens receives the event once it registers.
 */
public final class dr3 {
    private static final dr3 INSTANCE = new dr3();

    private dr3() {
    }

    public static dr3 狗子你变了() {
        return INSTANCE;
    }

    public void e(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
