/*
 * Routes named events between owners. Each owner key (any object) holds at most one listener per
 * event name, plus one catch-all post listener. post copies both tables under the lock, then calls
 * listeners outside it. A callback may therefore add or remove listeners without
 * ConcurrentModificationException, and such changes take effect from the next post. After init
 * registers the lifecycle callbacks, entries whose key is a destroyed activity are dropped.
 * Entries under other keys stay until removed explicitly.
 */
package com.brivitro.framework.zmas.window.api.notify;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面间通知：页面按事件名注册监听，post 时通知所有注册了该事件的页面与所有 post 监听；
 * 页面销毁时它的监听随之移除
 */
public class ZMASNotifyManager implements Application.ActivityLifecycleCallbacks {

    public interface NotifyListener {
        void onNotify(Map<String, Object> object);
    }

    public interface NotifyPostListener {
        void onPost(String eventType, Map<String, Object> object);
    }

    private static ZMASNotifyManager mInstance;
    /**
     * Owner key to (event name to listener); adding the same key and event again replaces the
     * listener.
     */
    private final Map<Object, Map<String, NotifyListener>> listeners = new HashMap<>();
    /**
     * One post listener per key; a second add under the same key replaces it.
     */
    private final Map<Object, NotifyPostListener> postListeners = new HashMap<>();
    private Application application;

    private ZMASNotifyManager() {
    }

    public static synchronized ZMASNotifyManager getInstance() {
        if (mInstance == null) {
            mInstance = new ZMASNotifyManager();
        }
        return mInstance;
    }

    /**
     * Only the first call registers the callbacks; later calls are ignored.
     */
    public void init(Application application) {
        if (this.application == null) {
            this.application = application;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public synchronized void add(Object key, String eventType, NotifyListener listener) {
        Map<String, NotifyListener> events = listeners.get(key);
        if (events == null) {
            events = new HashMap<>();
            listeners.put(key, events);
        }
        events.put(eventType, listener);
    }

    /**
     * Leaves an empty inner map behind for the key; an unknown key or event is a no-op.
     */
    public synchronized void remove(Object key, String eventType) {
        Map<String, NotifyListener> events = listeners.get(key);
        if (events != null) {
            events.remove(eventType);
        }
    }

    public synchronized void addPostListener(Object key, NotifyPostListener listener) {
        postListeners.put(key, listener);
    }

    public synchronized void removePostListener(Object key) {
        postListeners.remove(key);
    }

    public void post(String eventType, Map<String, Object> object) {
        Map<Object, Map<String, NotifyListener>> all;
        Map<Object, NotifyPostListener> posts;
        synchronized (this) {
            all = new HashMap<>();
            for (Map.Entry<Object, Map<String, NotifyListener>> entry : listeners.entrySet()) {
                // The inner maps are copied too, so edits to one owner's events during dispatch
                // don't affect this post.
                all.put(entry.getKey(), new HashMap<>(entry.getValue()));
            }
            posts = new HashMap<>(postListeners);
        }
        // Key order follows the HashMap and is unspecified. Owners without this event are skipped.
        for (Map<String, NotifyListener> events : all.values()) {
            NotifyListener listener = events.get(eventType);
            if (listener != null) {
                // Every listener receives the same map instance, so a change one listener makes is
                // seen by those called after it.
                listener.onNotify(object);
            }
        }
        // Post listeners run after all event listeners, even when no owner registered this event.
        for (NotifyPostListener listener : posts.values()) {
            listener.onPost(eventType, object);
        }
    }

    @Override
    public synchronized void onActivityDestroyed(@NonNull Activity activity) {
        listeners.remove(activity);
        postListeners.remove(activity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
