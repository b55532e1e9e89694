package com.brivitro.explocker;

import android.app.Activity;

/**
 * The callback of a web page's pay call: the page event the result answers, and the screen and
 * bridge callback of the page that asked (its outer side).
 */
public class PayCallbackImpl implements Callback2<String>, ConfigHolder3.Callback2 {
    public final Outer outer;
    public final String eventName;

    public PayCallbackImpl(Outer outer, String eventName) {
        this.outer = outer;
        this.eventName = eventName;
    }

    /** The page event this callback answers. */
    @Override
    public String invoke() {
        return eventName;
    }

    /** The page's screen and the bridge callback its answer goes through. */
    public static class Outer {
        public final Activity activity;
        public final BridgeCallback2 callback;

        public Outer(Activity activity, BridgeCallback2 callback) {
            this.activity = activity;
            this.callback = callback;
        }
    }
}
