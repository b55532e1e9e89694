/*
 * Turns host activity resume and pause into the view appear and disappear events for JavaScript,
 * but only for events JavaScript has opted into. JavaScript opts in by calling the method with the
 * same name, which records the event name. Resume sends the two appear events and pause sends the
 * two disappear events, each time in will-then-did order. Both the opt-in list and the dispatch
 * check are synchronized because bridge calls and lifecycle callbacks can arrive on different
 * threads.
 */
package com.brivitro.framework.zrn.modules;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.brivitro.framework.zrn.ZRNEventBus;
import com.brivitro.framework.zrn.ZRNLog;

import java.util.ArrayList;
import java.util.List;

public class RNLifeCycle extends LegoRNJavaModule {

    public static final String viewWillAppearEvent = "viewWillAppear";
    public static final String viewDidAppearEvent = "viewDidAppear";
    public static final String viewWillDisappearEvent = "viewWillDisappear";
    public static final String viewDidDisappearEvent = "viewDidDisappear";

    /**
     * Opt-in set kept as a list without duplicates; names are only ever added, never removed.
     */
    private final List<String> mAcceptEvents = new ArrayList<>();

    public RNLifeCycle(ReactApplicationContext context) {
        super(context);
        context.addLifecycleEventListener(new LifecycleEventListener() {
            @Override
            public void onHostResume() {
                // "Will" goes before "did" so listeners see the pair in order.
                dispatchEvent(viewWillAppearEvent);
                dispatchEvent(viewDidAppearEvent);
            }

            @Override
            public void onHostPause() {
                dispatchEvent(viewWillDisappearEvent);
                dispatchEvent(viewDidDisappearEvent);
            }

            @Override
            public void onHostDestroy() {}
        });
    }

    private synchronized void addEvent(@NonNull String eventName) {
        if (!mAcceptEvents.contains(eventName)) {
            mAcceptEvents.add(eventName);
        }
    }

    private synchronized void dispatchEvent(@NonNull String eventName) {
        // Events not yet opted into are dropped, not queued; a resume that comes before
        // registration is lost.
        if (mAcceptEvents.contains(eventName)) {
            ZRNLog.d("RNLifeCycle, dispatchEvent eventName=" + eventName);
            // Sent through ZRNEventBus with no payload; listeners get the event name only.
            ZRNEventBus.INSTANCE.sendEvent(getReactApplicationContext(), eventName, null);
        }
    }

    @ReactMethod
    public void viewDidAppear() {
        ZRNLog.d("RNLifeCycle, viewDidAppear");
        // Repeat calls are harmless because addEvent skips names already in the list.
        addEvent(viewDidAppearEvent);
    }

    @ReactMethod
    public void viewDidDisappear() {
        ZRNLog.d("RNLifeCycle, viewDidDisappear");
        addEvent(viewDidDisappearEvent);
    }

    @ReactMethod
    public void viewWillAppear() {
        ZRNLog.d("RNLifeCycle, viewWillAppear");
        addEvent(viewWillAppearEvent);
    }

    @ReactMethod
    public void viewWillDisappear() {
        ZRNLog.d("RNLifeCycle, viewWillDisappear");
        addEvent(viewWillDisappearEvent);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNLifeCycle";
    }
}
