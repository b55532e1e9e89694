/*
 * Lets pages and fragments subscribe to named refresh events through one app-wide receiver. An
 * owner binds a map of type to callback; sendRefresh broadcasts a type and Bundle within the app's
 * package. onReceive calls each matching callback at once if its owner is showing, otherwise
 * queues it for that owner until executeCache runs it. unBindRefreshTypes drops both the owner's
 * callbacks and its queue.
 */
package evvirel.commons.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用页面。页面与 Fragment 可按类型登记刷新回调：收到该类型的刷新广播时，
 * 已显示的页面立即刷新，未显示的页面在下次显示（onResume）时刷新。
 */
public class GenericActivity extends GenericAppCompatActivity {

    /** 刷新类型到回调 */
    public static class RefreshTypeMap extends HashMap<String, RefreshTypeCallback> {
    }

    public static class RefreshBroadcastReceiver extends BroadcastReceiver {

        public static final String ACTION_REFRESH = "evvirel.commons.action.REFRESH";
        public static final String EXTRA_TYPE = "refresh_type";
        public static final String EXTRA_DATA = "refresh_data";

        /**
         * Created and registered at most once by registerReceiver; until then findReceiver returns
         * null.
         */
        private static RefreshBroadcastReceiver sReceiver;

        /**
         * LinkedHashMap keeps binding order, so one broadcast reaches owners in the order they
         * were bound.
         */
        private final Map<Object, Map<String, RefreshTypeCallback>> bound = new LinkedHashMap<>();
        private final Map<Object, List<Runnable>> cached = new HashMap<>();

        public static RefreshBroadcastReceiver findReceiver() {
            return sReceiver;
        }

        public static RefreshBroadcastReceiver registerReceiver(Context context) {
            if (sReceiver == null) {
                sReceiver = new RefreshBroadcastReceiver();
                context.getApplicationContext().registerReceiver(sReceiver, new IntentFilter(ACTION_REFRESH));
            }
            return sReceiver;
        }

        /**
         * Asks every page bound to this type to refresh with the data.
         */
        public static void sendRefresh(Context context, String type, Bundle data) {
            Intent intent = new Intent(ACTION_REFRESH);
            // setPackage limits delivery to this app's own receivers.
            intent.setPackage(context.getPackageName());
            intent.putExtra(EXTRA_TYPE, type);
            intent.putExtra(EXTRA_DATA, data);
            context.sendBroadcast(intent);
        }

        /**
         * Copies the map, so later changes to the caller's map don't affect delivery; binding the
         * same owner again replaces its callbacks but keeps its queue.
         */
        public void bindRefreshTypes(Object owner, Map<String, RefreshTypeCallback> callbacks) {
            bound.put(owner, new HashMap<>(callbacks));
        }

        public void unBindRefreshTypes(Object owner) {
            bound.remove(owner);
            cached.remove(owner);
        }

        /**
         * Runs the refreshes that arrived while the owner was not showing, in arrival order.
         */
        public void executeCache(Object owner) {
            // remove empties the queue before running it, so each held refresh runs once; two
            // broadcasts of the same type while hidden still run the callback twice.
            List<Runnable> pending = cached.remove(owner);
            if (pending != null) {
                for (Runnable runnable : pending) {
                    runnable.run();
                }
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra(EXTRA_TYPE);
            Bundle data = intent.getBundleExtra(EXTRA_DATA);
            // Iterates over a copy so a callback that binds or unbinds owners doesn't disturb the
            // loop.
            for (Map.Entry<Object, Map<String, RefreshTypeCallback>> entry : new ArrayList<>(bound.entrySet())) {
                RefreshTypeCallback callback = entry.getValue().get(type);
                if (callback == null) {
                    continue;
                }
                Object owner = entry.getKey();
                if (isShowing(owner)) {
                    callback.onRefresh(data);
                } else {
                    List<Runnable> pending = cached.get(owner);
                    if (pending == null) {
                        pending = new ArrayList<>();
                        cached.put(owner, pending);
                    }
                    // Captures this broadcast's data, so each held refresh later gets the Bundle
                    // it arrived with.
                    pending.add(() -> callback.onRefresh(data));
                }
            }
        }

        private static boolean isShowing(Object owner) {
            if (owner instanceof GenericAppCompatActivity) {
                return ((GenericAppCompatActivity) owner).isResumed;
            }
            if (owner instanceof Fragment) {
                return ((Fragment) owner).isResumed();
            }
            // Owners that are neither a GenericAppCompatActivity nor a Fragment count as showing,
            // unless they are some other Activity.
            return !(owner instanceof Activity);
        }
    }
}
