/*
 * A deprecated singleton that keeps the older event-bus API and holds no state of its own. Every
 * method forwards to ZRNEventBus.INSTANCE, so listeners and notifications registered here are the
 * same ones that ZRNEventBus holds.
 */
package com.brivitro.framework.zrn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.brivitro.framework.zrn.interfaces.ZRNReactEventListener;

import java.util.Map;

/**
 * 类描述：ZRN事件总线调度控制器
 */
@Deprecated
public class LegoReactEventBus {
    /**
     * Created eagerly when the class loads, and the private constructor stops any second instance.
     */
    private final static LegoReactEventBus instance = new LegoReactEventBus();

    private LegoReactEventBus() {
    }

    public static LegoReactEventBus getInstance() {
        return instance;
    }

    public void addNotify(@NonNull String notifyMessage, @NonNull ReactContext listener) {
        ZRNEventBus.INSTANCE.addNotify(notifyMessage, listener);
    }

    public void addReactEventListener(@NonNull ReactEventListener reactEventListener) {
        ZRNEventBus.INSTANCE.addReactEventListener(reactEventListener);
    }

    public void notifyReactEventListener(@NonNull ReactContext curReactContext, @NonNull String eventType, @Nullable ReadableMap bundle) {
        // Converts the ReadableMap to a HashMap, keeping null as null, and passes it to the Map
        // overload.
        notifyReactEventListener(curReactContext, eventType, bundle != null ? bundle.toHashMap() : null);
    }

    public void postEvent(@NonNull ReactContext context, @NonNull String eventName, @Nullable WritableMap params) {
        // This maps to sendEvent on ZRNEventBus.
        ZRNEventBus.INSTANCE.sendEvent(context, eventName, params);
    }

    public void postNotify(@NonNull String notifyMessage, @Nullable WritableMap params) {
        ZRNEventBus.INSTANCE.postNotify(notifyMessage, params);
    }

    public void removeNotify(@NonNull String notifyMessage, @NonNull ReactContext listener) {
        ZRNEventBus.INSTANCE.removeNotify(notifyMessage, listener);
    }

    public void removeReactEventListener(@NonNull ReactEventListener reactEventListener) {
        ZRNEventBus.INSTANCE.removeReactEventListener(reactEventListener);
    }

    /**
     * Adds no members, so any ZRNReactEventListener behaviour applies and callers can keep using
     * the old type name.
     */
    public interface ReactEventListener extends ZRNReactEventListener {
    }

    public void notifyReactEventListener(@NonNull ReactContext curReactContext, @NonNull String eventType, @Nullable Map<String, Object> trans) {
        ZRNEventBus.INSTANCE.notifyReactEventListener(curReactContext, eventType, trans);
    }
}
