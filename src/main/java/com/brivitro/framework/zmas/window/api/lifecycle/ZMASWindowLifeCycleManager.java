/*
 * Stores LifeCycleListener objects per view controller, with every map access guarded by
 * mWindowLock. Callers register listeners with putLifeCycleListener and then drive view events
 * themselves by calling the onView methods with the same key. Each of those methods calls onChange
 * only on the listeners of its matching type. init hooks the app background and foreground events
 * and sends them to the listeners of every registered controller. onViewWillDismiss dispatches
 * first and then removes the controller's entry.
 */
package com.brivitro.framework.zmas.window.api.lifecycle;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.brivitro.framework.original.core.app.life.ActivityLifeCallbacks;
import com.brivitro.framework.original.core.app.life.AppActivityLifeCycleListener;
import com.brivitro.framework.zmas.window.api.lifecycle.listener.BecameBackListener;
import com.brivitro.framework.zmas.window.api.lifecycle.listener.BecameForegroundListener;
import com.brivitro.framework.zmas.window.api.lifecycle.listener.LifeCycleListener;
import com.brivitro.framework.zmas.window.api.lifecycle.listener.ViewDidDisappearListener;
import com.brivitro.framework.zmas.window.api.lifecycle.listener.ViewDidListener;
import com.brivitro.framework.zmas.window.api.lifecycle.listener.ViewWillAppearListener;
import com.brivitro.framework.zmas.window.api.lifecycle.listener.ViewWillDisappearListener;
import com.brivitro.framework.zmas.window.api.lifecycle.listener.ViewWillDismissListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ZMASWindowLifeCycleManager {
    /**
     * Created on the first getInstance call and returned to every later caller, so all controllers
     * share one map.
     */
    private static ZMASWindowLifeCycleManager mInstance;
    /**
     * Held during every read and write of the map. Listener onChange calls also run while it is
     * held, so other threads calling into the manager wait until all listeners return.
     */
    private final Object mWindowLock = new Object();
    /**
     * Keys are whatever objects callers pass in. An event reaches a listener only if it is raised
     * with a key equal to the one used at registration.
     */
    private final Map<Object, List<LifeCycleListener>> mWindowListenerMap = new HashMap<>();

    private ZMASWindowLifeCycleManager() {}

    public static ZMASWindowLifeCycleManager getInstance() {
        if (mInstance == null) {
            mInstance = new ZMASWindowLifeCycleManager();
        }
        return mInstance;
    }

    public void putLifeCycleListener(Object viewController, LifeCycleListener listener) {
        synchronized (mWindowLock) {
            // Appends without a duplicate check, so one listener registered twice under a key is
            // called twice per event.
            List<LifeCycleListener> mListenerList = mWindowListenerMap.get(viewController);

            if (mListenerList == null) {
                mListenerList = new ArrayList<>();
            }

            mListenerList.add(listener);
            mWindowListenerMap.put(viewController, mListenerList);

        }
    }

    /**
     * Drops every listener for the controller at once; there is no way to remove a single
     * listener.
     */
    public void removeLifeCycleListener(Object viewController) {
        synchronized (mWindowLock) {
            mWindowListenerMap.remove(viewController);
        }
    }

    /**
     * 页面生命周期分发
     */
    public void init(Application application) {
        // Only app background and foreground are taken from activity callbacks. View events come
        // solely from callers of the onView methods.
        AppActivityLifeCycleListener.getInstance().init(application);
        AppActivityLifeCycleListener.getInstance().addListener(new ActivityLifeCallbacks() {
            @Override
            public void onAppBackground(@NonNull Activity activity) throws Throwable {
                onBecameBack();
            }

            @Override
            public void onAppForeground(@NonNull Activity activity) throws Throwable {
                onBecameForeground();
            }
        });
    }

    private void onBecameForeground() {
        synchronized (mWindowLock) {
            // Unlike the view events, this goes to every registered controller, so one foreground
            // change reaches all BecameForegroundListener objects in the map.
            Set<Object> valueSet = mWindowListenerMap.keySet();
            for (Object viewController : valueSet) {
                List<LifeCycleListener> listenerList = mWindowListenerMap.get(viewController);

                if (listenerList == null) {
                    continue;
                }

                for (LifeCycleListener listener : listenerList) {
                    if (listener instanceof BecameForegroundListener) {
                        ((BecameForegroundListener) listener).onChange();
                    }
                }
            }
        }
    }

    private void onBecameBack() {
        synchronized (mWindowLock) {
            // Works like onBecameForeground but only calls BecameBackListener instances.
            Set<Object> valueSet = mWindowListenerMap.keySet();
            for (Object viewController : valueSet) {
                List<LifeCycleListener> listenerList = mWindowListenerMap.get(viewController);

                if (listenerList == null) {
                    continue;
                }

                for (LifeCycleListener listener : listenerList) {
                    if (listener instanceof BecameBackListener) {
                        ((BecameBackListener) listener).onChange();
                    }
                }
            }
        }
    }

    public void onViewDidAppear(Object viewController) {
        synchronized (mWindowLock) {
            List<LifeCycleListener> mListenerList = mWindowListenerMap.get(viewController);
            if (mListenerList == null) {
                return;
            }

            // Did-appear is delivered to ViewDidListener implementations; no other type in this
            // manager receives it.
            for (LifeCycleListener listener : mListenerList) {
                if (listener instanceof ViewDidListener) {
                    ((ViewDidListener) listener).onChange();
                }
            }
        }
    }

    /**
     * Will-appear has its own method, unlike the legacy manager, which fires it on resume together
     * with did-appear. Here the caller decides when each is raised.
     */
    public void onViewWillAppear(Object viewController) {
        synchronized (mWindowLock) {
            List<LifeCycleListener> mListenerList = mWindowListenerMap.get(viewController);
            if (mListenerList == null) {
                return;
            }

            for (LifeCycleListener listener : mListenerList) {
                if (listener instanceof ViewWillAppearListener) {
                    ((ViewWillAppearListener) listener).onChange();
                }
            }
        }
    }

    public void onViewWillDisappear(Object viewController) {
        synchronized (mWindowLock) {
            List<LifeCycleListener> mListenerList = mWindowListenerMap.get(viewController);
            if (mListenerList == null) {
                return;
            }

            for (LifeCycleListener listener : mListenerList) {
                if (listener instanceof ViewWillDisappearListener) {
                    ((ViewWillDisappearListener) listener).onChange();
                }
            }
        }
    }

    public void onViewDidDisappear(Object viewController) {
        synchronized (mWindowLock) {
            List<LifeCycleListener> mListenerList = mWindowListenerMap.get(viewController);
            if (mListenerList == null) {
                return;
            }

            for (LifeCycleListener listener : mListenerList) {
                if (listener instanceof ViewDidDisappearListener) {
                    ((ViewDidDisappearListener) listener).onChange();
                }
            }
        }
    }

    /**
     * Dismiss listeners run first, and only then is the entry removed, so they still see their
     * registration while they run.
     */
    public void onViewWillDismiss(Object viewController) {
        synchronized (mWindowLock) {
            List<LifeCycleListener> mListenerList = mWindowListenerMap.get(viewController);
            if (mListenerList == null) {
                return;
            }

            for (LifeCycleListener listener : mListenerList) {
                if (listener instanceof ViewWillDismissListener) {
                    ((ViewWillDismissListener) listener).onChange();
                }
            }
        }

        // This runs after the synchronized block ends and takes the lock again. Listeners that
        // another thread registers for the key in between are also removed. When no entry exists,
        // the early return skips this step, which leaves nothing behind.
        removeLifeCycleListener(viewController);
    }
}
