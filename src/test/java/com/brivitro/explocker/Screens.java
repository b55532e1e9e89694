package com.brivitro.explocker;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.brivitro.explocker.manager.LvLocationHelper;
import com.lib.basiclib.widget.listview.adapter.BaseAdapter;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The balance, setting, rent, store and locker screens as the started app opens them, signed in as courier 13800000001. */
final class Screens {
    static final String COURIER = "13800000001";
    /**
     * The port of this JVM's stand-in: the app's component (AppInjectorHolder) keeps the gateway
     * address of the first Application for the whole process, so each test's server takes it again.
     */
    static int port;

    /** A stand-in server, with the app holding the courier's saved login token for it. */
    static StandInServer signedIn() throws Exception {
        StandInServer server = StandInServer.start(port);
        port = server.http.getAddress().getPort();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", server.db.signIn(server.db.find("couriers", "mobile", COURIER)));
        app.getSharedPreferences("preferences", 0).edit().putString("sso_token_info", token.toString()).commit();
        // Login keeps the account (the mobile) it signed in with.
        AppRoleConfig.INSTANCE.setAccount(COURIER);
        return server;
    }

    /** Starts the app signed in, then opens route from where it lands. */
    static Activity open(StandInServer server, String route) throws Exception {
        return StartApp.launch(server, route, true);
    }

    /** Opens route from the current screen; the screen it lands on once the requests are answered. */
    static Activity route(Activity from, String route) throws Exception {
        Router2.getInstance().build(route).navigate();
        return StartApp.follow(from);
    }

    /** Opens route with the given extras from the current screen. */
    static Activity route(Activity from, String route, android.os.Bundle extras) throws Exception {
        Postcard postcard = Router2.getInstance().build(route);
        postcard.bundle.putAll(extras);
        postcard.navigate();
        return StartApp.follow(from);
    }

    /** Presses the button of the shown dialog that reads text. */
    static Activity confirm(Activity screen, String text) throws Exception {
        View button = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        button.performClick();
        return StartApp.follow(screen);
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view with id inside the list's row at position. */
    static Activity clickInRow(Activity screen, int row, int id) throws Exception {
        row(screen, row).findViewById(id).performClick();
        return StartApp.follow(screen);
    }

    /** Clicks the list's row at position itself. */
    static Activity clickRow(Activity screen, int row) throws Exception {
        row(screen, row).performClick();
        return StartApp.follow(screen);
    }

    static View row(Activity screen, int row) {
        RecyclerView list = list(screen.getWindow().getDecorView());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    static Activity start(Activity from, Intent intent) throws Exception {
        from.startActivity(intent);
        return StartApp.follow(from);
    }

    static Activity click(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        return StartApp.follow(screen);
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast, or the texts its own view shows (a toast with an icon). */
    static String toast() {
        Toast latest = ShadowToast.getLatestToast();
        if (ShadowToast.getTextOfLatestToast() == null && latest != null && latest.getView() != null) {
            return String.join(" ", StartApp.texts(latest.getView(), new ArrayList<>()));
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Runs the main thread until an upgrade download has shown its progress and the screen has let
     * go of its progress dialog (read by dialog), then once more for what the download posted last.
     */
    static void awaitDownload(java.util.function.Supplier<Object> dialog) throws InterruptedException {
        for (int i = 0; i < 500 && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog
                && dialog.get() == null); i++) {
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static List<String> texts(Activity screen) {
        return StartApp.texts(screen.getWindow().getDecorView(), new ArrayList<>());
    }

    /** The rows of the first list the screen shows (its items, less a header or load-more footer). */
    static int rows(Activity screen) {
        RecyclerView list = list(screen.getWindow().getDecorView());
        if (list == null || list.getAdapter() == null) {
            return -1;
        }
        return list.getAdapter() instanceof BaseAdapter ? ((BaseAdapter<?, ?>) list.getAdapter()).getData().size() : list.getAdapter().getItemCount();
    }

    static RecyclerView list(View view) {
        if (view instanceof RecyclerView && view.getVisibility() == View.VISIBLE) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static double balance(StandInServer server) {
        return server.db.find("balances", "courierMobile", COURIER).get("balance").getAsDouble();
    }

    /**
     * The GPS the app's location client reads, switched on (before the app starts, so that the home
     * screen's location request takes it). The client is made once per process with the first
     * Application, so its LocationManager may be an earlier test's.
     */
    static LocationManager gps() throws Exception {
        LocationClient client = LvLocationHelper.Companion.getInstance(RuntimeEnvironment.getApplication()).getLocationClient();
        Field manager = LocationClient.class.getDeclaredField("locationManager");
        manager.setAccessible(true);
        LocationManager gps = (LocationManager) manager.get(client);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return gps;
    }

    /** The device gets a fix at the locker's place; the screen, once it has taken it. */
    static Activity moveTo(LocationManager gps, JsonObject locker, Activity screen) throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(locker.get("longitude").getAsDouble());
        here.setLatitude(locker.get("latitude").getAsDouble());
        here.setTime(System.currentTimeMillis());
        shadowOf(gps).simulateLocation(here);
        return StartApp.follow(screen);
    }
}
