package standin;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Local stand-in for the app's backend: points the app on this machine at a running stand-in
 * server, through the app's own base-URL setting ("okhttp" in the default preferences, read by
 * OkHttpConfigFactory when the gateway client is first built).
 */
public final class App {

    public static void pointAt(Context context, StandInServer server) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("okhttp", server.gatewayUrl()).commit();
    }
}
