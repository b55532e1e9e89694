/*
 * Keeps callbacks keyed by arbitrary objects and invokes the one matching a key when onCall
 * arrives. init connects the map to ActivityLifeCycleListener so that destroying an activity
 * removes any entry keyed by that activity. finish closes the given activity and asks
 * ZMASNavigationManager to handle the remaining status count.
 */
package com.brivitro.framework.zmas.window.api.link;

import android.app.Activity;
import android.app.Application;

import com.brivitro.framework.zmas.window.api.navigation.ZMASNavigationManager;

import java.util.HashMap;
import java.util.Map;

public class ZMASLinkManager {
    private final Map<Object, CallApiListener> mCallbackListenerMap = new HashMap<>();

    private ZMASLinkManager() {
    }

    private static ZMASLinkManager mInstance;

    public static ZMASLinkManager getInstance() {
        if (mInstance == null) {
            mInstance = new ZMASLinkManager();
        }
        return mInstance;
    }

    public void addListener(Object key, CallApiListener listener) {
        // A second registration under the same key replaces the first.
        mCallbackListenerMap.put(key, listener);
    }

    public void finish(Activity activity, int status) {
        // A status of zero or less finishes nothing. Status 3, for example, passes 2 to the
        // navigation manager and then finishes this activity.
        if (status <= 0) {
            return;
        }
        ZMASNavigationManager.getInstance().finish(activity, status - 1);
        activity.finish();
    }

    public void init(Application application) {
        ActivityLifeCycleListener.getInstance().init(application);
        // The method reference passes the destroyed Activity as the key, so only entries
        // registered with an Activity key are cleared.
        ActivityLifeCycleListener.getInstance().setListener(mCallbackListenerMap::remove);
    }

    public void onCall(Object key, Object val) {
        // An unknown key, or one already removed on destroy, is ignored silently.
        CallApiListener listener = mCallbackListenerMap.get(key);
        if (listener != null) {
            listener.onCall(val);
        }
    }

    public interface CallApiListener {
        void onCall(Object val);
    }
}
